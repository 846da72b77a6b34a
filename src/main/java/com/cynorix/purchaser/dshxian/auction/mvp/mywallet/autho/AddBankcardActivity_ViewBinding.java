/*
 * Assigns the activity's annotated view fields from views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, so it must run after the layout is
 * set. unbind nulls every field and marks the binding as used. Click listeners are not bound here;
 * the activity sets them itself in initView.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.autho;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class AddBankcardActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks a binding that has already been cleared.
   */
  private AddBankcardActivity target;

  @UiThread
  public AddBankcardActivity_ViewBinding(AddBankcardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankcardActivity_ViewBinding(AddBankcardActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the view tree or the view has a different type.
    // The quoted field name appears in the error message.
    target.apptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'apptitle'", AppNewTitle.class);
    target.edNameEditText = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edNameEditText'", EditText.class);
    target.edBankcardEditText = Utils.findRequiredViewAsType(source, R.id.ed_bankcard, "field 'edBankcardEditText'", EditText.class);
    target.edIdcardEditText = Utils.findRequiredViewAsType(source, R.id.ed_idcard, "field 'edIdcardEditText'", EditText.class);
    target.edPhoneEditText = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhoneEditText'", EditText.class);
    target.mBtnSignUpNext = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSignUpNext'", Button.class);
    target.edKaihufangEditText = Utils.findRequiredViewAsType(source, R.id.ed_kaihufang, "field 'edKaihufangEditText'", EditText.class);
    target.rlKaihuhang = Utils.findRequiredViewAsType(source, R.id.rl_kaihuhang, "field 'rlKaihuhang'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankcardActivity target = this.target;
    // A second unbind call fails right away instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apptitle = null;
    target.edNameEditText = null;
    target.edBankcardEditText = null;
    target.edIdcardEditText = null;
    target.edPhoneEditText = null;
    target.mBtnSignUpNext = null;
    target.edKaihufangEditText = null;
    target.rlKaihuhang = null;
  }
}
