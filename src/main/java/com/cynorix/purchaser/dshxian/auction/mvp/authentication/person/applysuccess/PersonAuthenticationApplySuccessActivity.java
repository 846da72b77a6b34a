/*
 * Shows the screen that follows a personal authentication application, and leaves it either
 * through the button or through a three-second countdown. onCreate reads the optional mobile and
 * isGoMainActivity extras, sets the title and starts the timer. Both the button and the timer's
 * onFinish use isGoMainActivity to choose between opening the main screen first and simply
 * finishing. The isClick flag is shared between them, so a tap makes the timer's finish do
 * nothing, and onDestroy cancels the timer. Back is swallowed, so these two paths are the only
 * ways out.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication.person.applysuccess;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;
import com.cynorix.purchaser.dshxian.auction.widget.MyCountDownTimer;

public class PersonAuthenticationApplySuccessActivity extends MvpBaseActivity<PersonAuthenticationApplySuccessPresenter> implements IPersonAuthenticationApplySuccessView {

    public static final String TAG = "PersonAuthenticationApplySuccessActivity";

    @BindView(R.id.customer_title)
    AppTitle mAppTitle;

    @BindView(R.id.count_time_TextView)
    TextView countTimeTextView;

    private String mobile;
    /**
     * 定时器
     */
    private MyCountDownTimer timer;
    /**
     * Defaults to false when the extra is absent; in that case both exits simply finish this
     * screen.
     */
    private boolean isGoMainActivity;
    /**
     * Set by the button so that a countdown finishing later does not navigate a second time.
     */
    boolean isClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_authentication_success);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("mobile")) {
                mobile = getIntent().getStringExtra("mobile");
            }
            if (getIntent().hasExtra("isGoMainActivity")) {
                isGoMainActivity = getIntent().getBooleanExtra("isGoMainActivity", false);
            }
        }
        mAppTitle.setCenterText("认证");
        mAppTitle.setLeftButtonVisible(View.GONE);
        // 3000 ms in 1000 ms steps gives a falling seconds count; the label is built in
        // getCountTimer.
        getCountTimer(3000, 1000);
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    protected void initPresenter() {
        presenter = new PersonAuthenticationApplySuccessPresenter(this, this);
    }

    @Override
    public void initView() {
    }

    @OnClick({R.id.btnSignUpNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSignUpNext:
                if (isGoMainActivity) {
                    IntentUtils.goMainActivityMvp(PersonAuthenticationApplySuccessActivity.this);
                    finish();
                    this.isClick = true;
                } else {
                    this.isClick = true;
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back does nothing here because super is not called, so the user must use the button or
        // wait for the countdown.
        return;
    }

    @Override
    public void onGetVoiceCaptchaSuc(boolean isSuccess) {
        Toast.makeText(mContext.getApplicationContext(), "验证码已发送，请注意接听电话", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Cancelling stops onTick and onFinish from running after the activity is gone.
            timer.cancel();
            timer = null;
        }

    }

    @Override
    public void toStepLoginResponse() {

    }

    public void getCountTimer(long total, long interval) {
        timer = new MyCountDownTimer(total, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!mContext.isFinishing()) {
                    // Integer division drops the remainder, so 2500 ms left shows as 2.
                    countTimeTextView.setText((millisUntilFinished / 1000) + "s后自动跳转");
                }
            }

            @Override
            public void onFinish() {
                if (!mContext.isFinishing()) {
                    // A finishing activity or an earlier tap on the button leaves the end of the
                    // countdown without effect.
                    if (!isClick) {
                        if (isGoMainActivity) {
                            IntentUtils.goMainActivityMvp(mContext);
                            finish();
                        } else {
                            finish();
                        }
                    }
                }
            }
        }.start();
    }

    @Override
    public void captchaLoginResponse(boolean isSuccess) {

    }

    @Override
    public void captchaLoginResponseFail(int code) {

    }


    @Override
    public void onCaptChaIsValidSuccess() {

    }

    @Override
    public void onCaptChaIsValidFail() {

    }

}
