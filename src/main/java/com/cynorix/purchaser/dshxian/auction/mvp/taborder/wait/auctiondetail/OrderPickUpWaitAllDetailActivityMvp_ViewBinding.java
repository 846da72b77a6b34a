/*
 * Connects the detail activity's view fields to the views in its layout, and clears them again
 * later. The first constructor uses the window's decor view as the search root and delegates to
 * the second, which looks up each id and assigns the cast view to the matching field. unbind drops
 * the activity reference and sets every bound field back to null.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.auctiondetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class OrderPickUpWaitAllDetailActivityMvp_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private OrderPickUpWaitAllDetailActivityMvp target;

  @UiThread
  public OrderPickUpWaitAllDetailActivityMvp_ViewBinding(
      OrderPickUpWaitAllDetailActivityMvp target) {
    // The decor view is the window's top-level view, so every id in the content layout lies under
    // it; the activity must already have its content view set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPickUpWaitAllDetailActivityMvp_ViewBinding(OrderPickUpWaitAllDetailActivityMvp target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view is not of the given class, so a layout missing any of these ids fails at bind time.
    target.orderNumTextView = Utils.findRequiredViewAsType(source, R.id.orderNum_TextView, "field 'orderNumTextView'", TextView.class);
    target.vendorNicknameTextView = Utils.findRequiredViewAsType(source, R.id.vendorNickname_TextView, "field 'vendorNicknameTextView'", TextView.class);
    target.vendorUserBizIdTextView = Utils.findRequiredViewAsType(source, R.id.vendorUserBizId_TextView, "field 'vendorUserBizIdTextView'", TextView.class);
    target.mAppNewTitle = Utils.findRequiredViewAsType(source, R.id.about_title, "field 'mAppNewTitle'", AppNewTitle.class);
    target.priceForShowTextView = Utils.findRequiredViewAsType(source, R.id.priceForShow_TextView, "field 'priceForShowTextView'", TextView.class);
    target.createTimeTextView = Utils.findRequiredViewAsType(source, R.id.createTime_TextView, "field 'createTimeTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_TextView, "field 'statusTextView'", TextView.class);
    target.moneyForShowTextView = Utils.findRequiredViewAsType(source, R.id.moneyForShow_TextView, "field 'moneyForShowTextView'", TextView.class);
    target.levelNameTextView = Utils.findRequiredViewAsType(source, R.id.levelName_TextView, "field 'levelNameTextView'", TextView.class);
    target.updateTimeTextView = Utils.findRequiredViewAsType(source, R.id.updateTime_TextView, "field 'updateTimeTextView'", TextView.class);
    target.updateUserTextView = Utils.findRequiredViewAsType(source, R.id.updateUser_TextView, "field 'updateUserTextView'", TextView.class);
    target.pickUpNumTextView = Utils.findRequiredViewAsType(source, R.id.pickUpNum_TextView, "field 'pickUpNumTextView'", TextView.class);
    target.bottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.bottom_LinearLayout, "field 'bottomLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPickUpWaitAllDetailActivityMvp target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here is what makes the check above trip on any later call.
    this.target = null;

    // Code that reads these fields after unbind sees null.
    target.orderNumTextView = null;
    target.vendorNicknameTextView = null;
    target.vendorUserBizIdTextView = null;
    target.mAppNewTitle = null;
    target.priceForShowTextView = null;
    target.createTimeTextView = null;
    target.statusTextView = null;
    target.moneyForShowTextView = null;
    target.levelNameTextView = null;
    target.updateTimeTextView = null;
    target.updateUserTextView = null;
    target.pickUpNumTextView = null;
    target.bottomLinearLayout = null;
  }
}
