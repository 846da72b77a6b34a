/*
 * Screen for the registration step where the user types the SMS code sent to a mobile number taken
 * from the intent. As soon as the presenter is created it requests a code, and a success report
 * from the presenter starts a 60-second countdown on the resend button. The typed code is checked
 * for format locally and then validated on the server; on success, the mobile and that code go to
 * the set-password screen. A voice code can also be requested, at most once per 30 seconds via a
 * stored timestamp, and a sticky login event closes the screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.register;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.requestbean.RegisterUserRequest;
import com.cynorix.purchaser.dshxian.auction.event.LoginEvent;
import com.cynorix.purchaser.dshxian.auction.utils.CheckNormUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.KeyBoardUtils;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;
import com.cynorix.purchaser.dshxian.auction.widget.MyCountDownTimer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterIdentifyCodeActivity extends MvpBaseActivity<RegisterIdentifyCodePresenter>
        implements IRegisterIdentifyCodeView {
    public static final String TAG = "RegisterIdentifyCodeActivity";
    /**
     * At most one countdown exists at a time: getCountTimer cancels the previous one, and
     * onDestroy cancels and clears it.
     */
    private MyCountDownTimer timer;

    @BindView(R.id.tvVoiceCode)
    TextView mTvVoiceCode;
    @BindView(R.id.LLVoiceCode)
    LinearLayout mLLVoiceCodeLinearLayout;
    @BindView(R.id.edtSignVfCode)
    EditText codeEditText;
    @BindView(R.id.btnSignUpNext)
    Button mBtnSignUpNext;
    @BindView(R.id.btnSignGetVfCode)
    TextView mBtnSignGetVfCode;
    @BindView(R.id.clean_ImageView)
    ImageView cleanImageView;
    @BindView(R.id.clean_LinearLayout)
    LinearLayout cleanLinearLayout;
    @BindView(R.id.customer_title)
    AppTitle mAppTitle;

    /**
     * Kept as a field so that onDestroy can remove the same listener instance that initView added.
     */
    private TextWatcher mVfCodeTextWatcher;

    private RegisterUserRequest mRegisterBean;
    private String mobile;
    /**
     * Set just before the server check in onClick and read back in onCaptChaIsValid.
     */
    private String validatingCaptcha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_register_code);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. Because the subscriber is sticky, a LoginEvent
        // posted before this screen opened is delivered at once and closes it.
        EventBus.getDefault().register(this);
        mAppTitle.setCenterText("验证码注册");
        mRegisterBean = new RegisterUserRequest();
        if (getIntent() != null) {
            if (getIntent().hasExtra("inviterId"))
                //邀请码
                mRegisterBean.setInviterId(getIntent().getStringExtra("inviterId"));
            // If the extra is absent, mobile stays null and every later request is sent with it.
            if (getIntent().hasExtra("mobile"))
                mobile = getIntent().getStringExtra("mobile");
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new RegisterIdentifyCodePresenter(this, this);
        // Relies on mobile already being read from the intent, because the code is requested
        // immediately.
        presenter.sendVfCodeForRegister(mobile);
        mLLVoiceCodeLinearLayout.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from writing to the resend button after the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        codeEditText.removeTextChangedListener(mVfCodeTextWatcher);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        TypedValue typedValue = new TypedValue();
        // The theme attribute resolves to a resource id, so the title background follows the day
        // or night theme.
        mContext.getTheme().resolveAttribute(R.attr.day_ffffff_night_060c20, typedValue, true);
        mAppTitle.setBackgroundColor(ContextCompat.getColor(mContext,typedValue.resourceId));
        mVfCodeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty input enables the next button; the format is checked only when the
                // button is clicked.
                if (s.length() > 0) {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext.setTextColor(getResources().getColor(R.color.white));
                    mBtnSignUpNext.setEnabled(true);
                    cleanImageView.setVisibility(View.VISIBLE);
                    cleanLinearLayout.setVisibility(View.VISIBLE);

                } else {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    // The disabled text color is also taken from a theme attribute rather than a
                    // fixed color.
                    TypedValue typedValue = new TypedValue();
                    mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, typedValue, true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(mContext,typedValue.resourceId));
                    mBtnSignUpNext.setEnabled(false);
                    cleanImageView.setVisibility(View.GONE);
                    cleanLinearLayout.setVisibility(View.GONE);
                }
            }
        };

        codeEditText.addTextChangedListener(mVfCodeTextWatcher);
        codeEditText.requestFocus();
        KeyBoardUtils.openKeybord(this,codeEditText);
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @OnClick({R.id.btnSignGetVfCode, R.id.btnSignUpNext, R.id.clean_LinearLayout, R.id.tvVoiceCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvVoiceCode://获取语音验证码
                UmengUils.recordEvent(this, "logon_getIDcode_c_get");
                long now_timely = System.currentTimeMillis();
                // Example: a voice code was last requested at 100000 ms. A click at 120000 ms is
                // below 130000, so it gets the toast; a click at 130000 ms or later goes through.
                if (now_timely >= (PreferencesUtils.getLong(mContext, "mLLVoiceCode_Register")+ 30000)) {
                    if (!CheckNormUtils.isMobile(mobile)) {
                        showMsg(getString(R.string.login_re_mobile));
                    } else {
                        // The timestamp is stored only after the mobile passes validation, so an
                        // invalid number does not start the 30-second window.
                        PreferencesUtils.putLong(mContext, "mLLVoiceCode_Register", now_timely);
                        presenter.getVoiceCaptchaForRegister(mobile);
                    }
                } else {
                    Toast.makeText(mContext.getApplicationContext(), "点击太频繁，请30秒后重试", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.clean_LinearLayout:
                codeEditText.setText("");
                break;
            // The countdown is not started here; it starts in onSendVfCodeForRegisterSuccess once
            // the presenter reports success.
            case R.id.btnSignGetVfCode://重新获取验证码
                presenter.sendVfCodeForRegister(mobile);
                mLLVoiceCodeLinearLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.btnSignUpNext:
                UmengUils.recordEvent(this, "logon_getIDcode_c_next");
                // Local format check only; the code is not sent to the server if it fails.
                if (!presenter.checkVfCode(codeEditText.getText().toString())) {
                    showMsg(getString(R.string.error_vfcode_format));
                    return;
                }
                KeyBoardUtils.closeKeybord(this,codeEditText);
                // Disabled to block repeat submits while validation is in flight. Both
                // onCaptChaIsValid and onCaptChaIsFailed enable it again.
                mBtnSignUpNext.setEnabled(false);
                validatingCaptcha = codeEditText.getText().toString();
                presenter.toCaptchaRegisterValidate(mobile, validatingCaptcha);
                break;
        }
    }

    /**
     * 重新点击获取验证码倒计时
     *
     * @param tv       获取验证码的按钮
     * @param time     需要倒计时的时间
     * @param secondes 时间间隔
     */
    public void getCountTimer(final TextView tv, long time, long secondes) {
        if (tv == null) {
            return;
        }
        // Cancelling first keeps two timers from writing to the same button.
        if (timer != null) {
            timer.cancel();
        }
        timer = new MyCountDownTimer(time, secondes) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Guards against ticks that arrive while the activity is finishing. The button
                // stays unclickable for as long as the countdown runs.
                if (!mContext.isFinishing()) {
                    tv.setClickable(false);
                    // Integer division: 59999 ms left shows "59s".
                    tv.setText((millisUntilFinished / 1000) + "s");
                }
            }

            @Override
            public void onFinish() {
                tv.setClickable(true);
                tv.setText(getString(R.string.again_sign_up_vfcode_get));
            }
        };
        timer.start();
    }

    @Override
    public void onCaptChaIsValid() {
        // Enabled again so the button works if the user comes back to this screen.
        mBtnSignUpNext.setEnabled(true);
        // The code that was sent for validation is passed on, not what the field holds now.
        IntentUtils.goRegisterSetPassWordActivity(this, mobile, validatingCaptcha);
    }

    @Override
    public void onCaptChaIsFailed() {
        mBtnSignUpNext.setEnabled(true);
    }

    @Override
    public void onSendVfCodeForRegisterSuccess() {
        // A 60000 ms total with 1000 ms steps shows about sixty ticks before the button text is
        // restored.
        getCountTimer(mBtnSignGetVfCode, 60000L, 1000L);
    }

    @Override
    public void onGetVoiceCaptchaSuc(boolean is) {
        // Uses the application context so the toast does not depend on this activity.
        Toast.makeText(mContext.getApplicationContext(), "验证码已发送，请注意接听电话", Toast.LENGTH_LONG).show();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Removing the sticky event stops it from being delivered again to screens that register
        // later.
        EventBus.getDefault().removeStickyEvent(LoginEvent.class);
        finish();
    }

    /**
     * A null field or null text counts as empty, the same as an empty string.
     */
    public boolean isEmpty(EditText editText) {
        if (editText == null)
            return true;
        if (editText.getText() == null)
            return true;
        return TextUtils.isEmpty(editText.getText().toString());
    }
}
