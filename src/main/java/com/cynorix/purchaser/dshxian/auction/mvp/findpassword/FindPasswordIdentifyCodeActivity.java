/*
 * Drives the password-recovery step where the user types a six-character captcha sent to the
 * mobile taken from the intent. Tapping the get-code view asks the presenter for a text captcha,
 * and captchaLoginResponse then starts a 60-second countdown on that view. The voice-code view
 * requests a spoken captcha at most once per 30 seconds, using a timestamp kept in preferences.
 * Next checks the length, remembers the typed captcha and asks the presenter to validate it;
 * onCaptChaIsValidSuccess then opens the set-password screen. The screen registers with EventBus
 * in onCreate and finishes when a sticky LoginEvent arrives.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.findpassword;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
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

public class FindPasswordIdentifyCodeActivity extends MvpBaseActivity<FindPasswordIdentifyCodePresenter> implements IFindPasswordIdentifyCodeView {


    public static final String TAG = "FindPasswordIdentifyCodeActivity";

    @BindView(R.id.customer_title)
    AppTitle mAppTitle;
    @BindView(R.id.tvVoiceCode)
    TextView mTvVoiceCode;
    @BindView(R.id.LLVoiceCode)
    LinearLayout mLLVoiceCodeLinearLayout;
    @BindView(R.id.edtSignVfCode)
    EditText codeLoginEditText;
    @BindView(R.id.btnSignUpNext)
    Button mBtnSignUpNext;
    @BindView(R.id.btnSignGetVfCode)
    TextView signGetVfCodeTextView;

    /**
     * Kept in a field so that onDestroy can remove the same listener instance.
     */
    private TextWatcher mVfCodeTextWatcher;
    private String mobile;
    /**
     * Written by goSetPassword right before the validation request and read by
     * onCaptChaIsValidSuccess.
     */
    private String validatingCaptcha;

    /**
     * 定时器
     */
    private MyCountDownTimer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_find_password_code);
        ButterKnife.bind(this);
        // Registering here means a sticky LoginEvent that was already posted is delivered at once,
        // so the screen can finish right after it opens.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("mobile")) {
                // Stays null without the extra; each request below first checks it with
                // CheckNormUtils.isMobile.
                mobile = getIntent().getStringExtra("mobile");
            }
        }
        mAppTitle.setCenterText("输入验证码");

    }

    @Override
    protected void initPresenter() {
        presenter = new FindPasswordIdentifyCodePresenter(this, this);
    }

    @Override
    public void initView() {
        TypedValue typedValue2 = new TypedValue();
        // The title colour comes from a theme attribute, so it follows whichever theme the context
        // uses.
        mContext.getTheme().resolveAttribute(R.attr.day_ffffff_night_060c20, typedValue2, true);
        mAppTitle.setBackgroundColor(ContextCompat.getColor(mContext, typedValue2.resourceId));
        mVfCodeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text enables Next; the six-character rule is enforced only in
                // goSetPassword, so "123" enables the button and tapping it shows the length
                // message.
                if (editable.length() > 0) {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext.setTextColor(mContext.getResources().getColor(R.color.white));
                    mBtnSignUpNext.setEnabled(true);
                } else {
                    TypedValue typedValue = new TypedValue();
                    // The disabled text colour is resolved from the current theme each time rather
                    // than cached.
                    mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, typedValue, true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(mContext, typedValue.resourceId));
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    mBtnSignUpNext.setEnabled(false);
                }
            }
        };
        codeLoginEditText.addTextChangedListener(mVfCodeTextWatcher);
        // Focus and keyboard are opened together so the user can type the captcha at once.
        codeLoginEditText.requestFocus();
        KeyBoardUtils.openKeybord(this, codeLoginEditText);
    }

    @OnClick({R.id.tvVoiceCode, R.id.btnSignGetVfCode, R.id.btnSignUpNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSignUpNext:
                UmengUils.recordEvent(this, "login_retrievePwd_phoneNum_check_c_next");
                KeyBoardUtils.closeKeybord(this, codeLoginEditText);
                goSetPassword();
                break;
            case R.id.btnSignGetVfCode:
                if (CheckNormUtils.isMobile(mobile)) {
                    presenter.toCaptcha(mobile, this);
                    // INVISIBLE rather than GONE hides the voice-code row but keeps its space, and
                    // this happens before the response arrives.
                    mLLVoiceCodeLinearLayout.setVisibility(View.INVISIBLE);
                } else {
                    showMsg(getString(R.string.login_re_mobile));
                }

                break;
            case R.id.tvVoiceCode:
                long nowtime = System.currentTimeMillis();
                long beenTime = PreferencesUtils.getLong(this, "mLLVoiceCode_Login");
                // If the stored time is less than 30 s ago, beenTime becomes now, which makes the
                // next check fail; otherwise it keeps the stored time. Example: stored 100000 and
                // now 120000 give beenTime 120000, and 120000 >= 150000 is false, so the toast
                // shows. With now 140000, beenTime stays 100000 and 140000 >= 130000 passes.
                beenTime = nowtime < 30 * 1000 + beenTime ? nowtime : beenTime;
                if (nowtime >= 30 * 1000 + beenTime) {
                    if (CheckNormUtils.isMobile(mobile)) {
                        // The timestamp is saved before the request is sent, so the 30 s wait
                        // applies even if the request fails.
                        PreferencesUtils.putLong(mContext, "mLLVoiceCode_Login", nowtime);
                        presenter.getVoiceCaptcha(mobile);

                    } else {
                        showMsg(getString(R.string.login_re_mobile));
                    }
                } else {
                    Toast.makeText(mContext.getApplicationContext(), "点击太频繁，请30秒后重试", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void getCountTimer(final TextView textView, long total, long interval) {
        if (textView == null) {
            return;
        }
        if (timer != null) {
            // Cancelling any previous timer keeps only one countdown writing to the view.
            timer.cancel();
        }
        timer = new MyCountDownTimer(total, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!mContext.isFinishing()) {
                    // The view is made unclickable while counting, so no new text captcha can be
                    // requested from it until onFinish; integer division shows 59999 ms as 59.
                    textView.setClickable(false);
                    textView.setTextColor(getResources().getColor(R.color.color_FF2B5D));
                    textView.setText((millisUntilFinished / 1000) + "s");
                }
            }

            @Override
            public void onFinish() {
                // Clickability and the retry label are restored here so the user can request
                // another captcha.
                textView.setClickable(true);
                textView.setTextColor(getResources().getColor(R.color.color_FF2B5D));
                textView.setText(getString(R.string.again_sign_up_vfcode_get));
            }
        }.start();
    }

    @Override
    public void onCaptChaIsValidSuccess() {
        // The captcha that was sent for validation is passed on, not what the field holds now.
        IntentUtils.goFindPasswordSetPassWordActivity(this, mobile, validatingCaptcha);
    }

    @Override
    public void onCaptChaIsValidFail() {

    }

    @Override
    public void toStepLoginResponse() {

    }

    @Override
    public void onGetVoiceCaptchaSuc(boolean isSuccess) {
        Toast.makeText(mContext.getApplicationContext(), "验证码已发送，请注意接听电话", Toast.LENGTH_LONG).show();
    }

    @Override
    public void captchaLoginResponse(boolean isSuccess) {
        // The 60 s countdown starts only after the send request succeeds; on failure nothing
        // changes and the view stays clickable.
        getCountTimer(signGetVfCodeTextView, 60000, 1000);
    }

    @Override
    public void captchaLoginResponseFail(int code) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops the EventBus registration from onCreate and the text watcher added in initView.
        EventBus.getDefault().unregister(this);
        codeLoginEditText.removeTextChangedListener(mVfCodeTextWatcher);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Removing the sticky event keeps it from being delivered again to this or any later
        // subscriber.
        EventBus.getDefault().removeStickyEvent(LoginEvent.class);
        finish();
    }

    /**
     * 判断值是否为空
     *
     * @param edittext
     * @return
     */
    public boolean isEmpty(EditText edittext) {
        // A null view, null text or empty string all count as empty.
        if (edittext == null) {
            return true;
        }
        if (edittext.getText() == null) {
            return true;
        } else {
            return TextUtils.isEmpty(edittext.getText().toString());
        }
    }

    /**
     * 去设置密码
     */
    public void goSetPassword() {
        String captcha = codeLoginEditText.getText().toString();
        // Only the length is checked locally; for example, a five-character entry shows the
        // message and sends nothing.
        if (captcha.length() != 6) {
            showMsg("验证码长度必须是6位");
        } else {
            validatingCaptcha = captcha;
            presenter.toCaptchaRegisterValidate(mobile, captcha);
        }

    }
}
