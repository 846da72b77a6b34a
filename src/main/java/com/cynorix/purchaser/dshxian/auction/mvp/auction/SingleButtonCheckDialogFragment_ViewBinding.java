/*
 * Wires SingleButtonCheckDialogFragment's button, title and password fields to the views with
 * matching ids under a given root, and unbind sets them back to null.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class SingleButtonCheckDialogFragment_ViewBinding implements Unbinder {
  private SingleButtonCheckDialogFragment target;

  @UiThread
  public SingleButtonCheckDialogFragment_ViewBinding(SingleButtonCheckDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another type.
    target.psBtnSignUpNext = Utils.findRequiredViewAsType(source, R.id.ps_btnSignUpNext, "field 'psBtnSignUpNext'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_EditText, "field 'passwordEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleButtonCheckDialogFragment target = this.target;
    // The target is dropped on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psBtnSignUpNext = null;
    target.tvTitle = null;
    target.passwordEditText = null;
  }
}
