/*
 * Screen where the user enters the code sent to a new phone number while changing it. The number
 * arrives as the "mobile" intent extra. A 60-second resend countdown starts on creation, the Next
 * button is enabled only while the code field has text, and clicks are forwarded to the presenter.
 * Results come back through the view callbacks: a valid code triggers the mobile update for the
 * logged-in user, and a successful update opens the success screen and finishes this one.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.utils.CheckNormUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.KeyBoardUtils;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;
import com.cynorix.purchaser.dshxian.auction.widget.MyCountDownTimer;

/**
 * 修改手机号码验证验证码
 */

public class UpdatePhoneIdentifyCodeActivity
        extends MvpBaseActivity<UpdatePhoneIdentifyCodePresenter>
        implements IUpdatePhoneIdentifyCodeView {
    public static final String TAG = "UpdatePhoneIdentifyCodeActivity";

    @BindView(R.id.edtSignVfCode)
    EditText codeLoginEditText;
    @BindView(R.id.btnSignGetVfCode)
    TextView signGetVfCodeTextView;
    @BindView(R.id.btnSignUpNext)
    Button mBtnSignUpNext;
    @BindView(R.id.customer_title)
    AppTitle mAppTitle;
    @BindView(R.id.topNotice_TextView)
    TextView topNoticeTextView;
    private TextWatcher mVfCodeTextWatcher;

    /**
     * Only one countdown runs at a time: getCountTimer cancels this one before replacing it, and
     * onDestroy cancels and clears it.
     */
    private MyCountDownTimer timer = null;
    /**
     * Number being verified, read from the intent; it stays null when the extra is absent, and the
     * send and voice clicks check it with CheckNormUtils.isMobile before use.
     */
    private String mobile;

    @Override
    protected void initPresenter() {
        presenter = new UpdatePhoneIdentifyCodePresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 页面样式设置
        setContentView(R.layout.activity_update_phone_code);
        ButterKnife.bind(this);
        if (getIntent() != null && getIntent().hasExtra("mobile")) {
            mobile = getIntent().getStringExtra("mobile");
        }
        mAppTitle.setCenterText("修改手机号码");
        //发送验证码的倒计时
        getCountTimer(signGetVfCodeTextView, 60 * 1000, 1000);
    }


    @Override
    public void initView() {

        // Title background colour is resolved from the current theme attribute rather than a fixed
        // colour.
        TypedValue typedValue = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.day_ffffff_night_060c20, typedValue, true);
        mAppTitle.setBackgroundColor(ContextCompat.getColor(mContext, typedValue.resourceId));
        //验证码输入框改变内容的监听器
        mVfCodeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty input enables Next; the code format is only checked later, on
                // click, by the presenter.
                if (s.length() > 0) {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext.setTextColor(getResources().getColor(R.color.white));
                    mBtnSignUpNext.setEnabled(true);
                } else {
                    // Disabled text colour is resolved from the theme, and the button is also
                    // disabled so clicks do nothing while the field is empty.
                    TypedValue typedValue = new TypedValue();
                    mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, typedValue, true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(mContext, typedValue.resourceId));
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    mBtnSignUpNext.setEnabled(false);
                }
            }
        };
        codeLoginEditText.addTextChangedListener(mVfCodeTextWatcher);
        if (!TextUtils.isEmpty(mobile)) {
            // Masks the middle of the number: for an 11-character number it keeps characters 0–2
            // and 9–10 around four stars. The number must have at least 9 characters for the
            // substring calls.
            String tmpString = mobile.substring(0, 3) + "****" + mobile.substring(9, mobile.length());
            topNoticeTextView.setText("验证码已发送到你手机" + tmpString);
        }
    }


    @OnClick({R.id.tvVoiceCode, R.id.btnSignUpNext, R.id.btnSignGetVfCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvVoiceCode:
                // Throttle shared through preferences: if the last saved click was at time T, a
                // click at T+20000 ms is refused because it is before T+30000.
                long nowMill = System.currentTimeMillis();
                long lastClick = PreferencesUtils.getLong(UpdatePhoneIdentifyCodeActivity.this, "mLLVoiceCode_Login");
                if (nowMill < lastClick + 30000) {
                    Toast.makeText(mContext.getApplicationContext(), "点击太频繁，请30秒后重试", Toast.LENGTH_LONG).show();
                    return;
                }
                if (CheckNormUtils.isMobile(mobile)) {
                    // The timestamp is saved only after the number passes the check, so an invalid
                    // number does not start the 30-second lockout.
                    PreferencesUtils.putLong(mContext, "mLLVoiceCode_Login", nowMill);
                    presenter.getVoiceCaptchaForRegister(mobile);
                } else {
                    showMsg(getString(R.string.login_re_mobile));
                }
                break;
            case R.id.btnSignUpNext:
                // Hides the keyboard before the checks so an error message is not covered.
                KeyBoardUtils.closeKeybord(this, codeLoginEditText);
                if (!presenter.checkVfCode(codeLoginEditText.getText().toString())) {
                    showMsg(getString(R.string.error_vfcode_format));
                    return;
                }
                // Disabled so repeated taps cannot send duplicate validations; onCaptChaIsValid or
                // onCaptChaIsFailed turns it back on.
                mBtnSignUpNext.setEnabled(false);
                presenter.toCaptchaRegisterValidate(mobile, codeLoginEditText.getText().toString());
                break;
            case R.id.btnSignGetVfCode:
                if (CheckNormUtils.isMobile(mobile)) {
                    presenter.sendVfCodeForRegister(mobile);
                } else {
                    showMsg(getString(R.string.login_re_mobile));
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * 发送验证码的定时器
     */
    public void getCountTimer(final TextView tv, long totalTime, long interval) {
        // With no target view there is nothing to update, so no timer is created and any existing
        // one keeps running.
        if (tv == null) {
            return;
        }
        if (timer != null) {
            timer.cancel();
        }
        timer = new MyCountDownTimer(totalTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips UI updates once the activity is finishing; onFinish has no such guard.
                if (!mContext.isFinishing()) {
                    tv.setClickable(false);
                    tv.setTextColor(getResources().getColor(R.color.color_FF2B5D));
                    // Integer division truncates, so 45500 ms left shows as "45s".
                    tv.setText((millisUntilFinished / 1000) + "s");
                }
            }

            @Override
            public void onFinish() {
                // Making the view clickable again is what allows a new code to be requested after
                // the countdown.
                tv.setClickable(true);
                tv.setTextColor(getResources().getColor(R.color.color_FF2B5D));
                tv.setText(getString(R.string.again_sign_up_vfcode_get));
            }
        };
        timer.start();
    }

    @Override
    public void onCaptChaIsValid() {
        mBtnSignUpNext.setEnabled(true);
        // The number change is sent only for a logged-in user; otherwise a valid code just
        // re-enables Next. The user id is parsed into a long.
        User user = MyApplicationApp.getInstance().getPrefManager().getUser();
        if (user != null && user.isLogin()) {
            presenter.updateMobile(Long.valueOf(user.getUserId()), mobile);
        }


    }

    @Override
    public void onCaptChaIsFailed() {
        mBtnSignUpNext.setEnabled(true);
    }

    @Override
    public void onSendVfCodeForRegisterSuccess() {
        // Restarts the 60-second countdown only after the server accepts the send, so a failed
        // request leaves the button as it was.
        getCountTimer(signGetVfCodeTextView, 60 * 1000, 1000);
    }

    @Override
    public void onGetVoiceCaptchaSuc(boolean suc) {
        Toast.makeText(mContext.getApplicationContext(), "验证码已发送，请注意接听电话", Toast.LENGTH_LONG).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching views of a destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        codeLoginEditText.removeTextChangedListener(mVfCodeTextWatcher);
    }


    /**
     * *判断字符是否为空,为空返回true
     *
     * @param editText 编辑框
     */
    public boolean isEmpty(EditText editText) {
        // A missing view or missing text counts as empty, as does an empty string.
        if (editText == null) {
            return true;
        }
        if (editText.getText() == null) {
            return true;
        }
        return TextUtils.isEmpty(editText.getText().toString());
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    public void onUpdateMobileSuccess() {
        // Opens the success screen and then finishes this one, so Back does not return to code
        // entry.
        IntentUtils.goUpdatePhoneSuccessActivity(UpdatePhoneIdentifyCodeActivity.this);
        finish();
    }

    @Override
    public void onUpdateMobileFailed() {

    }
}
