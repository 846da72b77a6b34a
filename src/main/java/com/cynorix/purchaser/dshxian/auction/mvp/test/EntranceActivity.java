/*
 * A launcher screen whose buttons each open another screen of the app or store one int preference.
 * onCreate inflates activity_entrance and then binds it, which routes the click of every id listed
 * on onViewClicked into that one method. The switch dispatches on the clicked view's id. Most
 * branches start an activity with an explicit Intent, some hand off to IntentUtils helpers with
 * fixed arguments, and two write a value under "SWITCH_THEME" without leaving the screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.test;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.mvp.authentication.AllAuthenticationActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.authentication.company.CompanyAuthenticationActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.authentication.company.applying.CompanyAuthenticationApplyIngActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.authentication.person.PersonAuthenticationActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.authentication.person.applysuccess.PersonAuthenticationApplySuccessActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.findpassword.FindPasswordIdentifyCodeActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.login.LoginIdentifyCodeActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.login.inputmobile.LoginInputMobileActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod.ResetPwdDialogActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.register.RegisterIdentifyCodeActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.register.RegisterSetPassWordActivity;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;

public class EntranceActivity extends AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrance);
        // Binding must follow setContentView, because each listed id is looked up as a required
        // view in the inflated layout, and a missing one makes the lookup throw.
        ButterKnife.bind(this);
    }

    /**
     * Every id here must exist in activity_entrance or binding fails. An id listed here but with
     * no case in the switch is wired up yet does nothing when clicked.
     */
    @OnClick({R.id.BtnLaunchApp, R.id.add_bank, R.id.auction_Button, R.id.btn_auction, R.id.btn_company, R.id.btn_company_ing, R.id.btn_day_three, R.id.btn_night_two, R.id.btn_person_success, R.id.btn_renzheng, R.id.btn_renzheng_person, R.id.button_d, R.id.ccb_Button, R.id.code_Button, R.id.find_paaword_Button, R.id.register_code_Button, R.id.setp_psword, R.id.update_ps})
    public void onViewClicked(View view) {
        // There is no default branch, so a click from an id not matched below is ignored.
        switch (view.getId()) {
            case R.id.BtnLaunchApp:
                startActivity(new Intent(this, LoginInputMobileActivity.class));
                break;
            case R.id.code_Button:
                startActivity(new Intent(this, LoginIdentifyCodeActivity.class));
                break;
            case R.id.register_code_Button:
                startActivity(new Intent(this, RegisterIdentifyCodeActivity.class));
                break;
            case R.id.find_paaword_Button:
                startActivity(new Intent(this, FindPasswordIdentifyCodeActivity.class));
                break;
            case R.id.setp_psword:
                startActivity(new Intent(this, RegisterSetPassWordActivity.class));
                break;
            case R.id.btn_renzheng:
                startActivity(new Intent(this, AllAuthenticationActivity.class));
                break;
            case R.id.btn_renzheng_person:
                startActivity(new Intent(this, PersonAuthenticationActivity.class));
                break;
            // Only stores 1 under "SWITCH_THEME". Nothing here restarts or redraws this activity,
            // so the value takes effect only where other code reads it.
            case R.id.btn_night_two:
                PreferencesUtils.putInt(this,"SWITCH_THEME",1);
                break;
            // Stores 0 under the same key, the counterpart of the branch above.
            case R.id.btn_day_three:
                PreferencesUtils.putInt(this,"SWITCH_THEME",0);
                break;
            case R.id.btn_person_success:
                startActivity(new Intent(this, PersonAuthenticationApplySuccessActivity.class));
                break;
            case R.id.btn_company:
                startActivity(new Intent(this, CompanyAuthenticationActivity.class));
                break;
            case R.id.btn_company_ing:
                startActivity(new Intent(this, CompanyAuthenticationApplyIngActivity.class));
                break;
            case R.id.update_ps:
                startActivity(new Intent(this, ResetPwdDialogActivity.class));
                break;
            // Navigation is delegated to IntentUtils instead of building the Intent here.
            case R.id.ccb_Button:
                IntentUtils.goInitPwd(this);
                break;
            case R.id.add_bank:
                // The 0 is passed through unchanged as the helper's second argument.
                IntentUtils.goAddBankcardActivity(this, 0);
                break;
            case R.id.auction_Button:
                // Passes a fixed 0 and an empty string to the helper.
                IntentUtils.goAuctionMvpActivity(this, 0,"");
                break;
            case R.id.btn_auction:
                // Same fixed arguments as the auction branch above, sent to a different helper.
                IntentUtils.goAuctionCenterEndActivity(this, 0,"");
                break;
            case R.id.button_d:
                // Opens product detail for a hard-coded long id, not one chosen on this screen.
                IntentUtils.goProductDetail(this, 251L);
                break;
        }
    }
}
