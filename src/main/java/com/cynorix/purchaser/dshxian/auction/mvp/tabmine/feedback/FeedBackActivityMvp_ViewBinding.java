/*
 * Binds the feedback activity's views to its fields by id and sends clicks on the submit button
 * and the call-phone view to the activity's onClick, each through a debouncing listener. The
 * one-argument constructor uses the window's decor view as the search root, so it must run after
 * setContentView. unbind reverses all of this: it clears the fields and detaches both listeners,
 * and it may be called only once.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class FeedBackActivityMvp_ViewBinding implements Unbinder {
  private FeedBackActivityMvp target;

  /**
   * These hold the two clickable views so that unbind can detach their listeners.
   */
  private View view2131231522;

  private View view2131230902;

  @UiThread
  public FeedBackActivityMvp_ViewBinding(FeedBackActivityMvp target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivityMvp_ViewBinding(final FeedBackActivityMvp target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the layout lacks the id or
    // the view has the wrong type.
    target.mIdeaEdOpinion = Utils.findRequiredViewAsType(source, R.id.idea_ed_opinion, "field 'mIdeaEdOpinion'", EditText.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    // The submit button is both a bound field and a click source, so it is looked up once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onClick'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", Button.class);
    view2131231522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvShowcall = Utils.findRequiredViewAsType(source, R.id.tv_showcall, "field 'mTvShowcall'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.feed_back_title, "field 'mTitle'", AppNewTitle.class);
    target.serviceTimeTextView = Utils.findRequiredViewAsType(source, R.id.service_time_TextView, "field 'serviceTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_phone_TextView, "method 'onClick'");
    view2131230902 = view;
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
    FeedBackActivityMvp target = this.target;
    // target doubles as the bound flag. It is nulled first, so a second unbind throws instead of
    // touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdeaEdOpinion = null;
    target.tvLength = null;
    target.submitButton = null;
    target.mTvShowcall = null;
    target.mTitle = null;
    target.serviceTimeTextView = null;

    view2131231522.setOnClickListener(null);
    view2131231522 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
  }
}
