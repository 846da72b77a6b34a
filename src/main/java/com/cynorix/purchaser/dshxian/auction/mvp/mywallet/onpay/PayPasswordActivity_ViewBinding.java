/*
 * Fills the pay password page's eight view fields from the views with matching IDs, and sets them
 * back to null on unbind. The single-argument constructor searches the activity's decor view, so
 * it only finds the views after the content view has been set. A missing ID, or a view of another
 * type, makes the lookup throw with the field name in its message.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.onpay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.cynorix.purchaser.dshxian.auction.R;

public class PayPasswordActivity_ViewBinding implements Unbinder {
  private PayPasswordActivity target;

  @UiThread
  public PayPasswordActivity_ViewBinding(PayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPasswordActivity_ViewBinding(PayPasswordActivity target, View source) {
    this.target = target;

    target.mImgCancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'mImgCancel'", ImageView.class);
    target.mImgUserHead = Utils.findRequiredViewAsType(source, R.id.imgUserHead, "field 'mImgUserHead'", ImageView.class);
    target.mGvKeybord = Utils.findRequiredViewAsType(source, R.id.gv_keybord, "field 'mGvKeybord'", GridView.class);
    target.mPswView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'mPswView'", GridPasswordView.class);
    target.mSubTitle1 = Utils.findRequiredViewAsType(source, R.id.subTitle1, "field 'mSubTitle1'", TextView.class);
    target.mSubTitle2 = Utils.findRequiredViewAsType(source, R.id.subTitle2, "field 'mSubTitle2'", TextView.class);
    target.mSubTitle3 = Utils.findRequiredViewAsType(source, R.id.subTitle3, "field 'mSubTitle3'", TextView.class);
    target.mTvForgetPwd = Utils.findRequiredViewAsType(source, R.id.tvForgetPwd, "field 'mTvForgetPwd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPasswordActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity object no longer keeps its views after
    // unbinding.
    target.mImgCancel = null;
    target.mImgUserHead = null;
    target.mGvKeybord = null;
    target.mPswView = null;
    target.mSubTitle1 = null;
    target.mSubTitle2 = null;
    target.mSubTitle3 = null;
    target.mTvForgetPwd = null;
  }
}
