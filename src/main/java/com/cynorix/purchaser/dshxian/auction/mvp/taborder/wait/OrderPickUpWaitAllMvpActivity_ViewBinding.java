/*
 * Binds the activity's views by id and routes four clickable views to its onClick, then undoes it
 * all in unbind. The constructor looks up each view under the given root and throws if a required
 * one is missing or has the wrong type. Four of the views are also kept in fields so unbind can
 * remove their listeners. unbind clears the activity's view fields and may run only once per
 * binding.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class OrderPickUpWaitAllMvpActivity_ViewBinding implements Unbinder {
  private OrderPickUpWaitAllMvpActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners; the copy and
   * change-code views have no field on the activity.
   */
  private View view7f0800f1;

  private View view7f080076;

  private View view7f0801bd;

  private View view7f0800c8;

  @UiThread
  public OrderPickUpWaitAllMvpActivity_ViewBinding(OrderPickUpWaitAllMvpActivity target) {
    // Uses the window's decor view as the lookup root, so views anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPickUpWaitAllMvpActivity_ViewBinding(final OrderPickUpWaitAllMvpActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so the layout and these fields must stay in step.
    target.apptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'apptitle'", AppNewTitle.class);
    target.codeTextView = Utils.findRequiredViewAsType(source, R.id.code_TextView, "field 'codeTextView'", TextView.class);
    target.topLinearLayout = Utils.findRequiredViewAsType(source, R.id.top_LinearLayout, "field 'topLinearLayout'", LinearLayout.class);
    target.orderViewPager = Utils.findRequiredViewAsType(source, R.id.order_viewPager, "field 'orderViewPager'", ViewPager.class);
    target.mViewSupply = Utils.findRequiredView(source, R.id.view_supply, "field 'mViewSupply'");
    // One lookup serves both the mRlSupply field and the click listener, so its description names
    // both for error messages.
    view = Utils.findRequiredView(source, R.id.auction_LinearLayout, "field 'mRlSupply' and method 'onClick'");
    target.mRlSupply = Utils.castView(view, R.id.auction_LinearLayout, "field 'mRlSupply'", LinearLayout.class);
    view7f080076 = view;
    // DebouncingOnClickListener drops clicks that come in before an earlier click has been
    // handled. Every tap goes to the single onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mViewNeed = Utils.findRequiredView(source, R.id.view_need, "field 'mViewNeed'");
    view = Utils.findRequiredView(source, R.id.listing_LinearLayout, "field 'mRlNeed' and method 'onClick'");
    target.mRlNeed = Utils.castView(view, R.id.listing_LinearLayout, "field 'mRlNeed'", LinearLayout.class);
    view7f0801bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mView_supply_Title = Utils.findRequiredViewAsType(source, R.id.view_supply_Title, "field 'mView_supply_Title'", TextView.class);
    target.mView_need_Title = Utils.findRequiredViewAsType(source, R.id.view_need_Title, "field 'mView_need_Title'", TextView.class);
    // Bound for clicks only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.copy_TextView, "method 'onClick'");
    view7f0800f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_code_TextView, "method 'onClick'");
    view7f0800c8 = view;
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
    OrderPickUpWaitAllMvpActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call, even one that fails partway, meets the
    // already-cleared check.
    this.target = null;

    target.apptitle = null;
    target.codeTextView = null;
    target.topLinearLayout = null;
    target.orderViewPager = null;
    target.mViewSupply = null;
    target.mRlSupply = null;
    target.mViewNeed = null;
    target.mRlNeed = null;
    target.mView_supply_Title = null;
    target.mView_need_Title = null;

    // Removing the listeners drops the anonymous click listeners, which capture the activity, so
    // these views no longer reference it.
    view7f080076.setOnClickListener(null);
    view7f080076 = null;
    view7f0801bd.setOnClickListener(null);
    view7f0801bd = null;
    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;
    view7f0800c8.setOnClickListener(null);
    view7f0800c8 = null;
  }
}
