/*
 * Binds the ViewPager with id vp into MainActivityMvp.viewPager. The one-argument constructor
 * searches the activity's decor view. unbind clears the field and drops the activity reference,
 * and a second call throws.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class MainActivityMvp_ViewBinding implements Unbinder {
  private MainActivityMvp target;

  @UiThread
  public MainActivityMvp_ViewBinding(MainActivityMvp target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivityMvp_ViewBinding(MainActivityMvp target, View source) {
    this.target = target;

    // Throws when source holds no vp view or when that view is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivityMvp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
