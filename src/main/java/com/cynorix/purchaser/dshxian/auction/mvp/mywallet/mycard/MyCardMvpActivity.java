/*
 * Shows the signed-in account's saved bank cards and lets the user set a default, delete a card,
 * add a card, or pick one for another screen. onResume reads the account id and asks
 * MyCardPresenter for the list, and the presenter answers through getCardListSucess, which refills
 * the list the adapter shows. Setting a default and deleting also go through the presenter, and
 * their success callbacks simply reload the list. Deleting takes two steps in order: a long-press
 * remembers the card, then the pay-password screen calls onPayPasswordListener, which sends the
 * delete.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.mycard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyCardBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.login.cancleorder.CancleDialogFragment;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.onpay.PayPasswordActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.wallet.BottomDialogFragment;
import com.cynorix.purchaser.dshxian.auction.utils.DialogFragmentDisPlayUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyCardMvpActivity extends MvpBaseActivity<MyCardPresenter> implements IMyCardView, View.OnClickListener, PayPasswordActivity.PayPasswordListener {


    @BindView(R.id.apptitle)
    AppNewTitle apptitle;
    @BindView(R.id.card_recy)
    RecyclerView cardRecy;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * This is the same list instance handed to the adapter in onCreate, so it is refilled in place
     * rather than replaced.
     */
    private List<MyCardBean.MyCardBeanDetail> mlist = new ArrayList<>();
    private MyCardAdapter myCardAdapter;
    /**
     * Set by the last long-press and read later by onPayPasswordListener, so it must be set before
     * that callback fires.
     */
    private MyCardBean.MyCardBeanDetail unbindbeanDetail;

    private long accountId;
    private PopupWindow mPopupWindow;
    private View view;
    private String entranceType;
    /**
     * Cached in onResume; the delete dialog checks its login and pay-password flags.
     */
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card_mvp);
        ButterKnife.bind(this);
        myCardAdapter = new MyCardAdapter(R.layout.item_mycard, mlist);
        cardRecy.setLayoutManager(new LinearLayoutManager(this));
        cardRecy.setAdapter(myCardAdapter);
    }

    @Override
    protected void initPresenter() {
        presenter = new MyCardPresenter(this,this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so coming back from the add-card or detail screen shows a
        // fresh list.
        user = MyApplicationApp.getInstance().getPrefManager().getUser();
        accountId = user.getAccountId();
        getCardlist();
    }

    private void getCardlist() {
        presenter.getMycardlist(accountId);

    }

    @Override
    public void initView() {

        // When this equals WithDrawActivityMvp, a row tap returns the card to the caller instead
        // of opening its detail.
        entranceType = getIntent().getStringExtra("entranceType");
        apptitle.setCenterText("我的卡包");
        myCardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UmengUils.recordEvent(mContext,"bankCard_c_setAsDefault");
                MyCardBean.MyCardBeanDetail item = mlist.get(position);

                // The card's third-party account id goes first and the user's account id second,
                // matching the presenter's parameter order.
                presenter.getCardDefault(Long.valueOf(item.getThirdAccountId()), accountId);

            }
        });
        //列表底部添加银行卡入口view
        view = LayoutInflater.from(this).inflate(R.layout.footer_mycard_view, null);
        // The footer holds the add button shown below a non-empty list; the empty-state layout has
        // its own add button.
        myCardAdapter.addFooterView(view);
        view.findViewById(R.id.card_tv_add).setOnClickListener(this);
        findViewById(R.id.no_card_tv_add).setOnClickListener(this);
        myCardAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                unbindbeanDetail = mlist.get(position);
                showBottomDialogFragment();
                // Returning true consumes the long-press.
                return true;
            }
        });
        myCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ("WithDrawActivityMvp".equals(entranceType)) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The card is handed back under the key mycardbeandetail with RESULT_OK, and
                    // the cast assumes the card class is Serializable.
                    bundle.putSerializable("mycardbeandetail", (Serializable) mlist.get(position));
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                } else {
                    IntentUtils.goCardDetailActivityMvp(mContext, mlist.get(position));
                }
            }
        });
    }




    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.card_tv_add:
                // Both add buttons start the same screen with request code 101; the list is
                // reloaded by onResume when this screen comes back.
                IntentUtils.goAddBankcardActivity(this, 101);

                break;
            case R.id.no_card_tv_add:
                IntentUtils.goAddBankcardActivity(this, 101);
                break;


        }
    }

    @Override
    public void onPayPasswordOrderListener(String orderno) {

    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    public void getCardListSucess(List<MyCardBean.MyCardBeanDetail> rows) {
        // rows must not be null, since addAll would throw. Example: two cards show the list and
        // the footer add button; zero cards hide both and show the empty layout with its own add
        // button.
        mlist.clear();
        mlist.addAll(rows);
        myCardAdapter.notifyDataSetChanged();
        if (rows.size() > 0) {
            cardRecy.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            view.findViewById(R.id.card_tv_add).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.card_tv_add).setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            cardRecy.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDelectSucess() {
        // Reloads from the server instead of removing the row locally, so the rows and the default
        // marker match the server.
        getCardlist();
    }

    @Override
    public void getCardDefault() {
        getCardlist();
    }

    @Override
    public void onPayPasswordListener() {
        // Uses the card remembered by the last long-press; here the user's account id goes first,
        // the reverse of getCardDefault.
        presenter.getCardDelete(accountId, Long.valueOf(unbindbeanDetail.getThirdAccountId()));

    }

    private void showBottomDialogFragment() {
        final BottomDialogFragment fragment = new BottomDialogFragment();
        fragment.setCancleCallBack(new BottomDialogFragment.CancleCallBack() {
            @Override
            public void topCallBack(int position) {

                // Deleting needs a logged-in user who has a pay password; otherwise a dialog
                // offers to set one.
                if (user != null && user.isLogin() && user.isPwdDone()) {
                    UmengUils.recordEvent(mContext,"bankCard_c_delete");
                    // Passing this activity as the listener is what routes the result into
                    // onPayPasswordListener, which sends the delete.
                    IntentUtils.goPayPasswordActivity(MyCardMvpActivity.this, "WITHDRAW", MyCardMvpActivity.this, "", "您正在删除收款账号");
                } else {
                    showNoSetPayPasswdDialog();
                }
            }
        });
        DialogFragmentDisPlayUtils.show(getSupportFragmentManager(), fragment, "BottomDialogFragment");
    }

    private void showNoSetPayPasswdDialog() {
        CancleDialogFragment fragment = new CancleDialogFragment();
        fragment.setConfiguration("温馨提示", "为保障你的财产安全，请先设置支付密码");
        fragment.setCancleCallBack(new CancleDialogFragment.CancleCallBack() {
            @Override
            public void rightCallBack(int position) {
                // The right button, labelled for setting a password, starts phone verification for
                // the pay password.
                IntentUtils.goVerifyPhonenumberForPay(mContext);
            }

            @Override
            public void leftCallBack(int position) {


            }
        });
        fragment.setBtn("取消", "设置密码");
        DialogFragmentDisPlayUtils.show(getSupportFragmentManager(), fragment, "CancleDialogFragment");

    }
}
