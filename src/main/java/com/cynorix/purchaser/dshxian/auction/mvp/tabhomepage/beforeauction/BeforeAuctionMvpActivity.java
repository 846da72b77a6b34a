/*
 * Screen that lists pre-auction product statistics by row, with pull-to-refresh and an empty-state
 * view. Each time the screen comes to the foreground, onResume reloads the current user from
 * preferences and asks the presenter for data. The presenter answers through
 * getProductstatisticsucess or getProductstatisticFailure. On success the shared mlist is cleared
 * and refilled in place, so the adapter created in initView, which holds that same list, shows the
 * new rows after notifyDataSetChanged. Some failure codes show a one-button dialog whose button
 * closes the screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.beforeauction;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionBeforeBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.wallet.SingleButtonDialogFragment;
import com.cynorix.purchaser.dshxian.auction.utils.DialogFragmentDisPlayUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

import java.util.ArrayList;
import java.util.List;

public class BeforeAuctionMvpActivity extends MvpBaseActivity<BeforeAuctionPresenter> implements IBeforeAuctionView {
    @BindView(R.id.apptitle)
    AppNewTitle apptitle;

    @BindView(R.id.card_recy)
    RecyclerView cardRecy;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private BeforeAuctionAdapter mBeforeAuctionAdapter;
    /**
     * Created here and handed to the adapter. It is only cleared and refilled, never replaced, so
     * the adapter always sees the current rows.
     */
    private List<AuctionBeforeBean.RowsBean> mlist = new ArrayList<>();
    private User user;
    private long accountId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_before_auction_mvp);
        // Binding must follow setContentView so the annotated views exist when they are looked up.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPresenter() {
        presenter = new BeforeAuctionPresenter(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so a change of login is picked up; getUser must return non-null
        // here or the next line throws.
        user = MyApplicationApp.getInstance().getPrefManager().getUser();
        accountId = user.getAccountId();
        queryProductstatistics();
    }

    private void queryProductstatistics() {
        // Queries by the user id, not the accountId stored above.
        presenter.queryProductstatistics(Long.valueOf(user.getUserId()));
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    public void initView() {
        apptitle.setCenterText("拍前看货");

        mBeforeAuctionAdapter = new BeforeAuctionAdapter(R.layout.item_all_beforeauction, mlist);
        cardRecy.setLayoutManager(new LinearLayoutManager(this));
        cardRecy.setAdapter(mBeforeAuctionAdapter);

        // Pull-to-refresh repeats the same query; both result callbacks stop the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryProductstatistics();
            }
        });
    }

    @Override
    public void getProductstatisticsucess(AuctionBeforeBean auctionBeforeBean) {
        // Cleared first so a null or empty response leaves the list empty and leads to the no-data
        // view below.
        mlist.clear();

        //根据viewType来标识是展开  还是 关闭
        if (auctionBeforeBean!=null&&auctionBeforeBean.getRows() != null && auctionBeforeBean.getRows().size() > 0) {
            for (int i = 0; i < auctionBeforeBean.getRows().size(); i++) {
                // viewType "1" opens every row and each of its levels, and any other value closes
                // them all. equals is called on getViewType(), so a null viewType throws here
                // whenever rows are present.
                if (auctionBeforeBean.getViewType().equals("1")) {
                    auctionBeforeBean.getRows().get(i).setOpenView(true);
                    for(AuctionBeforeBean.RowsBean.LevelListsBean item:auctionBeforeBean.getRows().get(i).getLevelLists()){
                        item.setOpenView(true);
                    }
                } else {
                    auctionBeforeBean.getRows().get(i).setOpenView(false);
                    for(AuctionBeforeBean.RowsBean.LevelListsBean item:auctionBeforeBean.getRows().get(i).getLevelLists()){
                        item.setOpenView(false);
                    }
                }
            }
        }
        if (auctionBeforeBean != null && auctionBeforeBean.getRows() != null) {
            mlist.addAll(auctionBeforeBean.getRows());
        }
        swipeRefreshLayout.setRefreshing(false);
        // The adapter holds mlist itself, so this notify is all it needs to show the refilled
        // rows.
        mBeforeAuctionAdapter.notifyDataSetChanged();

        // Exactly one of the list and the empty-state view is visible, depending on whether any
        // rows were added.
        if ( mlist.size() > 0) {
            cardRecy.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.VISIBLE);
            cardRecy.setVisibility(View.GONE);
        }
    }

    @Override
    public void getProductstatisticFailure(int code,String msg) {
        swipeRefreshLayout.setRefreshing(false);
        // Codes 100081 to 100083 share one message telling the user the auction is in progress and
        // to go back into the venue. 100084 says the auction has ended. Any other code only stops
        // the spinner.
        switch (code){
            case 100081:
            case 100082:
            case 100083:
                showSingleButtonDialogFragment("当前拍卖正在进行，请返回进入拍场");
                break;
            //排卖已结束
            case 100084:
                showSingleButtonDialogFragment("当前排卖已结束，请返回");
                break;
            default:
                break;
        }
    }

    /**
     * Builds a single-button notice dialog whose button finishes this activity, returning the user
     * to the previous screen.
     */
    private void showSingleButtonDialogFragment(String content) {
        SingleButtonDialogFragment customMadeDialogFragment = new SingleButtonDialogFragment();
        customMadeDialogFragment.setConfiguration("温馨提示 ", content);
        customMadeDialogFragment.setBtnContent("返回首页");
        customMadeDialogFragment.setCancleCallBack( new SingleButtonDialogFragment.CancleCallBack() {
            @Override
            public void cenerCallBack(int position) {
                BeforeAuctionMvpActivity.this.finish();
            }
        });
        DialogFragmentDisPlayUtils.show(getSupportFragmentManager(), customMadeDialogFragment, "SingleButtonDialogFragment");
    }
}
