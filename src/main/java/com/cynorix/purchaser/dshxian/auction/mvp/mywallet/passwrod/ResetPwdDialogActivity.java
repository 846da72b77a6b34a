/*
 * Shows the payment password settings screen with a titled header and one tappable row. onCreate
 * binds the views with ButterKnife before setting the title and the click listener, because both
 * use the bound fields. Tapping the row calls IntentUtils.goEnterOldPwd, and the activity reports
 * that it hosts no fragment.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.BaseActivity;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class ResetPwdDialogActivity extends BaseActivity {

    @BindView(R.id.restPwd_LinearLayout)
    LinearLayout mRestPwdLinearLayout;      //重置密码
    @BindView(R.id.title)
    AppNewTitle mTitle;                    //标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd_dialog);
        ButterKnife.bind(this);
        mTitle.setCenterText("支付密码设置");
        mRestPwdLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the activity itself as the context for the navigation.
                IntentUtils.goEnterOldPwd(ResetPwdDialogActivity.this);
            }
        });
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }
}
