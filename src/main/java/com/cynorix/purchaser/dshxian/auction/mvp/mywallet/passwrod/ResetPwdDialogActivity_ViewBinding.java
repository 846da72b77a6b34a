/*
 * Binds ResetPwdDialogActivity's title and row by id from the source view; the one-argument
 * constructor takes that view from the window's decor view. unbind nulls both fields and the
 * stored target. A second unbind call throws IllegalStateException, because the target is already
 * null.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class ResetPwdDialogActivity_ViewBinding implements Unbinder {
  private ResetPwdDialogActivity target;

  @UiThread
  public ResetPwdDialogActivity_ViewBinding(ResetPwdDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdDialogActivity_ViewBinding(ResetPwdDialogActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view there has a different type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", AppNewTitle.class);
    target.mRestPwdLinearLayout = Utils.findRequiredViewAsType(source, R.id.restPwd_LinearLayout, "field 'mRestPwdLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRestPwdLinearLayout = null;
  }
}
