/*
 * Asks for the current payment password and checks it with the server before moving on to the
 * set-password screen. When the grid view reports a complete entry, the grid is disabled, a
 * progress bar shown and the keyboard closed, and EnterOldPwdPresenter sends the password with the
 * account id read in onCreate. The presenter answers through onCheckOldPayPwdSuccess, which opens
 * the new-password screen, or onCheckOldPayPwdFail, which shows an error and clears the grid three
 * seconds later. One Handler queues these UI steps, and onDestroy drops whatever is still pending
 * on it.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jungly.gridpasswordview.GridPasswordView;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.KeyBoardUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

/**
 * Description：输入原密码界面
 */
public class EnterOldPwdActivity extends MvpBaseActivity<EnterOldPwdPresenter> implements IEnterOldPwdView {

    /**
     * Message codes for mHandler: MSG_KEYBORD_SHOW makes the password grid perform a click, and
     * MSG_KEYBORD_SHOW_DELAY clears the grid and then queues MSG_KEYBORD_SHOW 500 ms later.
     */
    private static final int MSG_KEYBORD_SHOW = 5349;
    private static final int MSG_KEYBORD_SHOW_DELAY = 5350;
    @BindView(R.id.apptitle)
    AppNewTitle mApptitle;
    @BindView(R.id.pswView)
    GridPasswordView mPswView;
    @BindView(R.id.tv_error)
    TextView mTvError;
    @BindView(R.id.pwdProgressBar)
    ProgressBar mProgressBar;
    /**
     * Created in onCreate and used by the input listener and the fail callback; onDestroy empties
     * its queue so nothing posted here runs after the screen is gone.
     */
    private Handler mHandler;
    private long accountId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_old_pwd);
        ButterKnife.bind(this);
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_KEYBORD_SHOW:
                        mPswView.performClick();
                        break;
                    case MSG_KEYBORD_SHOW_DELAY:
                        mPswView.clearPassword();
                        // Clearing before the delayed click means the grid is empty when it is
                        // clicked again.
                        mHandler.sendEmptyMessageDelayed(MSG_KEYBORD_SHOW, 500);

                        break;
                    default:
                        break;
                }
            }
        };
        // The account id is read once and reused for every check request sent from this screen.
        accountId = MyApplicationApp.getInstance().getPrefManager().getUser().getAccountId();
    }

    @Override
    protected void initPresenter() {
        // The activity serves both as the Context and as the IEnterOldPwdView that receives the
        // check result.
        presenter = new EnterOldPwdPresenter(this,this);
    }

    @Override
    public void initView() {
        mApptitle.setCenterText("输入原支付密码");
        mPswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(final String psw) {

                // Posting to the handler runs the check on a later pass of the message loop, after
                // the grid's own input callback has returned.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The grid stays disabled until hideLoading runs in one of the two result
                        // callbacks.
                        showLoading();
                        openKeyboard(false);

                        presenter.goCheckOldPaymentPwd(psw, accountId);
                    }
                });
            }
        });

        // The keyboard is raised for the grid as soon as the view is set up.
        openKeyboard(true);

    }

    @OnClick(R.id.tvForgetPwd)
    public void onClick(View view) {
        switch (view.getId()) {
            // Leaves for phone verification, records the analytics event and finishes, so Back
            // from there does not return to this screen.
            case R.id.tvForgetPwd://忘记密码 进入验证修改密码

                IntentUtils.goVerifyPhonenumberForPay(this);
                UmengUils.recordEvent(mContext, "inputPayPwd_c_forgetPwd");//忘记支付密码
                finish();
                break;
        }
    }

    /**
     * 打开或收起键盘
     */
    private void openKeyboard(boolean isOpen) {
        // The current keyboard state is checked first, so it is opened only when hidden and closed
        // only when shown.
        if (isOpen) {
            if (!KeyBoardUtils.isSoftInputShow(this))
                KeyBoardUtils.openKeybord(this, mPswView);

        } else {

            if (KeyBoardUtils.isSoftInputShow(this))
                KeyBoardUtils.closeKeybord(this, mPswView);
        }
    }

    public void showLoading() {
        mPswView.setEnabled(false);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        mPswView.setEnabled(true);
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCheckOldPayPwdSuccess() {
        hideLoading();
        mTvError.setVisibility(View.GONE);
        // The error text is hidden before leaving, so it is not visible if this screen is shown
        // again.
        IntentUtils.goInitPwd(this);
    }

    @Override
    public void onCheckOldPayPwdFail() {
        hideLoading();
        // The error text stays visible after the grid is cleared; only the entered digits are
        // removed, after 3000 ms.
        mTvError.setText("平台密码错误，请重试！");
        mTvError.setVisibility(View.VISIBLE);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPswView.clearPassword();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // The keyboard is closed and pending handler work removed before the base teardown, so the
        // delayed clear or click cannot reach the views after destroy.
        openKeyboard(false);
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }


}
