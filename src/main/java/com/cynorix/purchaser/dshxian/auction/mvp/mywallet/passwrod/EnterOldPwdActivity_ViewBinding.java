/*
 * Binds EnterOldPwdActivity with ButterKnife: it looks up the title, password grid, error text and
 * progress bar in a root view and assigns them to the activity's fields, and routes clicks on the
 * forget-password text to the activity's onClick. The one-argument constructor uses the window's
 * decor view as that root. unbind nulls the fields and detaches the listener, and it may run only
 * once.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class EnterOldPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already released.
   */
  private EnterOldPwdActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View tvForgetPwdView;

  @UiThread
  public EnterOldPwdActivity_ViewBinding(EnterOldPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterOldPwdActivity_ViewBinding(final EnterOldPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mApptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'mApptitle'", AppNewTitle.class);
    target.mPswView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'mPswView'", GridPasswordView.class);
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pwdProgressBar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "method 'onClick'");
    tvForgetPwdView = view;
    // DebouncingOnClickListener ignores clicks that follow each other too quickly, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterOldPwdActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mApptitle = null;
    target.mPswView = null;
    target.mTvError = null;
    target.mProgressBar = null;

    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
  }
}
