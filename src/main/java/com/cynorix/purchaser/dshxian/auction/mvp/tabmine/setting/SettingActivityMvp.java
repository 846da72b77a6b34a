/*
 * Settings screen that shows the signed-in user's masked mobile number and handles four rows:
 * about, password change, phone change and logout. The phone change is gated behind the platform
 * pay password. PayPasswordActivity reports a verified password to onPayPasswordListener, which
 * opens the phone update screen. When no pay password is set, a dialog offers to set one instead.
 * Logout runs on a LogoutThread whose callbacks update this activity on the main thread.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.login.cancleorder.CancleDialogFragment;
import com.cynorix.purchaser.dshxian.auction.mvp.mywallet.onpay.PayPasswordActivity;
import com.cynorix.purchaser.dshxian.auction.utils.DialogFragmentDisPlayUtils;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class SettingActivityMvp extends MvpBaseActivity<SettingPresenter>
    implements ISettingView, View.OnClickListener, PayPasswordActivity.PayPasswordListener{
  private static final String TAG = "SettingActivityMvp";
  @BindView(R.id.apptitle)
  AppNewTitle appTitle;
  @BindView(R.id.mobile_TextView)
  TextView mobileTextView;



  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting_mvp);
    // Binding must follow setContentView, because the lookups search the installed layout and
    // throw when an id is missing.
    ButterKnife.bind(this);
  }

  @Override
  public void initView() {
    appTitle.setCenterText("设置");
    User user = MyApplicationApp.getInstance().getPrefManager().getUser();
    if (user != null) {
      if (user.isLogin() && !TextUtils.isEmpty(user.getMobile())) {
        // Keeps the first three characters and everything from index 9, so an 11-digit 13812345678
        // becomes 138****78. The mobile string needs at least 9 characters, otherwise substring
        // throws.
        String mobileString = user.getMobile().substring(0, 3) + "****" + user.getMobile().substring(9, user.getMobile().length());
        mobileTextView.setText(mobileString);
      }
    }
  }

  @Override
  protected void initPresenter() {
    presenter = new SettingPresenter(this,  this);
  }

  /**
   * Clicks reach this method through the view binding, so only these four ids arrive here, and the
   * switch picks the action by id.
   */
  @OnClick({ R.id.about_RelativeLayout, R.id.update_phone_RelativeLayout, R.id.update_ps_RelativeLayout,
      R.id.setting_exit })
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.about_RelativeLayout:
        UmengUils.recordEvent(mContext,"setting_c_aboutUs");
        IntentUtils.goAboutUsActivityMvp(this);
        break;
      case R.id.update_ps_RelativeLayout:
        UmengUils.recordEvent(mContext,"setting_c_changePwd");
        IntentUtils.goUpdatePasswordSetPassWordActivity(this);
        break;
      case R.id.update_phone_RelativeLayout:
        UmengUils.recordEvent(mContext,"setting_c_changeCellPhoneNum");
        User user = MyApplicationApp.getInstance().getPrefManager().getUser();
        MyInfoBean.EntityBean entityBean = MyApplicationApp.getInstance().getPrefManager().getMy();
        // The change is offered only to a logged-in user whose stored profile says the pay
        // password is done. Every other case, including a missing user or profile, gets the
        // dialog.
        if (user != null && user.isLogin() && entityBean!=null&&entityBean.isPwdDone()) {
          String recordType = "UPDATE_PHONE";
          // This activity is passed as the listener, so a successful password entry comes back to
          // onPayPasswordListener below.
          IntentUtils.goPayPasswordActivity(this,recordType, this,"","您正在修改手机号码，请输入6位数字的平台支付密码");
        } else {

          showNoSetPayPasswdDialog(1);
        }


        break;
      case R.id.setting_exit:
        UmengUils.recordEvent(mContext,"setting_c_signOut");
        goLogout();
        break;
    }
  }

  @Override
  protected void onDestroy() {
    // Dismisses any progress an unfinished logout still shows before the activity is torn down.
    hideProgress();
    super.onDestroy();
  }

  private void goLogout() {
    // The one-argument constructor marks the exit as user-initiated, so the server is asked to end
    // the session before local data is cleared.
    LogoutThread thread = new LogoutThread(new LogoutThread.LogoutCallBack() {
      @Override public void showProgressOnUI() {
        showProgress();
      }

      @Override public void disProgress() {
        hideProgress();
      }

      @Override public void onSuccess(String object) {
        // Resets the stored release_record value to an empty string before leaving for the login
        // screen.
        PreferencesUtils.putString(SettingActivityMvp.this, "release_record", "");

        showMsg("退出成功");
        IntentUtils.goLoginInputMobileActivityClearTop(mContext);
        finish();
      }

      @Override public void onFail(String message) {
        showMsg(message);
      }
    });
    thread.start();
  }
  //区别于退出登录的类似场景,这里的包括没登录时候的提示弹框
  private void showNoSetPayPasswdDialog(int requestCode) {
    final CancleDialogFragment fragment = new CancleDialogFragment();
    fragment.setConfiguration("温馨提示", "你尚未设置支付密码，无法修改手机号");
    // The request code comes back to both button callbacks, which ignore it.
    fragment.setRequestcode(requestCode);
    fragment.setCancleCallBack(new CancleDialogFragment.CancleCallBack() {
      @Override public void leftCallBack(int requestCode) {
        UmengUils.recordEvent(mContext, "wallet_setPwd_c_cancel");
      }

      @Override public void rightCallBack(int requestCode) {
        UmengUils.recordEvent(mContext, "wallet_setPwd_c_set");
        IntentUtils.goVerifyPhonenumberForPay(mContext);

      }
    });
    fragment.setBtn("取消", "设置密码");
    DialogFragmentDisPlayUtils.show(getSupportFragmentManager(), fragment, "CancleDialogFragment");
  }

  //更新手机号
  @Override public void onPayPasswordListener() {
    IntentUtils.goUpdatePhoneInputMobileActivity(SettingActivityMvp.this);
  }

  @Override public void onPayPasswordOrderListener(String orderNumber) {

  }

  @Override public boolean isFragmentUsedInActivity() {
    return false;
  }

}
