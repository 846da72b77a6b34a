/*
 * Binds AboutUsActivityMvp's annotated fields to views found under a root view. It routes clicks
 * on five views to the activity's onClick through debouncing listeners and keeps each clickable
 * view so unbind can detach it. Construction must happen before the activity reads any bound
 * field, and unbind reverses all of it and may run only once.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.aboutus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class AboutUsActivityMvp_ViewBinding implements Unbinder {
  private AboutUsActivityMvp target;

  private View view2131230772;

  private View view2131230773;

  private View view2131230771;

  private View view2131230844;

  private View view2131231562;

  @UiThread
  public AboutUsActivityMvp_ViewBinding(AboutUsActivityMvp target) {
    // With no root given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUsActivityMvp_ViewBinding(final AboutUsActivityMvp target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.about_rl_nst, "field 'mRlNst' and method 'onClick'");
    target.mRlNst = Utils.castView(view, R.id.about_rl_nst, "field 'mRlNst'", RelativeLayout.class);
    view2131230772 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_rl_update, "field 'mRlUpdate' and method 'onClick'");
    target.mRlUpdate = Utils.castView(view, R.id.about_rl_update, "field 'mRlUpdate'", RelativeLayout.class);
    view2131230773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.about_title, "field 'mTitle'", AppNewTitle.class);
    target.versioNameTextView = Utils.findRequiredViewAsType(source, R.id.about_version_name_tv, "field 'versioNameTextView'", TextView.class);
    target.newTextView = Utils.findRequiredViewAsType(source, R.id.about_new_tv, "field 'newTextView'", TextView.class);
    target.aboutLinearLayout = Utils.findRequiredViewAsType(source, R.id.about_LinearLayout, "field 'aboutLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.about_rl_history, "field 'historyRelativeLayout' and method 'onClick'");
    target.historyRelativeLayout = Utils.castView(view, R.id.about_rl_history, "field 'historyRelativeLayout'", RelativeLayout.class);
    view2131230771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view has no field in the activity; it is stored only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.auction_rl_nst, "method 'onClick'");
    view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClick'");
    view2131231562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsActivityMvp target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlNst = null;
    target.mRlUpdate = null;
    target.mTitle = null;
    target.versioNameTextView = null;
    target.newTextView = null;
    target.aboutLinearLayout = null;
    target.historyRelativeLayout = null;

    // Clearing each listener drops the anonymous listener's reference back to the activity.
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131230773.setOnClickListener(null);
    view2131230773 = null;
    view2131230771.setOnClickListener(null);
    view2131230771 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131231562.setOnClickListener(null);
    view2131231562 = null;
  }
}
