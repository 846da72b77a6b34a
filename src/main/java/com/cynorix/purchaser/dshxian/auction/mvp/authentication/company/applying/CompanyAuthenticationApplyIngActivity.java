/*
 * Shows the screen displayed while a company certification is under review. It offers a skip
 * action in the title bar and a button that records an analytics event and places a call to
 * customer service. On creation it reads an optional isGoMainActivity flag from the intent and
 * sets up the title with no back button and a theme-resolved background colour. The presenter,
 * created in initPresenter, fetches the service phone info, and the callback stores the number in
 * ServicePhoneUtil.PHONE for later use.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication.company.applying;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.TelephoneInfoBean;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.ServicePhoneUtil;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;

public class CompanyAuthenticationApplyIngActivity extends MvpBaseActivity<CompanyAuthenticationApplyIngPresenter>
        implements ICompanyAuthenticationApplyIngView {
    public static final String TAG = "CompanyAuthenticationApplyIngActivity";

    @BindView(R.id.customer_title)
    AppTitle mAppTitle;


    /**
     * Stays false unless the intent carries the extra, which decides where skipping leads.
     */
    private boolean isGoMainActivity ;

    @Override
    public void initView() {

    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    protected void initPresenter() {
        presenter = new CompanyAuthenticationApplyIngPresenter(this, this);
        // The phone info is requested as soon as the presenter exists, with status 1.
        presenter.queryTelePhoneInfo(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_authentication_ing);
        ButterKnife.bind(this);
        // The hasExtra check leaves the field at false when the extra is absent, and
        // getBooleanExtra's default of false applies for the same case.
        if(getIntent()!=null&&getIntent().hasExtra("isGoMainActivity")){
            isGoMainActivity = getIntent().getBooleanExtra("isGoMainActivity",false);
        }
        mAppTitle.setCenterText("认证");
        mAppTitle.setLeftButtonVisible(View.GONE);
        mAppTitle.setRightTextViewContent("跳过");
        TypedValue typedValue = new TypedValue();
        // The theme attribute resolves to a colour resource id, so the title background follows
        // whichever theme is active.
        mContext.getTheme().resolveAttribute(R.attr.day_ffffff_night_060c20, typedValue, true);
        mAppTitle.setBackgroundColor(ContextCompat.getColor(mContext, typedValue.resourceId));
    }

    @OnClick({R.id.btnSignUpNext, R.id.title_right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_tv:
                // With the flag set, skip opens the main screen before closing this one; otherwise
                // it just closes.
                if(isGoMainActivity){
                    IntentUtils.goMainActivityMvp(this);
                    finish();
                }else {
                    finish();
                }
                break;
            case R.id.btnSignUpNext: //联系客服
                UmengUils.recordEvent(this, "authenticate_org_review_c_cellPhone");
                IntentUtils.goCall(CompanyAuthenticationApplyIngActivity.this);
                break;
        }
    }
    /**
     * The empty body disables the system back key, so with the left title button hidden, skip is
     * the way to leave from within this screen.
     */
    @Override
    public void onBackPressed() {
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTelePhoneInfoSuccess(TelephoneInfoBean telephoneInfoBean) {
        // If the bean or its entity is null, PHONE keeps its previous value.
        if(telephoneInfoBean!=null&&telephoneInfoBean.getEntity()!=null){
            ServicePhoneUtil.PHONE = telephoneInfoBean.getEntity().getTelephoneNum();
        }
    }
}
