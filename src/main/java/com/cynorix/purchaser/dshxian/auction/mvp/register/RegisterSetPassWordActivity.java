/*
 * Collects and confirms the password for a new account, then sends a registration request built
 * from it, the mobile number and captcha passed in the launching intent, a device location and a
 * push client id. onCreate creates the RegisterUserRequest before it starts the location lookup
 * and sets the client id, because both write into that object. initView attaches two watchers that
 * enable the submit button only while both password fields have text. onClick validates the input
 * and calls setMobilePsd, which hands the request to the presenter. Registration ends either in
 * loginResponse, which stores the user and opens the authentication screen, or in a sticky
 * LoginEvent; both finish this screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.register;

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

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.requestbean.RegisterUserRequest;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LoginRspBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LogisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.event.LoginEvent;
import com.cynorix.purchaser.dshxian.auction.utils.BaiduLocation;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.JpushWrapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.KeyBoardUtils;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.utils.aes.SecurityUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterSetPassWordActivity extends MvpBaseActivity<RegisterSetPassWordPresenter>
        implements IRegisterSetPassWordView {
    public static final String TAG = "RegisterSetPassWordActivity";
    @BindView(R.id.btnSignUpNext)
    Button mBtnSignUpNext;
    @BindView(R.id.edtSignPsd)
    EditText passWordEditText;
    @BindView(R.id.edtSignPsdSecond)
    EditText secondpassWordEditText;
    @BindView(R.id.ps_word_invisible_ImageView)
    ImageView psWordInvisibleImageView;
    @BindView(R.id.ps_word_eye_LinearLayout)
    LinearLayout psWordeyeLinearLayout;
    @BindView(R.id.customer_title)
    AppTitle mAppTitle;
    @BindView(R.id.eye_second_LinearLayout)
    LinearLayout eyeSecondLinearLayout;
    /**
     * Starts true, so submitting works without touching the checkbox until the user unchecks it.
     */
    @BindView(R.id.set_up_agree_ImageView)
    ImageView setUpAgreeImageView;  // 同意协议
    private TextWatcher mPassWordWatcher;
    private TextWatcher mSecondPassWordWatcher;

    /**
     * Shared request object; the intent extras, the location callback, the push id and
     * setMobilePsd each fill part of it before createNewUser sends it.
     */
    private RegisterUserRequest mRegisterBean;
    private String mCaptcha;
    private String mobile;
    /**
     * Snapshot of the first password field, taken on every onClick, not only on submit;
     * loginResponse stores this value into the saved user.
     */
    private String mPassWord;

    /**
     * Request code that links requestPermissions to the matching case in
     * onRequestPermissionsResult.
     */
    private final static int BAIDU_ACCESS_COARSE_LOCATION = 120;
    @BindView(R.id.ps_word_invisible_second_ImageView)
    ImageView eyepsWordSecondImageView;

    // 首次输入密码是否可见   默认false(不可见)
    private boolean mShowPassword = false;

    // 第二次输入密码是否可见   默认false(不可见)
    private boolean mSecondShowPassword = false;
    // 是否已经同意用户协议
    private boolean agreeXieyi = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_ps_setting);
        ButterKnife.bind(this);
        // Must exist before myPermissionRequest and setJpushIdForRegist below, since both write
        // into it; an intent without extras leaves inviterId, mCaptcha and mobile unset.
        mRegisterBean = new RegisterUserRequest();
        if (getIntent() != null) {
            if (getIntent().hasExtra("inviterId")) {
                mRegisterBean.setInviterId(getIntent().getStringExtra("inviterId"));
            }
            if (getIntent().hasExtra("captcha")) {
                mCaptcha = getIntent().getStringExtra("captcha");
            }
            if (getIntent().hasExtra("mobile")) {
                mobile = getIntent().getStringExtra("mobile");
            }
        }
        mAppTitle.setCenterText(getResourceString(R.string.sign_up_ps));
        // Registration here pairs with the unregister in onDestroy; it also makes a sticky
        // LoginEvent posted earlier arrive right away.
        EventBus.getDefault().register(this);
        myPermissionRequest();
        setJpushIdForRegist();
        mBtnSignUpNext.setText("注册");
        TypedValue typedValue = new TypedValue();
        // Resolves the theme attribute to a colour resource id, so the title background follows
        // the current day or night theme.
        mContext.getTheme().resolveAttribute(R.attr.day_ffffff_night_060c20, typedValue, true);
        mAppTitle.setBackgroundColor(ContextCompat.getColor(mContext, typedValue.resourceId));
    }

    /**
     * Android 6.0 及以上版本动态申请定位权限
     */
    private void myPermissionRequest() {
        // Below API 23 the permission is granted at install, so location starts at once; from 23
        // on it starts here only if already granted, otherwise from onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int check = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            if (check != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        BAIDU_ACCESS_COARSE_LOCATION);
            } else {
                myLocation();
            }
        } else {
            myLocation();
        }
    }

    /**
     * Lookups go through a singleton; the activity is passed as a WeakReference so the lookup does
     * not hold it alive, and the singleton is destroyed in onDestroy.
     */
    private void myLocation() {
        BaiduLocation.getInstance().getLocation(new WeakReference<MvpBaseActivity>(this));
        BaiduLocation.getInstance().setMyLocationListener(new BaiduLocation.MyLocationListener() {
            @Override
            public void myLocatin(double mylongitude, double mylatitude, String country, String province, String city, String addressDetail) {
                // The listener may be called off the main thread, so the request fields are
                // written on the UI thread, the same thread that later submits the request.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.i("mylongitude = " + mylongitude + "mylatitude = " + mylatitude
                                + " addressDetail = " + addressDetail);
                        // Guards a callback that arrives after the request was cleared; a location
                        // that comes after submit is not part of the sent request.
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

    /**
     * Android 6.0 及以上版本回调方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BAIDU_ACCESS_COARSE_LOCATION:
                // An empty grantResults array means the request was cancelled, which is treated
                // the same as a denial: registration still goes ahead, only without location
                // fields.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    myLocation();
                } else {
                    Log.i("=========", "请求权限失败");
                }
                break;
        }
    }

    /**
     * 注册请求发送当前机器的jpushId
     */
    private void setJpushIdForRegist() {
        // Any exception while reading the push id is logged and swallowed, so the request is sent
        // without a client id instead of crashing the screen.
        try {
            String registerId = JpushWrapUtils.getRegistId();
            if (null != mRegisterBean) {
                mRegisterBean.setClientId(registerId);
                Logger.i("registerId = " + registerId);
            }
        } catch (Exception e) {
            Logger.e("registerId = " + e.getMessage());
        }
    }

    @Override
    protected void initPresenter() {
        this.presenter = new RegisterSetPassWordPresenter(this, this);
    }

    @Override
    public void initView() {


        // Both watchers share one rule: the button is enabled with the white style only when
        // neither field is empty; typing in one field checks the other field's current text.
        mPassWordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && !TextUtils.isEmpty(secondpassWordEditText.getText().toString())) {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext.setTextColor(getResources().getColor(R.color.white));
                    mBtnSignUpNext.setEnabled(true);
                } else {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    TypedValue typedValue = new TypedValue();
                    // Disabled text colour comes from a theme attribute, so it changes with day or
                    // night mode.
                    mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, typedValue, true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(mContext, typedValue.resourceId));
                    mBtnSignUpNext.setEnabled(false);
                }
                // Both branches show the eye toggle, so it stays visible even when the field is
                // empty.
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
                if (s.length() > 0 && !TextUtils.isEmpty(passWordEditText.getText().toString())) {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext.setTextColor(getResources().getColor(R.color.white));
                    mBtnSignUpNext.setEnabled(true);
                } else {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    TypedValue typedValue = new TypedValue();
                    mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, typedValue, true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(mContext, typedValue.resourceId));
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

        // The first field takes focus; both keyboard calls target the same input method, so the
        // keyboard opens for whichever field is focused.
        passWordEditText.requestFocus();
        KeyBoardUtils.openKeybord(this, passWordEditText);
        KeyBoardUtils.openKeybord(this,secondpassWordEditText);
    }

    @Override
    protected void onDestroy() {
        // Clean-up mirrors onCreate and initView: location singleton, both watchers, then
        // EventBus, so no callback reaches a finished activity.
        super.onDestroy();
        BaiduLocation.getInstance().destroy();
        passWordEditText.removeTextChangedListener(mPassWordWatcher);
        secondpassWordEditText.removeTextChangedListener(mSecondPassWordWatcher);
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btnSignUpNext, R.id.ps_word_eye_LinearLayout, R.id.set_up_agree_ImageView, R.id.eye_second_LinearLayout
    , R.id.xieyi_LinearLayout})
    public void onClick(View view) {
        // Both fields are read and mPassWord updated on every click, including eye toggles and the
        // checkbox, not only on submit.
        String password = passWordEditText.getText().toString();
        String secondPassword = secondpassWordEditText.getText().toString();
        String captcha = mCaptcha;
        mPassWord = password;
        switch (view.getId()) {
            case R.id.btnSignUpNext:
                UmengUils.recordEvent(this,"logon_setPwd_c_goLogin");

                UmengUils.recordEvent(this,"logon_setPwd_c_logon");
                // Checks run in order and stop at the first failure: agreement, phone format from
                // the intent extra, each password's format, then equality. For example, "abc123"
                // and "abc124" pass format but fail the final equality check.
                if (!agreeXieyi) {
                    showMsg(getString(R.string.auction_aggree_notice));
                    return;
                }
                if (!presenter.checkPhone(mobile)) {
                    showMsg(getString(R.string.error_account_wrong_format));
                    return;
                }
                if (!presenter.checkPassWord(password)) {
                    showMsg(getString(R.string.error_password_wrong_format));
                    return;
                }
                if (!presenter.checkPassWord(secondPassword)) {
                    showMsg(getString(R.string.error_password_wrong_format));
                    return;
                }
                if (!password.equals(secondPassword)) {
                    showMsg("两次密码输入不一致");
                    return;
                }
                // Keyboard closes only after a valid submit; a failed check leaves it open so the
                // user can correct the input.
                setMobilePsd(mobile, captcha, password);
                KeyBoardUtils.closeKeybord(this,passWordEditText);
                break;
            case R.id.ps_word_eye_LinearLayout:
                // Each tap flips visibility; HideReturnsTransformationMethod shows plain text and
                // PasswordTransformationMethod masks it, and the selection call puts the cursor
                // back at the end after the swap.
                mShowPassword = !mShowPassword;
                if (mShowPassword) {
                    passWordEditText.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance());
                    psWordInvisibleImageView.setImageResource(R.mipmap.ps_word_visible);
                    passWordEditText.setSelection(passWordEditText.getText().toString().length());
                } else  {
                    passWordEditText.setTransformationMethod(
                            PasswordTransformationMethod.getInstance());
                    passWordEditText.setSelection(passWordEditText.getText().toString().length());
                    psWordInvisibleImageView.setImageResource(R.mipmap.ps_word_invisible);
                }
                break;
            case R.id.eye_second_LinearLayout:
                mSecondShowPassword = !mSecondShowPassword;
                if (mSecondShowPassword) {
                    secondpassWordEditText.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance());
                    eyepsWordSecondImageView.setImageResource(R.mipmap.ps_word_visible);
                    secondpassWordEditText.setSelection(secondpassWordEditText.getText().toString().length());
                } else  {
                    secondpassWordEditText.setTransformationMethod(
                            PasswordTransformationMethod.getInstance());
                    secondpassWordEditText.setSelection(secondpassWordEditText.getText().toString().length());
                    eyepsWordSecondImageView.setImageResource(R.mipmap.ps_word_invisible);
                }
                break;

            case R.id.set_up_agree_ImageView:  // 同意协议
                UmengUils.recordEvent(this,"logon_setPwd_c_selectUsp");

                agreeXieyi = !agreeXieyi;
                if (agreeXieyi) {
                    setUpAgreeImageView.setImageResource(R.mipmap.set_up_checked);
                } else {
                    // A stored value of 1 selects the night unchecked image; any other value,
                    // including the default 0 when unset, uses the day image.
                    if (PreferencesUtils.getInt(this,"SWITCH_THEME",0) == 1){ // 夜间
                        setUpAgreeImageView.setImageResource(R.mipmap.set_up_unchecked);
                    }else {
                        setUpAgreeImageView.setImageResource(R.mipmap.set_up_unchecked_day);
                    }
                }
                break;
            case R.id.xieyi_LinearLayout:
                UmengUils.recordEvent(this,"logon_setPwd_c_readUsp");
                // The result comes back through getAboutAuctionSucess, which opens the agreement
                // in a web page.
                presenter.queryAuctionprotocol(0);
                break;

        }
    }

    /**
     * Fills the last request fields just before sending: the password is encrypted with
     * SecurityUtils before it is stored in the request, and the phone type is the device model.
     */
    public void setMobilePsd(String mobile, String captcha, String password) {
        mRegisterBean.setCaptcha(captcha);
        mRegisterBean.setMobile(mobile);
        mRegisterBean.setPassword(SecurityUtils.entryPwbRegister(password));
        mRegisterBean.setPhoneType(Build.MODEL);
        presenter.createNewUser(this, mRegisterBean);
    }



    @Override
    public void onRegiterFaile() {
        showMsg("注册失败");
    }


    @Override
    public void onGetVoiceCaptchaSuc(boolean isSuccess) {
        Toast.makeText(mContext.getApplicationContext(), "验证码已发送，请注意接听电话",
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void loginResponse(MyInfoBean infoBean, LoginRspBean loginRspBean) {
        // Updates the stored user in place. The mobile from the intent is set first and then
        // replaced by the server value; if that value is null, the string concatenation stores the
        // text "null".
        User user = MyApplicationApp.getInstance().getPrefManager().getUser();
        user.setMobile(mobile);
        user.setPassword(mPassWord);
        user.setUserId(loginRspBean.getUserId()+"");
        user.setMobile(loginRspBean.getMobile()+"");
        user.setLogin(true);
        user.setToken(loginRspBean.getToken());
        user.setAccountId(loginRspBean.getAccountId());
        user.setPwdDone(loginRspBean.isPwdDone());
        MyApplicationApp.getInstance().getPrefManager().saveUser(user);
        // Profile details are saved only when the response carries an entity; the login fields
        // above are saved either way.
        if (infoBean != null && infoBean.getEntity() != null){
            MyApplicationApp.getInstance().getPrefManager().saveMy(infoBean.getEntity());
        }
        IntentUtils.goAllAuthenticationActivity(this,true);
        finish();
    }

    @Override
    public void loginFail(String msg) {

    }



    /**
     * 竞拍须知服务协议
     */
    @Override
    public void getAboutAuctionSucess(LogisticsBean bean) {
        // A null bean or entity opens nothing, so the agreement tap fails silently.
        if (bean != null && bean.getEntity() != null) {
            IntentUtils.goWebActivity(this, bean.getEntity().getContent(), bean.getEntity().getInfoTitle() + "");
        }
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    /**
     * 接收到登录事件，finish当前界面
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        EventBus.getDefault().removeStickyEvent(LoginEvent.class);
        finish();
    }

    /**
     * 判空
     */
    public boolean isEmpty(EditText editText) {
        // Returns true for a missing view, missing text or an empty string, so callers need no
        // null checks.
        if (editText == null) {
            return true;
        }
        if (editText.getText() == null) {
            return true;
        }
        return TextUtils.isEmpty(editText.getText().toString());
    }

    @Override
    public void onCaptChaIsValid() {

    }

}
