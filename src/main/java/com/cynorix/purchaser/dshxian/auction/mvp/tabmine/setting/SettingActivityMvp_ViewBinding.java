/*
 * Connects SettingActivityMvp to its layout. It stores the title bar and the mobile text view in
 * the activity's fields, and attaches a debounced listener to each of four rows that forwards
 * clicks to the activity's onClick. The row views are held here so that unbind can detach those
 * listeners. unbind may run only once.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class SettingActivityMvp_ViewBinding implements Unbinder {
  private SettingActivityMvp target;

  private View aboutRelativeLayout;

  private View updatePsRelativeLayout;

  private View updatePhoneRelativeLayout;

  private View settingExit;

  @UiThread
  public SettingActivityMvp_ViewBinding(SettingActivityMvp target) {
    // Searches the window's decor view, so it must run after setContentView has installed the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivityMvp_ViewBinding(final SettingActivityMvp target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field, if an id is missing or the view has another
    // type.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'appTitle'", AppNewTitle.class);
    target.mobileTextView = Utils.findRequiredViewAsType(source, R.id.mobile_TextView, "field 'mobileTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_RelativeLayout, "method 'onClick'");
    aboutRelativeLayout = view;
    // The debouncing listener ignores repeat clicks until a runnable it posts has run, so a double
    // tap on a row calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_ps_RelativeLayout, "method 'onClick'");
    updatePsRelativeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_phone_RelativeLayout, "method 'onClick'");
    updatePhoneRelativeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_exit, "method 'onClick'");
    settingExit = view;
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
    SettingActivityMvp target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.mobileTextView = null;

    // Each listener captured the activity, so it is removed before its view reference is dropped.
    aboutRelativeLayout.setOnClickListener(null);
    aboutRelativeLayout = null;
    updatePsRelativeLayout.setOnClickListener(null);
    updatePsRelativeLayout = null;
    updatePhoneRelativeLayout.setOnClickListener(null);
    updatePhoneRelativeLayout = null;
    settingExit.setOnClickListener(null);
    settingExit = null;
  }
}
