/*
 * Order tab page that shows the account balance, the latest auction's order totals and a per-level
 * list. The presenter is built when the base class asks for the layout. After the views are bound,
 * fetchData runs when the tab first becomes visible and again on every resume, asking for the
 * order summary and the balance. The presenter answers through the contract's view callbacks. Four
 * buttons each record an analytics event and then open the recharge, pickup, history or logistics
 * page.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.lazy;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.lazy.base.LazyLoadBaseFragment;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BalanceBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LogisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderHomeBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LazyOrderFrament extends LazyLoadBaseFragment implements LazyOrderContract.View {


    private static final String TAG = "LazyOrderFrament";
    @BindView(R.id.total_TextView)
    TextView totalTextView;
    @BindView(R.id.order_RecyclerView)
    RecyclerView orderRecyclerView;
    Unbinder unbinder;
    @BindView(R.id.totalAmount_TextView)
    TextView totalAmountTextView;
    @BindView(R.id.totalCnt_TextView)
    TextView totalCntTextView;
    @BindView(R.id.no_data_LinearLayout)
    LinearLayout noDataLinearLayout;
    @BindView(R.id.auctionDate_TextView)
    TextView auctionDateTextView;
    /**
     * Backing rows for the level list; onOrderHomeSuccess clears and refills this same list and
     * then notifies the adapter.
     */
    private List<OrderHomeBean.DetailBean> mlist = new ArrayList<>();
    private ProductOrderLevelStatisticsAdapter mProductOrderLevelStatisticsAdapter;
    private LazyOrderPresenter presenter;



    @Override
    protected int getLayoutRes() {
        // The presenter is created here, inside the layout request; until then fetchData returns
        // early because the field is still null.
        presenter = new LazyOrderPresenter(getContext(), this);
        return R.layout.fragment_order_page;
    }

    @Override
    protected void initView(View view) {
        // A stored SWITCH_THEME of 1 turns on dark status-bar text. Any other value, including the
        // default 0, turns it off. The bar stays transparent in both cases.
        if (PreferencesUtils.getInt(getContext(), "SWITCH_THEME", 0) == 1) {
            ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.5f).init();
        } else {
            ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false, 0.0f).init();
        }

        // The returned Unbinder is kept so that onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        mProductOrderLevelStatisticsAdapter = new ProductOrderLevelStatisticsAdapter(R.layout.item_product_order_level, mlist);
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        orderRecyclerView.setAdapter(mProductOrderLevelStatisticsAdapter);

    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        fetchData();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();

        // Reloading on every resume, and not only on first visibility, refreshes the balance and
        // totals each time the tab comes back.
        fetchData();
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

        // unbind throws if it is called twice, so this relies on onDestroyView running once per
        // bind.
        unbinder.unbind();
    }

    @Override
    public void setPresenter(LazyOrderContract.Presenter presenter) {
        // The cast assumes the presenter is a LazyOrderPresenter; any other implementation throws
        // ClassCastException.
        this.presenter = (LazyOrderPresenter) presenter;
    }

    @OnClick({R.id.recharge_TextView, R.id.pick_up_order_LinearLayout, R.id.history_order_LinearLayout, R.id.logistics_LinearLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_TextView:
                UmengUils.recordEvent(getContext(), "order_c_credit");
                IntentUtils.goRechargeActivityMvp(getContext());
                break;
            case R.id.pick_up_order_LinearLayout:
                UmengUils.recordEvent(getContext(), "order_c_pickUpGoods");
                IntentUtils.goOrderPickUpWaitAllMvpActivity(getContext());
                break;
            case R.id.history_order_LinearLayout:
                UmengUils.recordEvent(getContext(), "order_c_pastTransaction");
                IntentUtils.goMyHistoryOrderActivity(getContext());
                break;
            case R.id.logistics_LinearLayout:
                UmengUils.recordEvent(getContext(), "order_c_findLogistics");

                // The base address is read from the stored config map under "faq_h5_static". The
                // logistics route and the tenant query are then appended to it.
                String faOrderH5 = (String) ConfigMapUtils.getConfigeFromDb().get("faq_h5_static");
                String url = faOrderH5 + "#/buyers/dsHaixian/logistics?tenantId=9";
                IntentUtils.goBusinessConsult(getContext(), "找物流", url);


                break;
        }
    }


    /**
     * 获取数据
     */
    private void fetchData() {
        // With no presenter yet, the call sends nothing.
        if (presenter == null) {
            return;
        }
        // Stays 0 when no logged-in user is stored, and the summary query still goes out with that
        // 0.
        long userId = 0;
        User user = MyApplicationApp.getInstance().getPrefManager().getUser();
        if (user != null && user.isLogin()) {
            userId = Long.valueOf(user.getUserId());
        }
        presenter.queryOrderHome(userId);
        // The balance query needs only a stored user, not a logged-in one. It uses the account id
        // rather than the user id.
        if (user != null) {
            presenter.queryBalance(user.getAccountId());
        }

    }


    @Override
    public void onOrderHomeSuccess(OrderHomeBean orderHomeBean) {
        if (null != orderHomeBean) {
            // Without statistics, the totals show dashes, the list is hidden and the no-data view
            // appears, but the auction date is still shown.
            if (orderHomeBean.isHasStatistics()) {
                // Appending "" turns each value into a String, so setText receives text to display
                // rather than a number it could treat as a string resource id.
                auctionDateTextView.setText(orderHomeBean.getAuctionDate()+"");
                totalCntTextView.setText(orderHomeBean.getTotalCnt() + "");
                totalAmountTextView.setText(orderHomeBean.getTotalAmount() + "");
                mlist.clear();
                // A null or empty detail list shows the no-data view; otherwise the list is shown.
                // For example, 3 detail rows hide the no-data view and put 3 rows into mlist.
                if (orderHomeBean.getDetail() == null ||(orderHomeBean.getDetail() != null && orderHomeBean.getDetail().size() <= 0)) {
                    noDataLinearLayout.setVisibility(View.VISIBLE);
                    orderRecyclerView.setVisibility(View.GONE);
                } else {
                    noDataLinearLayout.setVisibility(View.GONE);
                    orderRecyclerView.setVisibility(View.VISIBLE);
                }
                // Checked again on its own because a null list must not reach addAll.
                if (orderHomeBean.getDetail() != null) {
                    mlist.addAll(orderHomeBean.getDetail());
                }
                // Called even when the list has been emptied, so old rows disappear from the
                // adapter.
                mProductOrderLevelStatisticsAdapter.notifyDataSetChanged();
            } else {
                // mlist keeps its previous rows in this branch; only the recycler's visibility
                // hides them.
                noDataLinearLayout.setVisibility(View.VISIBLE);
                orderRecyclerView.setVisibility(View.GONE);
                totalCntTextView.setText("— —");
                totalAmountTextView.setText("— —");
                auctionDateTextView.setText(orderHomeBean.getAuctionDate()+"");
            }

        }


    }

    @Override
    public void onOrderHomeFailure(int code, String msg) {

    }

    @Override
    public void getBalanceSucess(BalanceBean balanceBean) {
        if (null != balanceBean) {
            // Converted to a String for the same reason as the totals, so the balance is shown as
            // text.
            totalTextView.setText(balanceBean.getBalance() + "");
        }

    }

    @Override
    public void getLogisticsSucess(LogisticsBean logisticsBean) {
        if (null != logisticsBean) {
            // Opens a web page built from the entity's content, titled with its info title.
            IntentUtils.goWebActivity(getActivity(), logisticsBean.getEntity().getContent(), logisticsBean.getEntity().getInfoTitle() + "");
        }
    }

}
