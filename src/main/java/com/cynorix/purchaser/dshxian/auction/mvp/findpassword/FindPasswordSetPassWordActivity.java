/*
 * Second step of password recovery: the user enters a new password twice and submits it with the
 * mobile number and captcha carried in the launching intent. onCreate reads those extras and
 * registers for EventBus. It also starts location, after asking for coarse-location permission on
 * Android M and later, and stores the location and push registration id in a RegisterUserRequest.
 * initView wires text watchers that enable the next button only when both fields have text.
 * onClick validates in order and calls the presenter, whose results come back through
 * onSetPassWordSuccess and the other view callbacks; a sticky LoginEvent closes the screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.findpassword;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.requestbean.RegisterUserRequest;
import com.cynorix.purchaser.dshxian.auction.event.LoginEvent;
import com.cynorix.purchaser.dshxian.auction.utils.BaiduLocation;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.JpushWrapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.KeyBoardUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindPasswordSetPassWordActivity extends MvpBaseActivity<FindPasswordSetPassWordPresenter>
        implements IFindPasswordSetPassWordView {
    /**
     * Request code for the coarse-location permission; onRequestPermissionsResult matches on it to
     * start location after a grant.
     */
    private static final int BAIDU_ACCESS_COARSE_LOCATION = 120;
    @BindView(R.id.edtSignPsd)
    EditText passWordEditText;
    @BindView(R.id.edtSignPsdSecond)
    EditText secondpassWordEditText;
    public static final String TAG = "RegisterSetPassWordActivity";
    /**
     * Whether the first field currently shows plain text; flipped on each tap of its eye icon.
     */
    private boolean mShowPassword = false;
    @BindView(R.id.ps_word_invisible_ImageView)
    ImageView psWordInvisibleImageView; //输入密码显示或者隐藏
    @BindView(R.id.ps_word_eye_LinearLayout)
    LinearLayout psWordeyeLinearLayout;

    private TextWatcher mPassWordWatcher;
    /**
     * Captcha from the previous step's intent; it stays null if the extra is missing, and the
     * length check in onClick then rejects it.
     */
    private String mCaptcha;
    /**
     * Collects latitude, longitude, address and push client id; filled asynchronously by the
     * location callback and by setJpushIdForRegist.
     */
    private RegisterUserRequest mRegisterBean;
    private TextWatcher mSecondPassWordWatcher;
    private boolean mSecondShowPassword = false;
    @BindView(R.id.ps_word_invisible_second_ImageView)
    ImageView eyepsWordSecondImageView;
    @BindView(R.id.eye_second_LinearLayout)
    LinearLayout eyeSecondLinearLayout; //显示第二次密码的眼睛
    @BindView(R.id.customer_title)
    AppTitle mAppTitle;
    @BindView(R.id.btnSignUpNext)
    Button mBtnSignUpNext;
    /**
     * Mobile number from the intent extra; null if the extra is absent.
     */
    private String mobile;
    @BindView(R.id.set_up_agree_ImageView)
    ImageView setUpAgreeImageView;   //是否同意协议
    @BindView(R.id.xieyi_LinearLayout)
    LinearLayout xieyiLinearLayout;

    /**
     * Starts true and the agreement row is hidden in onCreate, so the submit check passes unless
     * the agree icon is tapped to clear it.
     */
    private boolean agreeXieyi = true;  //同意协议是true，反之是false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_ps_setting);
        ButterKnife.bind(this);

        // Created before the permission request and the push id lookup, because both write into
        // it.
        mRegisterBean = new RegisterUserRequest();

        // Extras are read only when present, so a missing key leaves the field null instead of
        // overwriting it.
        if (getIntent() != null) {
            if (getIntent().hasExtra("captcha")) {
                mCaptcha = getIntent().getStringExtra("captcha");
            }
            if (getIntent().hasExtra("mobile")) {
                mobile = getIntent().getStringExtra("mobile");
            }
        }

        mAppTitle.setCenterText(getResourceString(R.string.setpassword_ps));
        // Registering here also delivers any sticky LoginEvent already posted, which finishes this
        // screen at once.
        EventBus.getDefault().register(this);
        myPermissionRequest();
        setJpushIdForRegist();
        xieyiLinearLayout.setVisibility(View.GONE);
    }

    /**
     * Below Android M permissions are granted at install, so location starts directly. On M and
     * later it starts now only if the permission is already granted; otherwise it starts after the
     * user answers, in onRequestPermissionsResult.
     */
    private void myPermissionRequest() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //表示未授权时
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                //进行授权
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        BAIDU_ACCESS_COARSE_LOCATION);
            } else {
                myLocation();
            }
        } else {
            myLocation();
        }
    }


    private void myLocation() {

        // Passes the activity only as a WeakReference; the listener set next receives the
        // coordinates and address.
        BaiduLocation.getInstance().getLocation(new WeakReference<>(this));
        BaiduLocation.getInstance().setMyLocationListener(new BaiduLocation.MyLocationListener() {
            @Override
            public void myLocatin(final double mylongitude, final double mylatitude, String province,
                                  String city, String district, final String addressDetail) {
                // The callback's arguments come as longitude then latitude, so each one is mapped
                // to its own setter here; the writes to mRegisterBean are posted to the UI thread.
                runOnUiThread(new Runnable() {                                             //这里强制跟新UI
                    @Override
                    public void run() {
                        Logger.i("mylongitude = " + mylongitude + "mylatitude = " + mylatitude + " " +
                                "addressDetail = " + addressDetail);
                        if (mRegisterBean != null) {
                            mRegisterBean.setLat(mylatitude);
                            mRegisterBean.setLon(mylongitude);
                            mRegisterBean.setRegisterAddress(addressDetail);
                        }
                    }
                });
            }
        });
    }

    // 在动态申请权限时的回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BAIDU_ACCESS_COARSE_LOCATION:
                // An empty grantResults means the request was cancelled; that case and a denial
                // only log, so no location is recorded.
                if (grantResults.length > 0 && grantResults[0] == PackageManager
                        .PERMISSION_GRANTED) {
                    myLocation();
                } else {
                    Log.i("=========", "请求权限失败");
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onRegisterSuccess() {

    }

    @Override
    public void onRegiterFaile() {

    }

    /**
     * Any exception from the push library is caught and logged, so a failed lookup does not stop
     * the screen from opening; the client id is then simply not set.
     */
    private void setJpushIdForRegist() {
        try {
            String registId = JpushWrapUtils.getRegistId();
            if (mRegisterBean != null) {
                mRegisterBean.setClientId(registId);
                Logger.i("registerId = " + registId);
            }
        } catch (Exception e) {
            Logger.e("registerId = " + e.getMessage());
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new FindPasswordSetPassWordPresenter(this, this);
    }

    @Override
    public void initView() {
        TypedValue typedValue = new TypedValue();
        // Resolves a theme attribute to a resource id so the title bar color follows the day or
        // night theme.
        mContext.getTheme().resolveAttribute(R.attr.day_ffffff_night_060c20, typedValue, true);
        mAppTitle.setBackgroundColor(ContextCompat.getColor(mContext, typedValue.resourceId));

        mPassWordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher checks its own text and the other field's, so the button is enabled
                // only when both fields are non-empty; for example, typing "abc" into the first
                // while the second is empty leaves it disabled.
                if (s.length() > 0 && !TextUtils.isEmpty(secondpassWordEditText.getText().toString())) {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext.setTextColor(getResources().getColor(R.color.white));
                    mBtnSignUpNext.setEnabled(true);
                } else {
                    // The disabled text color comes from a theme attribute so it matches day or
                    // night mode.
                    TypedValue value = new TypedValue();
                    mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20,
                            value, true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(mContext, value.resourceId));
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    mBtnSignUpNext.setEnabled(false);
                }

                if (s.length() > 0) {
                    psWordInvisibleImageView.setVisibility(View.VISIBLE);
                    psWordeyeLinearLayout.setVisibility(View.VISIBLE);

                } else {
                    psWordInvisibleImageView.setVisibility(View.VISIBLE);
                    psWordeyeLinearLayout.setVisibility(View.VISIBLE);

                }
            }
        };
        passWordEditText.addTextChangedListener(mPassWordWatcher);

        mSecondPassWordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the first watcher with the fields swapped, so an edit in either field
                // re-evaluates the same two-field rule.
                if (s.length() > 0 && !TextUtils.isEmpty(passWordEditText.getText().toString())) {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext.setTextColor(getResources().getColor(R.color.white));
                    mBtnSignUpNext.setEnabled(true);
                } else {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    TypedValue value = new TypedValue();
                    mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20,
                            value, true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(mContext, value.resourceId));
                    mBtnSignUpNext.setEnabled(false);
                }

                if (s.length() > 0) {
                    eyeSecondLinearLayout.setVisibility(View.VISIBLE);

                } else {
                    eyeSecondLinearLayout.setVisibility(View.VISIBLE);

                }
            }
        };
        secondpassWordEditText.addTextChangedListener(mSecondPassWordWatcher);

        // Focus goes to the first field before the keyboard is opened.
        passWordEditText.requestFocus();
        KeyBoardUtils.openKeybord(this, passWordEditText);
        KeyBoardUtils.openKeybord(this, secondpassWordEditText);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location singleton and unregisters from EventBus, so the destroyed activity
        // gets no further events.
        BaiduLocation.getInstance().destroy();
        passWordEditText.removeTextChangedListener(mPassWordWatcher);
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btnSignUpNext, R.id.eye_second_LinearLayout, R.id.ps_word_eye_LinearLayout,
            R.id.set_up_agree_ImageView})
    public void onClick(View v) {
        String firstPassWord = passWordEditText.getText().toString();
        String firstPasswordThenSetting = secondpassWordEditText.getText().toString();
        String captcha = mCaptcha;
        switch (v.getId()) {
            case R.id.btnSignUpNext:
                UmengUils.recordEvent(this, "login_retrievePwd_resetPwd_c_next");
                // Checks run in this order and stop at the first failure, each with its own
                // message. The order is: agreement, a six-character captcha, both fields
                // non-empty, mobile format, each password's format, then equality. For example,
                // matching passwords with a five-digit captcha stop at the captcha check.
                if (!agreeXieyi) {
                    showMsg(getString(R.string.auction_aggree_notice));
                    return;
                }

                // The null test comes first, so a missing captcha extra is reported instead of
                // throwing.
                if (mCaptcha == null || mCaptcha.length() != 6) {
                    showMsg("验证码长度必须是6位");
                    return;
                }
                if (TextUtils.isEmpty(firstPassWord)) {
                    showMsg("新密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(firstPasswordThenSetting)) {
                    showMsg("确认密码不能为空");
                    return;
                }
                if (!presenter.checkPhone(mobile)) {
                    showMsg(getString(R.string.error_account_wrong_format));
                    return;
                }
                if (!presenter.checkPassWord(firstPassWord)) {
                    showMsg(getString(R.string.error_password_wrong_format));
                    return;
                }
                if (!presenter.checkPassWord(firstPasswordThenSetting)) {
                    showMsg(getString(R.string.error_password_wrong_format));
                    return;
                }
                // Equality is checked last, after both values have passed the format rule.
                if (!firstPassWord.equals(firstPasswordThenSetting)) {
                    showMsg("两次密码输入不一致");
                    return;
                }

                // Only the first password is sent; the keyboard is closed after the request
                // starts.
                presenter.toModificPassword(mobile, mCaptcha, firstPassWord, this);
                KeyBoardUtils.closeKeybord(this, passWordEditText);
                break;
            case R.id.ps_word_eye_LinearLayout:
                // Switches between plain and masked text, swaps the eye icon to match and puts the
                // cursor at the end of the text.
                mShowPassword = !mShowPassword;
                if (mShowPassword) {
                    // 显示为可见密码
                    passWordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    psWordInvisibleImageView.setImageResource(R.mipmap.ps_word_visible);
                    passWordEditText.setSelection(passWordEditText.getText().toString().length());
                } else {
                    //显示为不可见密码
                    passWordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passWordEditText.setSelection(passWordEditText.getText().toString().length());
                    psWordInvisibleImageView.setImageResource(R.mipmap.ps_word_invisible);
                }
                break;
            case R.id.eye_second_LinearLayout:
                // Same toggle for the confirmation field, with its own flag and icon.
                mSecondShowPassword = !mSecondShowPassword;
                if (mSecondShowPassword) {
                    // 显示为可见密码
                    secondpassWordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    eyepsWordSecondImageView.setImageResource(R.mipmap.ps_word_visible);
                    secondpassWordEditText.setSelection(secondpassWordEditText.getText().toString().length());
                } else {
                    //显示为不可见密码
                    secondpassWordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    secondpassWordEditText.setSelection(secondpassWordEditText.getText().toString().length());
                    eyepsWordSecondImageView.setImageResource(R.mipmap.ps_word_invisible);
                }
                break;
            case R.id.set_up_agree_ImageView:
                // Each tap flips agreement and updates the checkbox image to match.
                agreeXieyi = !agreeXieyi;
                if (agreeXieyi) {
                    setUpAgreeImageView.setImageResource(R.mipmap.set_up_checked);
                } else {
                    setUpAgreeImageView.setImageResource(R.mipmap.set_up_unchecked);
                }
                break;
            case R.id.xieyi_LinearLayout: //注册协议
                // Opens the agreement page by appending a protocol path to the faq_h5_static value
                // from the stored config map.
                IntentUtils.gotoAgreement(mContext, "农商通用户协议", (String) (ConfigMapUtils
                        .getConfigeFromDb().get("faq_h5_static")) + "#/protocol/8/detail");
                break;
        }
    }

    @Override
    public void onGetVoiceCaptchaSuc(boolean isSuc) {
        // Uses the application context, so the toast does not depend on this activity staying
        // alive.
        Toast.makeText(mContext.getApplicationContext(), "验证码已发送，请注意接听电话", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCaptChaIsValid() {

    }

    @Override
    public void onSetPassWordSuccess() {
        // After success the user is sent to the mobile-login screen to sign in with the new
        // password.
        showMsg("密码设置成功，请重新登录");
        IntentUtils.goLoginInputMobileActivity(this);
    }

    /**
     * Sticky and on the main thread, so a LoginEvent posted either before or after registration
     * finishes this screen. Removing the sticky event stops it from being redelivered to later
     * sticky subscribers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        EventBus.getDefault().removeStickyEvent(LoginEvent.class);
        finish();
    }

    /**
     * Null-safe emptiness test: a null view and null text both count as empty.
     */
    public boolean isEmpty(EditText editText) {
        if (editText == null) {
            return true;
        } else {
            if (editText.getText() == null) {
                return true;
            } else {
                return TextUtils.isEmpty(editText.getText().toString());
            }
        }
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

}
