/*
 * Wallet screen showing balance, tips and frozen amount, with entries for bills, bank cards,
 * pay-password management, recharge, withdrawal and a frozen-amount explanation. onCreate takes
 * the account id from the logged-in user, and logs out if there is none. onResume asks
 * MyWalletPresenter for the balance each time the screen returns, and getBalanceSucess fills the
 * views and caches the balance for withdrawal. The password and withdraw entries go ahead only for
 * a logged-in user whose pay password is set. Otherwise they show a dialog that leads to phone
 * verification.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BalanceBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.login.cancleorder.CancleDialogFragment;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting.LogoutThread;
import com.cynorix.purchaser.dshxian.auction.utils.DialogFragmentDisPlayUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;

/**
 * 我的钱包
 */
public class MyWalletMvp extends MvpBaseActivity<MyWalletPresenter> implements IMyWalletView, View.OnClickListener {

    @BindView(R.id.title_back_btn)
    ImageView mTitleBackBtn;
    @BindView(R.id.bill_LinearLayout)
    LinearLayout mBillLinearLayout;
    @BindView(R.id.card_LinearLayout)
    LinearLayout mCardLinearLayout;
    @BindView(R.id.ps_LinearLayout)
    LinearLayout mPsLinearLayout;
    @BindView(R.id.with_draw_TextView)
    TextView withDrawTextView;
    @BindView(R.id.freezingAmount_LinearLayout)
    LinearLayout freezingAmountLinearLayout;
    @BindView(R.id.freezingAmount_TextView)
    TextView freezingAmountTextView;
    @BindView(R.id.help_ImageView)
    ImageView helpImageView;
    @BindView(R.id.total_TextView)
    TextView totalTextView;
    @BindView(R.id.tip_TextView)
    TextView tipTextView;
    @BindView(R.id.recharge_TextView)
    TextView rechargeTextView;


    @BindView(R.id.title)
    RelativeLayout mTitle;
    @BindView(R.id.total_LinearLayout)
    LinearLayout mTotalLinearLayout;

    /**
     * Holds null until the first balance response, and is passed to the withdraw screen as it
     * stands.
     */
    private String mTotalMoney;

    public MyWalletMvp() {
    }

    /**
     * A value of 0 means no account id was found; it is assigned only in onCreate.
     */
    private long mAccountId = 0;

    /**
     * These tell the no-password dialog which entry opened it: 101 for withdraw, 102 for the
     * password entry.
     */
    private final int REQUESTCODEWITH = 101;
    private final int REQUESTCODERESETPS = 102;

