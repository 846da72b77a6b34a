/*
 * Lets a user type a mobile number, checks it with the server and routes to the next login or
 * registration screen. As the text changes, the watcher enables the next button when the field
 * holds 11 characters, and it looks the number up in the local user table to show a returning
 * user's avatar and id. The next button asks the presenter whether the number is registered. The
 * answer arrives in existedMobileJudgeSuccess, which either opens the code-entry screen or first
 * shows the privacy dialog, and accepting that dialog opens registration. A sticky LoginEvent
 * closes this screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.login.inputmobile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.database.NstDbManager;
import com.cynorix.purchaser.dshxian.auction.database.UserDaoIMpl;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ExistedMobileBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.event.LoginEvent;
import com.cynorix.purchaser.dshxian.auction.utils.CircleImageView;
import com.cynorix.purchaser.dshxian.auction.utils.CompressionPcUtil;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.DialogFragmentDisPlayUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.JpushWrapUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;

import java.util.List;

import me.androidlibrary.image.ImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginInputMobileActivity extends MvpBaseActivity<LoginInputMobilePresenter>
        implements ILoginInputMobileView, View.OnClickListener, PrivacyTemplateDialogFragment.CancleCallBack {
    @BindView(R.id.loginbntvf_login)
    Button nextButton;
    @BindView(R.id.loginll_vf)
    LinearLayout mllvf;
    @BindView(R.id.loginedvf_phone)
    EditText mobileEditText;
    @BindView(R.id.clean_ImageView)
    ImageView cleanImageView;
    @BindView(R.id.user_header_CircleImageView)
    CircleImageView headerCircleImageView;
    @BindView(R.id.notice_TextView)
    TextView noticeTextView;
    private TextWatcher medcodevfTextWatcher;
    /**
     * Captured when the next button is tapped and reused by both follow-up routes, so a later edit
     * of the field does not change the number that is passed on.
     */
    private String mPhonenum;
    private String registerId;
    /**
     * When the goFinish extra is true, the close icon only finishes; otherwise it opens the main
     * screen first.
     */
    private boolean goFinish;
    private Unbinder unbind;

    //从哪个Activity启动的闭标识
    private static final String IS_FROM_MAIN = "IS_FROM_MAIN";
    private static final String IS_FROM_MAIN_PARAM = "IS_FROM_MAIN_PARAM";
    /**
     * Read only when the intent carries IS_FROM_MAIN; if the position extra is absent, it falls
     * back to -1.
     */
    private boolean mCLoseActionForMain = false;
    private int mCLoseActionForMain_Position;

    private UserDaoIMpl mUserDaoIMpl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_input_mobile_activity);
        unbind = ButterKnife.bind(this);
        if (getIntent().hasExtra(IS_FROM_MAIN)) {
            mCLoseActionForMain = getIntent().getBooleanExtra(IS_FROM_MAIN, false);
            mCLoseActionForMain_Position = getIntent().getIntExtra(IS_FROM_MAIN_PARAM, -1);
        }
        goFinish = getIntent().getBooleanExtra("goFinish", false);
        setJpushIdForRegist();
        // This registration pairs with the unregister in onDestroy, and any LoginEvent already
        // posted as sticky is delivered right after registering.
        EventBus.getDefault().register(this);
        // The text watcher uses this DAO to find previously logged-in users by the typed number.
        mUserDaoIMpl = NstDbManager.getInstance(MyApplicationApp.getInstance()).getUserDaoIMpl();
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginInputMobilePresenter(this, this);
    }

    @Override
    public void initView() {
        // The button starts disabled, and only the text watcher enables it again.
        nextButton.setEnabled(false);
        medcodevfTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当前按钮可以点击的状态为深色背景白色字体
                //当手机号输入合法后，查找历史登录的用户
                if (s.length() > 0 && mobileEditText.getText().length() == 11) {
                    nextButton.setBackgroundResource(R.drawable.login_enable_4);
                    nextButton.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    nextButton.setEnabled(true);
                    String[] mobileARgs = {mobileEditText.getText().toString()};
                    // The lookup runs on every change that leaves 11 characters. If several rows
                    // share the number, the first row is used.
                    List<?> users = mUserDaoIMpl.findByName(mobileARgs);
                    if (users.size() > 0) {
                        User userTemp = (User) users.get(0);
                        //找到就让界面用户可见
                        showHasLoginUser(userTemp);
                    } else {
                        hideHasLoginUser();
                    }
                } else {
                    TypedValue outvalue = new TypedValue();
                    // The disabled text color is resolved from a theme attribute, so it follows
                    // the current theme rather than a fixed color.
                    mContext.getTheme().resolveAttribute(R.attr.enable_textcolor_white_night_white_alpha_20, outvalue, true);
                    nextButton.setTextColor(ContextCompat.getColor(mContext, outvalue.resourceId));
                    nextButton.setBackgroundResource(R.drawable.login_disenable_4);//按钮不可以点击的状态为浅色背景
                    nextButton.setEnabled(false);
                    hideHasLoginUser();
                }
                //显示清楚图标
                if (s.length() > 0) {
                    cleanImageView.setVisibility(View.VISIBLE);
                } else {
                    cleanImageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        mobileEditText.addTextChangedListener(medcodevfTextWatcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clean_ImageView:
                // Clearing the text triggers the watcher, which disables the button and hides both
                // the clear icon and the user banner.
                mobileEditText.setText("");
                break;
            case R.id.loginps_iv_cancle:
                finish();
                break;
            case R.id.loginvf_iv_cancle:
                if (goFinish) {
                    finish();
                } else {
                    IntentUtils.goMainActivityMvp(LoginInputMobileActivity.this);
                    finish();
                }
                break;
            case R.id.loginbntvf_login:
                UmengUils.recordEvent(this, "login_phoneNum_c_next");
                //手机号登录（第一步：判断手机号是否已注册）
                existedMobileJudge();
                break;
        }
    }

    public void existedMobileJudge() {
        // The field text is sent as typed, with no format check here; the button is only enabled
        // at 11 characters.
        mPhonenum = mobileEditText.getText().toString();
        presenter.existedMobileJudge(mPhonenum);
    }

    @Override
    protected void onDestroy() {
        unbind.unbind();
        // Unregistering matches the register call in onCreate, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 设置推送的注册id
     */
    private void setJpushIdForRegist() {
        registerId = JpushWrapUtils.getRegistId();
    }



    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void lexistedMobileJudgeFail(int code) {

    }

    @Override
    public void existedMobileJudgeSuccess(ExistedMobileBean bean) {
        // Action 1 sends the number to the verification-code screen. Any other action value shows
        // the privacy dialog, and registration continues only after the user accepts it.
        if (bean.getAction() == 1) {
            IntentUtils.goLoginIdentifyCodeActivity(LoginInputMobileActivity.this, mPhonenum, false);
        } else {
            showPrivacyTemplateDialogFragment(getResourceString(R.string.private_template));
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Removing the sticky event first stops it from closing the next instance of this screen
        // that registers.
        EventBus.getDefault().removeStickyEvent(LoginEvent.class);
        finish();
    }

    private void showHasLoginUser(User user) {
        // The avatar URL is bucket_url from the config table, then a slash, then the user's header
        // path, then the CompressionPcUtil.smallest suffix.
        String userHeaderAppend = (String) ConfigMapUtils.getConfigeFromDb().get("bucket_url") + "/" + user.getHeaderUrl() + CompressionPcUtil.smallest;
        ImageUtils.displayUserCircleHeadImage(this, userHeaderAppend, headerCircleImageView);
        headerCircleImageView.setVisibility(View.VISIBLE);
        noticeTextView.setText("欢迎回来 " + user.getUserBizId());
    }

    private void hideHasLoginUser() {
        // INVISIBLE rather than GONE keeps the avatar's space, so the layout does not shift while
        // the number is being typed.
        headerCircleImageView.setVisibility(View.INVISIBLE);
        noticeTextView.setText("登录/注册");
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    private void showPrivacyTemplateDialogFragment(String placeholder) {
        PrivacyTemplateDialogFragment privacyTemplateDialogFragment = new PrivacyTemplateDialogFragment();
        // The centre button is given the same label the dialog already uses by default.
        privacyTemplateDialogFragment.setConfiguration("重要提示", placeholder);
        privacyTemplateDialogFragment.setCancleCallBack(this);
        privacyTemplateDialogFragment.setBtn("同意并继续使用APP");
        DialogFragmentDisPlayUtils.show(getSupportFragmentManager(), privacyTemplateDialogFragment, "privacyTemplateDialogFragment");
    }

    @Override
    public void centerCallBack(int requestCode) {
        IntentUtils.goRegisterIdentifyCodeActivity(LoginInputMobileActivity.this, mPhonenum);

    }
}
