/*
 * Runs the SMS check of the logged-in user's phone in the payment-password flow. initView reads
 * the stored user, shows a masked phone number and wires three actions. Requesting an SMS code
 * also starts a 60-second resend countdown. Requesting a voice code is limited to once per 30
 * seconds through a stored timestamp. Submitting sends a 6-digit code to the presenter, which
 * reports back through the IPayVerifyPhoneView callbacks: a passed check calls
 * IntentUtils.goInitPwd and a failed one clears the input.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod;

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

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;
import com.cynorix.purchaser.dshxian.auction.widget.MyCountDownTimer;

/**
 * Describe : 验证手机
 */

public class PayVerifyPhoneActivity extends MvpBaseActivity<PayVerifyPhonePresenter> implements IPayVerifyPhoneView {

    @BindView(R.id.edtSignVfCode)
    EditText mEdtContent;           //验证码输入框
    @BindView(R.id.btnSignGetVfCode)
    TextView mBtnGetCaptchaForPay;      //获取验证码
    @BindView(R.id.btnSignUpNext)
    Button mBtnSignUpNext;              //下一步 按钮
    @BindView(R.id.title)
    AppTitle mTitle;
    @BindView(R.id.tv_MsgContent)
    TextView mTvMsgContent;             //提示
    @BindView(R.id.tvVoiceCode)
    TextView mTvInputVoiceCode;         //语音验证码
    @BindView(R.id.LLVoiceCode)
    LinearLayout llvoiceCodeLinearLayout;             //语音验证码

    /**
     * Holds the running resend countdown so a new request can cancel the old one and onDestroy can
     * stop it.
     */
    private MyCountDownTimer timer;     //倒计时器
    private TextWatcher mTextWatcher;   //验证码输入监听器
    /**
     * Read from the preference manager in initView; the phone number sent with every request comes
     * from it.
     */
    private User user;
    /**
     * Required code length; both the text watcher and the next-button click check against it.
     */
    private static final int LENGTH = 6;          //验证码长度
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_verify_phone);
        // Binding must happen before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initPresenter() {
        presenter = new PayVerifyPhonePresenter(this,this);
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    public void initView() {
        user = MyApplicationApp.getInstance().getPrefManager().getUser();
        mTitle.setCenterText("验证手机号码");
        TypedValue typedValue = new TypedValue();
        // Resolves a theme attribute to a color resource id, so the title bar color follows the
        // current day or night theme.
        mContext.getTheme().resolveAttribute(R.attr.day_ffffff_night_060c20, typedValue, true);
        mTitle.setBackgroundColor(ContextCompat.getColor(mContext,typedValue.resourceId));
        // Masks the number to its first three and last four characters, e.g. 13812345678 becomes
        // 138****5678.
        StringBuilder builder = new StringBuilder();
        if (null != user && user.isLogin()) {
            String mobile = user.getMobile();
            builder.append(mobile.substring(0, 3));
            builder.append("****");
            builder.append(mobile.substring(mobile.length() - 4, mobile.length()));
            mTvMsgContent.setText("本次操作需要短信验证，请输入"+builder.toString()+"收到的短信验证码");
        }
        // Starts disabled; only the text watcher below enables it, once exactly six characters are
        // entered.
        mBtnSignUpNext.setEnabled(false);       //设置按钮不可点击

        mBtnSignUpNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = mEdtContent.getText().toString();
                // Checks the length again on click, alongside the watcher.
                if (TextUtils.isEmpty(input) || input.length() != LENGTH) {
                    showMsg("请输入6位验证码");
                } else {
                    presenter.validateCapchaOfPayment(mContext,user.getMobile(),input);
                }
            }
        });
        mBtnGetCaptchaForPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取验证码
                presenter.getCaptcha(mContext,user);
                // The countdown starts right away, whether or not the SMS request later succeeds.
                getCountTimer();
            }
        });

        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any length other than six, e.g. five digits or a pasted seven, switches the
                // button to the disabled look and state.
                if (s == null || s.length() != LENGTH) {
                    TypedValue typedValue = new TypedValue();
                    mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, typedValue, true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(mContext,typedValue.resourceId));
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    mBtnSignUpNext.setEnabled(false);
                } else {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext.setTextColor(getResources().getColor(R.color.white));
                    mBtnSignUpNext.setEnabled(true);
                }

            }
        };
        mEdtContent.addTextChangedListener(mTextWatcher);

        // Hidden until onGetCapchaSuccess reveals it, so a voice code can only be requested after
        // an SMS request succeeded.
        mTvInputVoiceCode.setVisibility(View.INVISIBLE);
        mTvInputVoiceCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last click time is kept in preferences under a fixed key, so the 30-second
                // window holds even after the screen is closed and reopened; e.g. a click 12
                // seconds after the last one is refused.
                if ((System.currentTimeMillis() < PreferencesUtils.getLong(mContext, "mTvInputVoiceCode") + 30 * 1000)) {
                    Toast.makeText(mContext.getApplicationContext(), "点击太频繁，请30秒后重试", Toast.LENGTH_LONG).show();
                } else {
                    // The timestamp is stored before the request is sent, so a failed request
                    // still starts the 30-second wait.
                    PreferencesUtils.putLong(mContext, "mTvInputVoiceCode", System.currentTimeMillis());
                    presenter.getVoiceCaptcha("" + user.getMobile());
                }
            }
        });
    }

    /**
     * 获取倒计时器
     */
    private void getCountTimer() {
        // Cancels any running countdown so that two timers never update the button at once after a
        // repeated request.
        if (timer != null) {
            timer.cancel();
        }
        // Sixty seconds with one-second ticks; the label shows whole seconds left, e.g. 59999 ms
        // shows "59s".
        timer = new MyCountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips view updates once the activity is finishing.
                if (!isFinishing()) {
                    mBtnGetCaptchaForPay.setEnabled(false);
                    mBtnGetCaptchaForPay.setTextColor(getResources().getColor(R.color.color_ff3100));
                    mBtnGetCaptchaForPay.setText(millisUntilFinished / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                mBtnGetCaptchaForPay.setEnabled(true);
                mBtnGetCaptchaForPay.setTextColor(getResources().getColor(R.color.color_ff3100));
                mBtnGetCaptchaForPay.setText(getString(R.string.again_sign_up_vfcode_get));     //重新获取
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Removes the watcher and cancels the timer before super.onDestroy, so neither one updates
        // views after teardown.
        mEdtContent.removeTextChangedListener(mTextWatcher);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onGetCapchaSuccess() {
        showMsg("验证码发送成功，请等待");
        mTvInputVoiceCode.setVisibility(View.VISIBLE);         //显示语音验证码提示
        llvoiceCodeLinearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCheckCapchaSuccess() {
        IntentUtils.goInitPwd(this);
    }

    @Override
    public void onCheckCapchaFail() {
        // Clearing the input fires the text watcher, which disables the next button again.
        mEdtContent.setText("");
    }

    @Override
    public void onGetPaymentVoiceCaptchaSuc(boolean success) {
        Toast.makeText(mContext.getApplicationContext(), "验证码已发送，请注意接听电话", Toast.LENGTH_LONG).show();
    }
}
