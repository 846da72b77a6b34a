/*
 * Login screen that signs in the mobile number passed by the launching Intent, either by password
 * or by verification code, swapping two layouts in place. Clicks go through onClick to
 * LoginIdentifyCodePresenter, which reports back through the ILoginIdentifyCodeView callbacks. The
 * loginState field decides which layout is shown, which fields clicLogoin reads and whether a
 * failure counts toward the repeated-password-error dialog. A successful login updates the User in
 * preferences and the local user table, posts a sticky LoginEvent, then finishes or routes on by
 * the returned profile.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.login;

import android.content.ContentValues;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.database.NstDbManager;
import com.cynorix.purchaser.dshxian.auction.database.UserDaoIMpl;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LoginRspBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.event.LoginEvent;
import com.cynorix.purchaser.dshxian.auction.mvp.login.cancleorder.CancleDialogFragment;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;
import com.cynorix.purchaser.dshxian.auction.utils.CheckNormUtils;
import com.cynorix.purchaser.dshxian.auction.utils.DialogFragmentDisPlayUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.JpushWrapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.KeyBoardUtils;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;
import com.cynorix.purchaser.dshxian.auction.widget.MyCountDownTimer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginIdentifyCodeActivity extends MvpBaseActivity<LoginIdentifyCodePresenter> implements ILoginIdentifyCodeView {
    public static final String TAG = "LoginIdentifyCodeActivity";
    @BindView(R.id.customer_title)
    AppTitle mAppTitle;
    @BindView(R.id.btnSignGetVfCode)
    TextView signGetVfCodeTextView;

    @BindView(R.id.edtSignVfCode)
    EditText codeLoginEditText;
    @BindView(R.id.ps_word_invisible_ImageView)
    ImageView ivEyeCheckTextView;
    @BindView(R.id.btnSignUpNext)
    Button mBtnSignUpNext;

    /**
     * Taken from the "mobile" Intent extra and never edited on this screen; used for code
     * requests, both login calls and the saved User.
     */
    private String mobile;

    private UserDaoIMpl mUserDaoIMpl;

    /**
     * Holds at most one live countdown: getCountTimer cancels the old one before replacing it, and
     * onDestroy cancels it so no tick touches the views after the screen is gone.
     */
    private MyCountDownTimer timer;

    /**
     * The two loginState values; the launching Intent can pick either through the "loginState"
     * extra, and a missing extra keeps password mode.
     */
    private static final int PASSWORD_LOGIN = 0;
    private static final int CODE_LOGIN = 1;
    @BindView(R.id.password_EditText)
    EditText passwordEditText;
    @BindView(R.id.ps_btnSignUpNext)
    Button psBtnSignUpNext;
    @BindView(R.id.ps_login_LinearLayout)
    LinearLayout psLoginLinearLayout;
    @BindView(R.id.code_LinearLayout)
    LinearLayout codeLinearLayout;

    /**
     * From the "goFinish" extra: when true, a successful login only closes this screen instead of
     * routing by the profile.
     */
    private boolean goFinish;

    /**
     * Whether the password is shown as plain text; flipped by each tap on the eye icon.
     */
    boolean mShowPassword = false;
    private int loginState = PASSWORD_LOGIN;

    /**
     * Counts failed password logins for this screen's lifetime and is never reset, so every
     * failure from the third on can bring up the suggestion dialog again.
     */
    private int psErrorCountTime = 0;

    private TextWatcher mPasswordpsTextWatcher;
    private TextWatcher mVfCodeTextWatcher;

    @BindView(R.id.LLVoiceCode)
    LinearLayout mLLVoiceCode;
    @BindView(R.id.tvVoiceCode)
    TextView mTvVoiceCode;
    @BindView(R.id.ps_eye_LinearLayout)
    LinearLayout psEyeLinearLayout;

    /**
     * Push registration id read in initView and read again before each password login; it is
     * passed twice to the presenter's login calls.
     */
    private String registerId;

    /**
     * Password typed for the last password attempt; it is copied onto the User after success, so a
     * code login stores whatever an earlier password attempt left, or null.
     */
    private String mPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_code);
        ButterKnife.bind(this);
        // Registered as a sticky subscriber, so a LoginEvent already posted is delivered on
        // registration and closes this screen at once; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("mobile")) {
                mobile = getIntent().getStringExtra("mobile");
            }
            if (getIntent().hasExtra("loginState")) {
                loginState = getIntent().getIntExtra("loginState", 0);
            }
            goFinish = getIntent().getBooleanExtra("goFinish", false);
        }
        // Only the title follows loginState here; the layouts themselves are swapped later by the
        // mode-switch clicks and onBackPressed.
        if (loginState == PASSWORD_LOGIN) {
            mAppTitle.setCenterText("密码登录");
        } else {
            mAppTitle.setCenterText("验证码登录");
        }
        // Database access used by saveUser after a successful login.
        mUserDaoIMpl = NstDbManager.getInstance(this).getUserDaoIMpl();
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginIdentifyCodePresenter(this, this);
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    public void initView() {
        TypedValue typedValue = new TypedValue();
        // Resolves a theme attribute to a colour resource id so the title background follows the
        // current theme.
        mContext.getTheme().resolveAttribute(R.attr.day_ffffff_night_060c20, typedValue, true);
        mAppTitle.setBackgroundColor(ContextCompat.getColor(mContext, typedValue.resourceId));
        setJpushIdForRegist();
        // Enables the code-login button only while the code field holds text; emptying it restores
        // the disabled drawable, with the text colour taken from a theme attribute.
        mVfCodeTextWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mBtnSignUpNext
                            .setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext
                            .setTextColor(getResources().getColor(R.color.white));
                    mBtnSignUpNext.setEnabled(true);
                } else {
                    TypedValue typedValue = new TypedValue();
                    mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20,
                            typedValue, true);
                    mBtnSignUpNext
                            .setTextColor(ContextCompat.getColor(mContext, typedValue.resourceId));
                    mBtnSignUpNext
                            .setBackgroundResource(R.drawable.login_disenable_4);
                    mBtnSignUpNext.setEnabled(false);
                }
            }
        };
        codeLoginEditText.addTextChangedListener(mVfCodeTextWatcher);
        // Same enabling rule for the password button, applied in onTextChanged; the eye icon and
        // its container are set visible in both branches.
        TextWatcher psTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    psBtnSignUpNext
                            .setBackgroundResource(R.drawable.login_enable_4);
                    psBtnSignUpNext
                            .setTextColor(getResources().getColor(R.color.white));
                    psBtnSignUpNext.setEnabled(true);
                    ivEyeCheckTextView.setVisibility(View.VISIBLE);
                    psEyeLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    psBtnSignUpNext
                            .setBackgroundResource(R.drawable.login_disenable_4);
                    psBtnSignUpNext
                            .setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    psBtnSignUpNext.setEnabled(false);
                    ivEyeCheckTextView.setVisibility(View.VISIBLE);
                    psEyeLinearLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        passwordEditText.addTextChangedListener(psTextWatcher);

        passwordEditText.requestFocus();
        KeyBoardUtils.openKeybord(this, codeLoginEditText);
    }

    /**
     * One handler for every bound control; the login and mode-switch branches record an analytics
     * event before acting.
     */
    @OnClick({R.id.btnSignGetVfCode, R.id.btnSignUpNext, R.id.ps_login_TextView, R.id.code_login_TextView, R.id.forget_ps_login_TextView, R.id.ps_word_invisible_ImageView, R.id.ps_btnSignUpNext, R.id.tvVoiceCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_ps_login_TextView:
                UmengUils.recordEvent(this, "login_password_c_forgetPwd");
                IntentUtils.goFindPasswordIdentifyCodeActivity(this, mobile, false);
                break;
            case R.id.ps_btnSignUpNext:
                UmengUils.recordEvent(this, "login_password_c_login");
                KeyBoardUtils.closeKeybord(this, codeLoginEditText);
                KeyBoardUtils.closeKeybord(this, passwordEditText);
                // Both login buttons call clicLogoin, which chooses password or code by
                // loginState, not by the button pressed.
                clicLogoin();
                break;
            case R.id.btnSignUpNext:
                UmengUils.recordEvent(this, "login_IDcode_c_login");
                KeyBoardUtils.closeKeybord(this, codeLoginEditText);
                KeyBoardUtils.closeKeybord(this, passwordEditText);
                clicLogoin();
                break;
            case R.id.btnSignGetVfCode:
                UmengUils.recordEvent(this, "login_IDcode_c_speech");
                UmengUils.recordEvent(this, "login_IDcode_c_getIDcode");
                // A code is requested only for a number that passes CheckNormUtils.isMobile;
                // success comes back in captchaLoginResponse, which starts the 60-second countdown
                // on this button.
                if (CheckNormUtils.isMobile(mobile)) {
                    presenter.toCaptcha(this.mobile, this);
                } else {
                    showMsg(getString(R.string.login_re_mobile));
                }
                break;
            case R.id.code_login_TextView:
                UmengUils.recordEvent(this, "login_password_c_IDcode_login");
                loginState = CODE_LOGIN;
                psLoginLinearLayout.setVisibility(View.GONE);
                codeLinearLayout.setVisibility(View.VISIBLE);
                presenter.setAnimation(codeLinearLayout);
                mAppTitle.setCenterText("验证码登录");
                // Entering code mode requests a code straight away, without the mobile check the
                // get-code button applies.
                presenter.toCaptcha(this.mobile, this);
                mLLVoiceCode.setVisibility(View.VISIBLE);
                break;
            case R.id.ps_login_TextView:
                UmengUils.recordEvent(this, "login_verificationlogin_passwordlogin");
                loginState = PASSWORD_LOGIN;
                psLoginLinearLayout.setVisibility(View.VISIBLE);
                codeLinearLayout.setVisibility(View.GONE);
                presenter.setAnimation(psLoginLinearLayout);
                mAppTitle.setCenterText("密码登录");
                break;
            case R.id.ps_word_invisible_ImageView:
                mShowPassword = !mShowPassword;
                if (mShowPassword) {
                    passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivEyeCheckTextView.setImageResource(R.mipmap.ps_word_visible);
                    // Puts the cursor back at the end of the text after the transformation method
                    // changes.
                    passwordEditText.setSelection(passwordEditText.getText().toString().length());
                } else {
                    passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordEditText.setSelection(passwordEditText.getText().toString().length());
                    ivEyeCheckTextView.setImageResource(R.mipmap.ps_word_invisible);
                }
                break;
            case R.id.tvVoiceCode:

                // Throttle stored in preferences under "mLLVoiceCode_Login", so it outlasts this
                // screen: a tap within 30,000 ms of the last accepted one is refused. Example:
                // last accepted at 1,000,000 ms, a tap at 1,020,000 is below 1,030,000 and only
                // shows the toast.
                long second = System.currentTimeMillis();
                if (second < PreferencesUtils.getLong(this, "mLLVoiceCode_Login") + 30 * 1000L) {
                    Toast.makeText(mContext.getApplicationContext(), "点击太频繁，请30秒后重试", Toast.LENGTH_LONG).show();
                    return;
                }

                // The time is saved only when the number is valid, so a tap with a bad number does
                // not start the 30-second wait.
                if (CheckNormUtils.isMobile(mobile)) {
                    PreferencesUtils.putLong(mContext, "mLLVoiceCode_Login", second);
                    presenter.getVoiceCaptcha(this.mobile);
                } else {
                    showMsg(getString(R.string.login_re_mobile));
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // In code mode back returns to the password layout instead of leaving; only in password
        // mode does it close the screen.
        if (loginState == CODE_LOGIN) {
            psLoginLinearLayout.setVisibility(View.VISIBLE);
            codeLinearLayout.setVisibility(View.GONE);
            loginState = 0;
            if (loginState == 0) {
                mAppTitle.setCenterText("密码登录");
            } else {
                mAppTitle.setCenterText("验证码登录");
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Blocks clicks on textView and shows the whole seconds left until the countdown ends, then
     * restores the retry text. Example: a tick with 42,700 ms left shows "42s", since the integer
     * division drops the fraction.
     */
    public void getCountTimer(final TextView textView, long millisInFuture, long countDownInterval) {
        if (textView == null)
            return;
        if (timer != null) {
            timer.cancel();
        }
        timer = new MyCountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Tick updates are skipped once the activity is finishing.
                if (!mContext.isFinishing()) {
                    textView.setClickable(false);
                    textView.setTextColor(getResources().getColor(R.color.color_FF2B5D));
                    textView.setText(millisUntilFinished / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                textView.setClickable(true);
                textView.setTextColor(getResources().getColor(R.color.color_FF2B5D));
                textView.setText(getString(R.string.again_sign_up_vfcode_get));
            }
        };
        timer.start();
    }

    @Override
    public void captchaLoginResponseFail(int code) {
    }

    @Override
    public void onSendVfCodeForRegisterSuccess() {

    }


    @Override
    public void onGetVoiceCaptchaSuc(boolean flag) {
        // Shown on every call; flag is not checked.
        Toast.makeText(mContext.getApplicationContext(), "验证码已发送，请注意接听电话", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCaptChaIsValid() {

    }

    @Override
    public void captchaLoginResponse(boolean flag) {
        // Starts a 60-second countdown ticking every second; flag is not checked.
        getCountTimer(signGetVfCodeTextView, 60 * 1000, 1000);
    }

    @Override
    public void loginResponse(MyInfoBean myInfoBean, LoginRspBean loginRspBean) {
        // Updates the User held by the preference manager: mobile is first set from this screen,
        // then replaced by the server's value, and id and mobile become strings by concatenation
        // with "", so a null server mobile is stored as "null".
        User user = MyApplicationApp.getInstance().getPrefManager().getUser();
        user.setMobile(this.mobile);
        user.setPassword(mPassword);
        user.setUserId("" + loginRspBean.getUserId());
        user.setMobile("" + loginRspBean.getMobile());
        user.setLogin(true);
        user.setToken(loginRspBean.getToken());
        user.setAccountId(loginRspBean.getAccountId());
        user.setPwdDone(loginRspBean.isPwdDone());
        if (myInfoBean != null && myInfoBean.getEntity() != null) {
            user.setHeaderUrl(myInfoBean.getEntity().getHeadPortrait());
            user.setUserBizId(myInfoBean.getEntity().getUserBizId());
        }
        // The User is saved before and after the profile; saveUser in between adds a local table
        // row keyed by mobile.
        MyApplicationApp.getInstance().getPrefManager().saveUser(user);

        UmengUils.recordLogin(mContext, "" + loginRspBean.getUserId());//记录友盟登录信息

        this.saveUser(user);
        if (myInfoBean != null && myInfoBean.getEntity() != null) {
            MyApplicationApp.getInstance().getPrefManager().saveMy(myInfoBean.getEntity());
        }

        MyApplicationApp.getInstance().getPrefManager().saveUser(user);
        showMsg(getString(R.string.login_succeed));
        // Because this activity is a sticky subscriber on the main thread, the event also reaches
        // its own onLoginEvent, which removes it and calls finish.
        EventBus.getDefault().postSticky(new LoginEvent("已经登录"));
        // Routing: goFinish or a missing profile just closes; identity 1 opens the main screen;
        // identity 2 goes by OrgAuthStatus, where 1 opens the main screen, 2 the
        // application-in-progress screen, and 3 or any other value the company authentication
        // screen; any other identity opens the general authentication screen. Example: identity 2
        // with status 0 takes the last inner branch.
        if (goFinish || myInfoBean == null || myInfoBean.getEntity() == null) {
            finish();
        } else {
            if (myInfoBean.getEntity().getIdentity() == 1) {
                IntentUtils.goMainActivityMvp(this);
                finish();
            } else if (myInfoBean.getEntity().getIdentity() == 2) {
                if (myInfoBean.getEntity().getOrgAuthStatus() == 1) {
                    IntentUtils.goMainActivityMvp(this);
                    finish();
                } else if (myInfoBean.getEntity().getOrgAuthStatus() == 2) {
                    IntentUtils.goCompanyAuthenticationApplyIngActivity(this, true);
                } else if (myInfoBean.getEntity().getOrgAuthStatus() == 3) {
                    IntentUtils.goCompanyAuthenticationActivity(this, myInfoBean.getEntity().getOrgAuthStatus(), true, true);
                } else {
                    IntentUtils.goCompanyAuthenticationActivity(this, myInfoBean.getEntity().getOrgAuthStatus(), true, true);
                }
            } else {
                IntentUtils.goAllAuthenticationActivity(this, true);
            }
        }

    }

    @Override
    public void loginResponseFail(int code) {

        // clicLogoin disabled one of these before the request, so both are re-enabled to allow
        // another try.
        mBtnSignUpNext.setEnabled(true);
        psBtnSignUpNext.setEnabled(true);
        if (loginState == PASSWORD_LOGIN) {
            // Only password failures count. From the third on, the dialog appears unless the code
            // is 100017 or 100018. Example: failures with codes 5, 5, 5 show it on the third; a
            // third failure with 100017 does not, but the count still rises and a fourth plain
            // failure shows it.
            psErrorCountTime++;
            if (psErrorCountTime >= 3) {
                if (code != 100017 && code != 100018) {
                    showErrorPsDialog();
                }
            }
        }
    }

    /**
     * The right button switches to code mode just as the code-login link does, including an
     * immediate code request; the left callback is empty.
     */
    private void showErrorPsDialog() {
        CancleDialogFragment cancleDialogFragment = new CancleDialogFragment();
        cancleDialogFragment.setConfiguration("", "密码登录错误多次，建议使用验证码登录");
        cancleDialogFragment.setOrderCallBack(new CancleDialogFragment.OrderCallBack() {
            @Override
            public void leftCallBack(int requestCode, int leftCache, String leftCacheFlag) {

            }


            @Override
            public void rightCallBack(int requestCode, int rightCache) {
                UmengUils.recordEvent(LoginIdentifyCodeActivity.this, "login_password_dialog_c_IDcode_login");
                loginState = CODE_LOGIN;
                psLoginLinearLayout.setVisibility(View.GONE);
                codeLinearLayout.setVisibility(View.VISIBLE);
                presenter.setAnimation(codeLinearLayout);
                mAppTitle.setCenterText("验证码登录");
                presenter.toCaptcha(mobile, mContext);
                mLLVoiceCode.setVisibility(View.VISIBLE);
            }
        });
        cancleDialogFragment.setBtn("取消", "验证码登录");
        cancleDialogFragment.setRequestcode(0);
        DialogFragmentDisPlayUtils.show(getSupportFragmentManager(), cancleDialogFragment, "CancleDialogFragment");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled here so onTick and onFinish do not run against a destroyed screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        EventBus.getDefault().unregister(this);
        this.codeLoginEditText.removeTextChangedListener(mVfCodeTextWatcher);
        this.passwordEditText.removeTextChangedListener(mPasswordpsTextWatcher);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent mMessageEvent) {
        // Removing the sticky event first keeps it from being delivered again to a later
        // subscriber; any LoginEvent, including the one loginResponse posts, closes this screen.
        EventBus.getDefault().removeStickyEvent(LoginEvent.class);
        finish();
    }


    /**
     * True for a null field, null text or empty text.
     */
    public boolean isEmpty(EditText editText) {
        if (editText == null) {
            return true;
        }
        if (editText.getText() == null) {
            return true;
        }
        return TextUtils.isEmpty(editText.getText().toString());
    }

    public void clicLogoin() {

        CLog.e(TAG, "registerId ===" + registerId);

        // Code branch: presenter.isVfLogin checks mobile and code, then the button stays disabled
        // until loginResponseFail re-enables it. It uses the registration id from initView, while
        // the password branch reads it again first.
        if (loginState == CODE_LOGIN) {
            UmengUils.recordEvent(this, "login_verificationlogin_clicklogin");

            String vfcode = this.codeLoginEditText.getText().toString();
            boolean flag = presenter.isVfLogin(this.mobile, vfcode);
            if (flag) {
                mBtnSignUpNext.setEnabled(false);
                presenter.toCpLogin(this.mobile, vfcode, registerId, registerId, "1", "user_login", this);
            } else {
                showMsg(getString(R.string.login_err_nameorcode));
            }
        } else {
            UmengUils.recordEvent(this, "login_passwordlogin_clicklogin");

            this.mPassword = this.passwordEditText.getText().toString();
            // Password branch: the typed password is kept in mPassword for the User saved on
            // success, and a failed presenter.isPsLogin check shows the error message without a
            // request.
            registerId = JpushWrapUtils.getRegistId();

            boolean flag = presenter.isPsLogin(this.mobile, mPassword);
            if (flag) {
                psBtnSignUpNext.setEnabled(false);
                presenter.toPsLogin(this.mobile, mPassword, registerId, registerId, "1", "user_login");
            } else {
                showMsg(getString(R.string.login_err_nameorpassword));
            }
        }
    }

    private void setJpushIdForRegist() {
        registerId = JpushWrapUtils.getRegistId();
    }

    /**
     * Inserts a row with mobile, header URL and business id only when no row matches the mobile;
     * an existing row is left as it is, so a newer header URL is not written.
     */
    private void saveUser(User user) {
        ContentValues values = new ContentValues();
        values.put("mobile", user.getMobile());
        values.put("headerUrl", user.getHeaderUrl());

        values.put("userBizId", user.getUserBizId());
        String mSelectionArgs[] = {user.getMobile()};
        if (mUserDaoIMpl.findByName(mSelectionArgs).size() == 0) {
            mUserDaoIMpl.insert(values);
        }

    }


}
