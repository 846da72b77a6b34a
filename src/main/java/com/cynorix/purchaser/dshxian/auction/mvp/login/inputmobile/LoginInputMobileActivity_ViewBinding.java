/*
 * Looks up the six views of LoginInputMobileActivity by id, assigns them to its fields, and sets
 * those fields to null again on unbind.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.login.inputmobile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.utils.CircleImageView;

public class LoginInputMobileActivity_ViewBinding implements Unbinder {
  private LoginInputMobileActivity target;

  @UiThread
  public LoginInputMobileActivity_ViewBinding(LoginInputMobileActivity target) {
    // The activity form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginInputMobileActivity_ViewBinding(LoginInputMobileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or the view is not of the
    // expected type, and it names the field in the message.
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.loginbntvf_login, "field 'nextButton'", Button.class);
    target.mllvf = Utils.findRequiredViewAsType(source, R.id.loginll_vf, "field 'mllvf'", LinearLayout.class);
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.loginedvf_phone, "field 'mobileEditText'", EditText.class);
    target.cleanImageView = Utils.findRequiredViewAsType(source, R.id.clean_ImageView, "field 'cleanImageView'", ImageView.class);
    target.headerCircleImageView = Utils.findRequiredViewAsType(source, R.id.user_header_CircleImageView, "field 'headerCircleImageView'", CircleImageView.class);
    target.noticeTextView = Utils.findRequiredViewAsType(source, R.id.notice_TextView, "field 'noticeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginInputMobileActivity target = this.target;
    // The activity calls unbind from onDestroy; a second call throws, because target is cleared on
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextButton = null;
    target.mllvf = null;
    target.mobileEditText = null;
    target.cleanImageView = null;
    target.headerCircleImageView = null;
    target.noticeTextView = null;
  }
}
