/*
 * Screen where the user picks personal or company verification, or skips it. onCreate reads the
 * optional mobile and isGoMainActivity extras and sets up the title bar with no back button and a
 * right-hand skip text; initView then colours the title from the theme. Each click records an
 * analytics event. It then opens the chosen verification screen with isGoMainActivity passed on,
 * or, on skip, either opens the main screen or simply closes. Back presses are swallowed, so the
 * page can be left only through these choices.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;

public class AllAuthenticationActivity extends MvpBaseActivity<AllAuthenticationPresenter> implements IAllAuthenticationView {
    @BindView(R.id.customer_title)
    AppTitle mAppTitle;
    private String mobile;
    /**
     * False unless the extra is present and true; it decides whether skip goes to the main screen
     * and is forwarded to both verification screens.
     */
    private boolean isGoMainActivity;

    public static final String TAG = "AllAuthenticationActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        // Both extras are optional; missing ones leave mobile null and isGoMainActivity false.
        if (getIntent() != null) {
            if (getIntent().hasExtra("mobile")) {
                mobile = getIntent().getStringExtra("mobile");
            }
            if (getIntent().hasExtra("isGoMainActivity")) {
                isGoMainActivity = getIntent().getBooleanExtra("isGoMainActivity", false);
            }
        }
        mAppTitle.setCenterText("认证");
        // With no back button here and an empty onBackPressed, the skip text is the only way out
        // without verifying.
        mAppTitle.setLeftButtonVisible(View.GONE);
        mAppTitle.setRightTextViewContent("跳过");
    }

    @Override
    protected void initPresenter() {
        // The activity serves as both the presenter's context and its view.
        presenter = new AllAuthenticationPresenter(AllAuthenticationActivity.this, this);
    }

    @Override
    public void initView() {

        TypedValue typedValue = new TypedValue();
        // Resolves the theme attribute to a colour resource id, so the title colour comes from the
        // active theme rather than a fixed value.
        mContext.getTheme().resolveAttribute(R.attr.day_ffffff_night_060c20, typedValue, true);
        mAppTitle.setBackgroundColor(ContextCompat.getColor(mContext, typedValue.resourceId));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.ll_personage, R.id.title_right_tv, R.id.ll_company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_personage:
                UmengUils.recordEvent(this, "authenticate_selectType_c_rn");
                //申请认证 -> 个人
                IntentUtils.goPersonAuthenticationActivity(this, isGoMainActivity);
                break;
            case R.id.title_right_tv:
                UmengUils.recordEvent(this, "authenticate_selectType_c_skip");
                // Skip with isGoMainActivity opens the main screen before closing; otherwise
                // finishing returns to the previous screen in the task.
                if (isGoMainActivity) {
                    IntentUtils.goMainActivityMvp(this);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.ll_company:
                UmengUils.recordEvent(this, "authenticate_selectType_c_org");
                IntentUtils.goCompanyAuthenticationActivity(this, 4, isGoMainActivity);
                break;
        }
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }


    //获取语音验证码后的回调接口
    @Override
    public void onGetVoiceCaptchaSuc(boolean isSuc) {
        // isSuc is not checked; the application context keeps the long toast independent of this
        // activity.
        Toast.makeText(mContext.getApplicationContext(), "验证码已发送，请注意接听电话", Toast.LENGTH_LONG).show();
    }

    @Override
    public void captchaLoginResponse(boolean isSuc) {

    }

    @Override
    public void captchaLoginResponseFail(int code) {

    }

    /**
     * 步骤二回调接口控制
     */
    @Override
    public void toStepLoginResponse() {

    }

    /***
     * 修改密码验证码是否正确回调的接口
     */
    @Override
    public void onCaptChaIsValidSuccess() {

    }

    @Override
    public void onCaptChaIsValidFail() {

    }

    /**
     * Left empty without calling super, so the system back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {}
}