    @Override
    protected void initPresenter() {
        presenter = new MyWalletPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet_mvp);
        // A stored theme flag of 1 selects dark status-bar text; any other value, including the
        // default 0, selects light text.
        int sWtch_theme = PreferencesUtils.getInt(MyWalletMvp.this, "SWITCH_THEME", 0);
        if (sWtch_theme == 1) {

            ImmersionBar.with(this)
                    .statusBarColor(R.color.transparent)
                    .statusBarDarkFont(true, 0.5f)
                    .init();


        } else {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.transparent)
                    .statusBarDarkFont(false, 0.0f)
                    .init();
        }
        // Binding comes after setContentView, because the annotated views must already exist in
        // the window.
        ButterKnife.bind(this);

        User user = MyApplicationApp.getInstance().getPrefManager().getUser();
        if (user != null && user.isLogin()) {
            mAccountId = user.getAccountId();
        }
        // Covers three cases: no stored user, a user who is not logged in, and a non-positive id.
        // Logout runs on a LogoutThread; on success it opens the splash screen and finishes this
        // activity.
        if (mAccountId <= 0) {
            showMsg("亲,登陆会话超时需要重新登陆");
            goLogout();
            return;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying in onResume rather than onCreate refreshes the balance after returning from
        // recharge or withdraw.
        presenter.queryBalance(mAccountId);

    }

    /**
     * With no ids, the binding attaches this handler to the root view; the individual controls get
     * it through initView.
     */
    @OnClick
    @Override
    public void onClick(View view) {
        int resId = view.getId();
        // The user and profile are read again on each click, so a pay password set elsewhere takes
        // effect without reopening the screen.
        User user = MyApplicationApp.getInstance().getPrefManager().getUser();
        MyInfoBean.EntityBean entityBean = MyApplicationApp.getInstance().getPrefManager().getMy();
        switch (resId) {
            case R.id.bill_LinearLayout:
                UmengUils.recordEvent(mContext, "wallet_c_bill");
                IntentUtils.goBill(MyWalletMvp.this);
                break;
            case R.id.card_LinearLayout:
                UmengUils.recordEvent(mContext, "wallet_c_bankCard");
                IntentUtils.goMyCardMvpActivity(MyWalletMvp.this);
                break;
            case R.id.help_ImageView:
                UmengUils.recordEvent(mContext, "wallet_c_whatIsfrozenAmount");
                showSingleButtonDialogFragment();
                break;
            case R.id.ps_LinearLayout:
                UmengUils.recordEvent(mContext, "wallet_c_payPwdManage");
                // For example, a logged-in user whose isPwdDone is false gets the dialog with
                // request code 102 instead of the reset screen.
                if (user != null && user.isLogin() && entityBean != null && entityBean.isPwdDone()) {
                    IntentUtils.goResetPayPwdDialog(MyWalletMvp.this);
                } else {
                    //如果未设置，请先设置
                    showNoSetPayPasswdDialog(REQUESTCODERESETPS);
                }
                break;
            case R.id.recharge_TextView:
                UmengUils.recordEvent(mContext, "wallet_c_credit");
                IntentUtils.goRechargeActivityMvp(MyWalletMvp.this);
                break;
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.with_draw_TextView:
                UmengUils.recordEvent(mContext, "wallet_c_cashOut");
                if (user != null && user.isLogin() && entityBean != null && entityBean.isPwdDone()) {
                    IntentUtils.goWithDrawActivityMvp(MyWalletMvp.this, mTotalMoney);
                } else {
                    //如果未设置，请先设置
                    showNoSetPayPasswdDialog(REQUESTCODEWITH);
                }
                break;

        }

    }


    /**
     * Each listener registered here routes to onClick, where the view id picks the action.
     */
    @Override
    public void initView() {
        mTitleBackBtn.setOnClickListener(this);
        mBillLinearLayout.setOnClickListener(this);
        mCardLinearLayout.setOnClickListener(this);
        mPsLinearLayout.setOnClickListener(this);
        withDrawTextView.setOnClickListener(this);
        helpImageView.setOnClickListener(this);
        rechargeTextView.setOnClickListener(this);

    }


    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    public void getBalanceSucess(BalanceBean balanceBean) {
        if (balanceBean != null) {
            // Concatenating with "" turns a null balance or tip into the text "null".
            totalTextView.setText(balanceBean.getBalance() + "");
            tipTextView.setText(balanceBean.getTips() + "");
            // Only the exact strings "0.0" and "0.00" hide the row; INVISIBLE keeps its space in
            // the layout. "0", "12.50", an empty value or null all show the row, and null displays
            // as "null".
            if (!TextUtils.isEmpty(balanceBean.getFreezingAmount())
                    && (balanceBean.getFreezingAmount().equals("0.0") || balanceBean.getFreezingAmount().equals("0.00"))) {
                freezingAmountLinearLayout.setVisibility(View.INVISIBLE);
            } else {
                freezingAmountLinearLayout.setVisibility(View.VISIBLE);
                freezingAmountTextView.setText("" + balanceBean.getFreezingAmount());

            }


            // Cached so the withdraw entry can pass the last shown balance.
            mTotalMoney = balanceBean.getBalance();
        }

    }


    /**
     * The four callbacks let LogoutThread show and hide progress and report its result to this
     * screen.
     */
    private void goLogout() {
        //退出登陆
        LogoutThread logoutThread = new LogoutThread(new LogoutThread.LogoutCallBack() {
            @Override
            public void showProgressOnUI() {
                showProgress();
            }

            @Override
            public void disProgress() {
                hideProgress();
            }

            @Override
            public void onSuccess(String success) {
                IntentUtils.goLogoSplash(mContext);
                finish();
            }

            @Override
            public void onFail(String faile) {
                showMsg(faile);

            }

        });
        logoutThread.start();

    }


    /**
     * The left button only records the cancel event. The right button records the event and opens
     * phone verification, which comes before setting a pay password.
     */
    private void showNoSetPayPasswdDialog(final int requestcode) {
        CancleDialogFragment cancleDialogFragment = new CancleDialogFragment();
        cancleDialogFragment.setConfiguration("温馨提示", "为保障你的财产安全，请先设置支付密码");

        cancleDialogFragment.setRequestcode(requestcode);
        cancleDialogFragment.setCancleCallBack(new CancleDialogFragment.CancleCallBack() {
            @Override
            public void leftCallBack(int requestcode) {
                UmengUils.recordEvent(mContext, "wallet_setPwd_c_cancel");

            }

            @Override
            public void rightCallBack(int requestcode) {
                //先去验证
                UmengUils.recordEvent(mContext, "wallet_setPwd_c_set");
                IntentUtils.goVerifyPhonenumberForPay(mContext);
            }
        });
        cancleDialogFragment.setBtn("取消", "设置密码");
        DialogFragmentDisPlayUtils.show(getSupportFragmentManager(), cancleDialogFragment, "CancleDialogFragment");

    }


    /**
     * Shows a fixed explanation of the frozen amount; its center callback is empty, so closing the
     * dialog is the only effect.
     */
    private void showSingleButtonDialogFragment() {
        SingleButtonDialogFragment singleButtonDialogFragment = new SingleButtonDialogFragment();
        singleButtonDialogFragment.setConfiguration("什么是冻结金额 ? ", "你拍卖出价后，若还未成交，系统会先把这部分金额从你的余额里先冻结起来。若成交，则扣款。若未成交，则返还给你的余额。");
        singleButtonDialogFragment.setCancleCallBack(new SingleButtonDialogFragment.CancleCallBack() {
            @Override
            public void cenerCallBack(int requestcode) {

            }
        });
        DialogFragmentDisPlayUtils.show(getSupportFragmentManager(), singleButtonDialogFragment, "SingleButtonDialogFragment");
    }
}
