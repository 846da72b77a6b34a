/*
 * Binds InitPwdActivity with ButterKnife: it finds the title and both password grids in a root
 * view and assigns them to the activity's fields. With only the activity given, that root is the
 * window's decor view. unbind clears the fields and the target reference, and a second unbind
 * throws IllegalStateException.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class InitPwdActivity_ViewBinding implements Unbinder {
  private InitPwdActivity target;

  @UiThread
  public InitPwdActivity_ViewBinding(InitPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitPwdActivity_ViewBinding(InitPwdActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its id is absent or the view has another
    // type.
    target.mApptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'mApptitle'", AppNewTitle.class);
    target.mPswViewNew = Utils.findRequiredViewAsType(source, R.id.pswViewNew, "field 'mPswViewNew'", GridPasswordView.class);
    target.mPswViewNew2 = Utils.findRequiredViewAsType(source, R.id.pswViewNew2, "field 'mPswViewNew2'", GridPasswordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitPwdActivity target = this.target;
    // The target being null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mApptitle = null;
    target.mPswViewNew = null;
    target.mPswViewNew2 = null;
  }
}
