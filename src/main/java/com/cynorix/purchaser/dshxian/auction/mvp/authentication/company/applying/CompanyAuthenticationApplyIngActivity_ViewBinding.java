/*
 * Binds the applying activity's views. It finds the title view and wires both the service button
 * and the title's right text to the activity's onClick through debouncing listeners. It keeps
 * those views so that unbind can detach the listeners. unbind works once only, because target is
 * cleared, and a second call throws IllegalStateException.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication.company.applying;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;

public class CompanyAuthenticationApplyIngActivity_ViewBinding implements Unbinder {
  private CompanyAuthenticationApplyIngActivity target;

  private View btnSignUpNextView;
  private View titleRightTvView;

  @UiThread
  public CompanyAuthenticationApplyIngActivity_ViewBinding(
      CompanyAuthenticationApplyIngActivity target) {
    // The window's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAuthenticationApplyIngActivity_ViewBinding(
      final CompanyAuthenticationApplyIngActivity target, View source) {
    this.target = target;

    View view;
    // The description strings name the field or method that needed the id, for the error raised
    // when a required view is absent.
    target.mAppTitle = Utils.findRequiredViewAsType(source, R.id.customer_title, "field 'mAppTitle'", AppTitle.class);
    view = Utils.findRequiredView(source, R.id.btnSignUpNext, "method 'onClick'");
    btnSignUpNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'onClick'");
    titleRightTvView = view;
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
    CompanyAuthenticationApplyIngActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppTitle = null;

    // Listeners are removed before the references are dropped, so clicks after unbind no longer
    // reach the activity.
    btnSignUpNextView.setOnClickListener(null);
    btnSignUpNextView = null;
    titleRightTvView.setOnClickListener(null);
    titleRightTvView = null;
  }
}
