/*
 * Wires RechargeActivityMvp to its layout for ButterKnife. The constructor looks up each bound
 * view under a root view, stores it in the activity's field and attaches click listeners that
 * forward to the activity's onClick; unbind reverses this. The two row views are also kept in
 * fields here so unbind can detach their listeners.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class RechargeActivityMvp_ViewBinding implements Unbinder {
  private RechargeActivityMvp target;

  private View view2131231309;

  private View view2131231289;

  @UiThread
  public RechargeActivityMvp_ViewBinding(RechargeActivityMvp target) {
    // With no root given, the search starts from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivityMvp_ViewBinding(final RechargeActivityMvp target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, quoting the description text, when the id is
    // missing from the layout or the view has another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.about_title, "field 'mTitle'", AppNewTitle.class);
    target.onlineLimiTextView = Utils.findRequiredViewAsType(source, R.id.onlineLimit_TextView, "field 'onlineLimiTextView'", TextView.class);
    target.offlineLimitTextView = Utils.findRequiredViewAsType(source, R.id.offlineLimit_TextView, "field 'offlineLimitTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.outline_RelativeLayout, "field 'outlineRelativeLayout' and method 'onClick'");
    target.outlineRelativeLayout = Utils.castView(view, R.id.outline_RelativeLayout, "field 'outlineRelativeLayout'", RelativeLayout.class);
    view2131231309 = view;
    // The debouncing listener drops clicks that arrive before the previous click's handling is
    // over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_RelativeLayout, "field 'onlineRelativeLayout' and method 'onClick'");
    target.onlineRelativeLayout = Utils.castView(view, R.id.online_RelativeLayout, "field 'onlineRelativeLayout'", RelativeLayout.class);
    view2131231289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivityMvp target = this.target;
    // A second unbind fails here, because the first call nulls target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.onlineLimiTextView = null;
    target.offlineLimitTextView = null;
    target.outlineRelativeLayout = null;
    target.onlineRelativeLayout = null;

    // Removing the listeners drops their references to the activity.
    view2131231309.setOnClickListener(null);
    view2131231309 = null;
    view2131231289.setOnClickListener(null);
    view2131231289 = null;
  }
}
