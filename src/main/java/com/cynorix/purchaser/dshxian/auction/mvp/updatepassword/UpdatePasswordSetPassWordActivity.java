/*
 * Screen where a logged-in user changes their password by typing the old password and then the new
 * one twice. Three TextWatchers enable the confirm button when all three fields hold text and
 * disable it otherwise. Eye toggles switch each field between masked and plain text. On confirm,
 * onClick checks the fields locally and then hands the stored user's id, the old password and the
 * new password to UpdatePasswordSetPassWordPresenter. onCreate also fills a RegisterUserRequest
 * with a client id from JpushWrapUtils and, once coarse-location permission is granted, with a
 * location from BaiduLocation; a successful change or a sticky LoginEvent finishes the screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.updatepassword;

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
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.event.LoginEvent;
import com.cynorix.purchaser.dshxian.auction.utils.BaiduLocation;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.JpushWrapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.KeyBoardUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改密码
 */
public class UpdatePasswordSetPassWordActivity extends MvpBaseActivity<UpdatePasswordSetPassWordPresenter>
        implements IUpdatePasswordSetPassWordView {

    /**
     * Request code for the coarse-location permission prompt; onRequestPermissionsResult ignores
     * results carrying any other code.
     */
    private static final int BAIDU_ACCESS_COARSE_LOCATION = 120;

    @BindView(R.id.customer_title)
    AppNewTitle mAppTitle;


    @BindView(R.id.oldEdtSignPsd)
    EditText oldPassWordEditText;
    @BindView(R.id.old_ps_word_invisible_ImageView)
    ImageView oldPsWordInvisibleImageView;
    @BindView(R.id.old_ps_word_eye_LinearLayout)
    LinearLayout oldpsWordeyeLinearLayout;
    @BindView(R.id.edtSignPsd)
    EditText passWordEditText;

    @BindView(R.id.edtSignPsdSecond)
    EditText secondpassWordEditText;
    @BindView(R.id.ps_word_eye_LinearLayout)
    LinearLayout psWordeyeLinearLayout;
    @BindView(R.id.ps_word_invisible_ImageView)
    ImageView psWordInvisibleImageView;

    /**
     * 密码明显切换按钮
     */
    @BindView(R.id.ps_word_invisible_second_ImageView)
    ImageView eyepsWordSecondImageView;
    @BindView(R.id.eye_second_LinearLayout)
    LinearLayout eyeSecondLinearLayout;
    /**
     * 确认修改
     */
    @BindView(R.id.btnSignUpNext)
    Button mBtnSignUpNext;


    /**
     * Captcha handed in by the launching intent under the "captcha" extra; it stays null when that
     * extra is absent.
     */
    private String mCaptcha;
    public static final String TAG = "RegisterSetPassWordActivity";

    /**
     * Eye-toggle states for the old, new and confirm fields; false means masked, and each click on
     * the matching eye layout flips one of them.
     */
    private boolean mOldShowPassword = false;
    private boolean mShowPassword = false;
    private boolean mSecondShowPassword = false;
    private boolean agreeXieyi = true;


    /**
     * 输入原密码
     */
    private TextWatcher mOldPassWordWatcher;
    /**
     * 输入密码
     */
    private TextWatcher mPassWordWatcher;
    /**
     * 第二次输入密码
     */
    private TextWatcher mSecondPassWordWatcher;
    /**
     * Starts from the intent's "mobile" extra, but onCreate then replaces it with the stored
     * user's mobile, which the forgot-password link passes on.
     */
    private String mobile;

    /**
     * 主要参数
     */
    private RegisterUserRequest mRegisterBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_ps_setting);
        ButterKnife.bind(this);
        // Created before myPermissionRequest and setJpushIdForRegist run, because both write into
        // it and skip the write when it is null.
        mRegisterBean = new RegisterUserRequest();

        if (getIntent() != null) {
            if (getIntent().hasExtra("captcha")) {
                mCaptcha = getIntent().getStringExtra("captcha");
            }

            if (getIntent().hasExtra("mobile")) {
                mobile = getIntent().getStringExtra("mobile");
            }
        }

        mAppTitle.setCenterText(getResourceString(R.string.update_ps));
        // Registering here lets a sticky LoginEvent that was posted before this screen opened
        // still reach onLoginEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);

        myPermissionRequest();
        setJpushIdForRegist();

        // The stored user supplies the id sent with the password change, so this must be set
        // before the confirm button can be used.
        user = MyApplicationApp.getInstance().getPrefManager().getUser();
        mobile = user.getMobile();
    }

    /**
     * From API 23 the permission is granted at runtime: if it is already held, location starts at
     * once; otherwise the request is made and onRequestPermissionsResult starts location after a
     * grant. On older versions the install-time grant is enough, so location starts directly.
     */
    private void myPermissionRequest() {
        if (Build.VERSION.SDK_INT >= 23) {
            int checkPermission = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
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
        // The activity goes in a WeakReference, so the singleton's hold on it does not by itself
        // keep the activity alive.
        BaiduLocation.getInstance().getLocation(new WeakReference<>(this));
        BaiduLocation.getInstance().setMyLocationListener(new BaiduLocation.MyLocationListener() {
            @Override
            public void myLocatin(final double mylongitude, final double mylatitude, String province,
                                  String city, String district, final String addressDetail) {
                // The callback may arrive off the main thread, so the coordinates and address are
                // written to mRegisterBean inside runOnUiThread, on the same thread as the rest of
                // the activity's work.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.i("mylongitude = " + mylongitude + "mylatitude = " + mylatitude + " addressDetail = " + addressDetail);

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


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BAIDU_ACCESS_COARSE_LOCATION) {
            // An empty grantResults array means the request was interrupted; in that case, or on
            // denial, only a log line is written and mRegisterBean keeps no location.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                myLocation();
            } else {
                Log.i("=========", "请求权限失败");
            }
        }
    }



    /**
     * 获得极光注册id，注册用户需要用的上
     */
    private void setJpushIdForRegist() {
        // Any exception from JpushWrapUtils.getRegistId is caught and logged, so onCreate still
        // finishes; clientId then stays unset.
        try {
            String registerId = JpushWrapUtils.getRegistId();
            if (mRegisterBean != null) {
                mRegisterBean.setClientId(registerId);
                Logger.i("registerId = " + registerId);
            }
        } catch (Exception e) {
            Logger.e("registerId = " + e.getMessage());
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new UpdatePasswordSetPassWordPresenter(this, this);

    }

    @Override
    public void initView() {

        // Each of the three watchers applies the same rule: the field that changed must be
        // non-empty and the other two fields must also hold text.
        mOldPassWordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: old password "a1", new "b2" and confirm empty gives a disabled button;
                // typing into confirm runs its own watcher, which then enables it.
                if (s.length() > 0 &&
                        !TextUtils.isEmpty(secondpassWordEditText.getText().toString()) &&
                        !TextUtils.isEmpty(passWordEditText.getText().toString())) {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext.setTextColor(getResources().getColor(R.color.white));
                    mBtnSignUpNext.setEnabled(true);
                } else {
                    // With resolveRefs set to true, resolveAttribute puts the colour resource
                    // behind the theme attribute into resourceId, so the disabled text colour
                    // follows the current theme.
                    TypedValue typedValue = new TypedValue();
                    mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, typedValue, true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(mContext, typedValue.resourceId));
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    mBtnSignUpNext.setEnabled(false);
                }
                // The old-password eye layout is made visible in both branches, so it shows
                // whether or not the field has text.
                if (s.length() > 0) {
                oldpsWordeyeLinearLayout.setVisibility(View.VISIBLE);
            } else {
                oldpsWordeyeLinearLayout.setVisibility(View.VISIBLE);
            }
            }
        };

        oldPassWordEditText.addTextChangedListener(mOldPassWordWatcher);


        // The new-password watcher checks the confirm field and the old field; together with the
        // other two watchers it covers every field change.
        mPassWordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // 改变导航背景与书字颜色 第二次输入密码也要判断
                if (s.length() > 0 &&
                        !TextUtils.isEmpty(secondpassWordEditText.getText().toString()) &&
                        !TextUtils.isEmpty(oldPassWordEditText.getText().toString())) {
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_enable_4);
                    mBtnSignUpNext.setTextColor(getResources().getColor(R.color.white));
                    mBtnSignUpNext.setEnabled(true);
                } else {
                    TypedValue typedValue = new TypedValue();
                    mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, typedValue, true);
                    mBtnSignUpNext.setTextColor(ContextCompat.getColor(mContext, typedValue.resourceId));
                    mBtnSignUpNext.setBackgroundResource(R.drawable.login_disenable_4);
                    mBtnSignUpNext.setEnabled(false);
                }


                // The eye icon and its layout are made visible in both branches.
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


        // The confirm-field watcher tests the new field and the old field, so editing confirm last
        // can still enable the button.
        mSecondPassWordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 改变导航背景与书字颜色
                if (s.length() > 0 &&
                        !TextUtils.isEmpty(passWordEditText.getText().toString()) &&
                        !TextUtils.isEmpty(oldPassWordEditText.getText().toString())) {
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
                // The confirm field's eye layout is made visible in both branches.
                if (s.length() > 0) {

                    eyeSecondLinearLayout.setVisibility(View.VISIBLE);
                } else {

                    eyeSecondLinearLayout.setVisibility(View.VISIBLE);
                }

            }
        };

        secondpassWordEditText.addTextChangedListener(mSecondPassWordWatcher);

    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location singleton this screen started and drops the EventBus registration
        // made in onCreate, so no more events reach the finished activity.
        BaiduLocation.getInstance().destroy();
        passWordEditText.removeTextChangedListener(mPassWordWatcher);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 控件点击事件
     *
     * @param view
     */
    @OnClick({R.id.ps_word_eye_LinearLayout, R.id.btnSignUpNext, R.id.eye_second_LinearLayout,
            R.id.old_ps_word_eye_LinearLayout,R.id.forget_ps_login_TextView})
    public void onClick(View view) {
        // All three fields are read before the switch, but only the confirm-button case uses them.
        String password = oldPassWordEditText.getText().toString();
        String password1 = passWordEditText.getText().toString();
        String password2 = secondpassWordEditText.getText().toString();
        String captcah = mCaptcha;

        switch (view.getId()) {
            case R.id.old_ps_word_eye_LinearLayout:
                // HideReturnsTransformationMethod shows the text in plain form, while
                // PasswordTransformationMethod masks it. After each swap, the cursor is put back
                // at the end of the text.
                mOldShowPassword = !mOldShowPassword;
                if (mOldShowPassword) {
                    //显示
                    oldPassWordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    oldPsWordInvisibleImageView.setImageResource(R.mipmap.ps_word_visible);
                    oldPassWordEditText.setSelection(oldPassWordEditText.getText().toString().length());
                } else {
                    //隐藏
                    oldPassWordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    oldPassWordEditText.setSelection(oldPassWordEditText.getText().toString().length());
                    oldPsWordInvisibleImageView.setImageResource(R.mipmap.ps_word_invisible);
                }
                break;

            case R.id.eye_second_LinearLayout:
                //密码明文与非明文
                mSecondShowPassword = !mSecondShowPassword;
                if (mSecondShowPassword) {
                    //显示
                    secondpassWordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    eyepsWordSecondImageView.setImageResource(R.mipmap.ps_word_visible);
                    secondpassWordEditText.setSelection(secondpassWordEditText.getText().toString().length());
                } else {
                    //隐藏
                    secondpassWordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    secondpassWordEditText.setSelection(secondpassWordEditText.getText().toString().length());
                    eyepsWordSecondImageView.setImageResource(R.mipmap.ps_word_invisible);
                }
                break;
            // Opens the find-password screen with the stored user's mobile and the flag false.
            case R.id.forget_ps_login_TextView:
                //忘记密码
                IntentUtils.goFindPasswordIdentifyCodeActivity(this, mobile, false);
                break;

            case R.id.ps_word_eye_LinearLayout:
                //密码明文与非明文
                mShowPassword = !mShowPassword;
                if (mShowPassword) {
                    //显示
                    passWordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    psWordInvisibleImageView.setImageResource(R.mipmap.ps_word_visible);
                    passWordEditText.setSelection(passWordEditText.getText().toString().length());
                } else {
                    //隐藏
                    passWordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passWordEditText.setSelection(passWordEditText.getText().toString().length());
                    psWordInvisibleImageView.setImageResource(R.mipmap.ps_word_invisible);
                }
                break;

            // Checks run in a fixed order and stop at the first failure, showing one message:
            // emptiness of the old, new and confirm fields, then the format of each through
            // presenter.checkPassWord, then equality. Example: new "abc123" and confirm "abc124",
            // both well formed, gives the mismatch message.
            case R.id.btnSignUpNext:
                //重置密码按钮点击方法
                if (TextUtils.isEmpty(password)) {
                    showMsg("原密码不能为空");
                } else if (TextUtils.isEmpty(password1)) {
                    showMsg("新密码不能为空");
                } else if (TextUtils.isEmpty(password2)) {
                    showMsg("确认密码不能为空");
                } else if (!presenter.checkPassWord(password)) {
                    showMsg(getString(R.string.error_password_wrong_format));
                } else if (!presenter.checkPassWord(password1)) {
                    showMsg(getString(R.string.error_password_wrong_format));
                } else if (!presenter.checkPassWord(password2)) {
                    showMsg(getString(R.string.error_password_wrong_format));
                } else if (!password1.equals(password2)) {
                    showMsg("两次密码输入不一致");
                } else  {
                    // Only the old and new passwords go to the presenter; the confirm value is
                    // used only for the equality check above. The keyboard is closed once the
                    // request has been handed off.
                    presenter.updatePassword(user.getUserId(), password, password1, this);
                    KeyBoardUtils.closeKeybord(this, passWordEditText);
                }
                break;
        }
    }

   /**
    * Set in onCreate from the preference manager and read when the change is submitted.
    */
   private User user;


    @Override
    public void onGetVoiceCaptchaSuc(boolean success) {
        // Shows the same toast whatever the flag's value, using the application context.
        Toast.makeText(mContext.getApplicationContext(), "验证码已发送，请注意接听电话", Toast.LENGTH_LONG).show();
    }

    /**
     * This screen takes no action on captcha validity, registration success or registration
     * failure.
     */
    @Override
    public void onCaptChaIsValid() {

    }

    @Override
    public void onRegisterSuccess() {

    }

    @Override
    public void onRegiterFaile() {

    }

    @Override
    public void onSetPassWordSuccess() {
        // After a successful change, the login-by-mobile screen is opened with clear-top and this
        // activity finishes.
        showMsg("修改密码成功");
        IntentUtils.goLoginInputMobileActivityClearTop(this);
        finish();
    }

    /**
     * Because the subscription is sticky, a LoginEvent posted earlier is delivered on
     * registration. Removing it then stops it from being delivered again to later sticky
     * subscribers, and the screen closes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        EventBus.getDefault().removeStickyEvent(LoginEvent.class);
        finish();
    }


    /**
     * Returns true for a null view, a null Editable or empty text, so callers need no null checks
     * of their own.
     */
    public boolean isEmpty(EditText secondpassWordEditText) {
        if (secondpassWordEditText == null) {
            return true;
        } else if (secondpassWordEditText.getText() == null) {
            return true;
        } else {
            return TextUtils.isEmpty(secondpassWordEditText.getText().toString());
        }
    }

}
