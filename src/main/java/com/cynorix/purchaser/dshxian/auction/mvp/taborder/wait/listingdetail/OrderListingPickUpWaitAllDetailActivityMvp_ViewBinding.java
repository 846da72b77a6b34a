/*
 * Connects the detail activity's view fields to the views in its layout, and clears them again
 * later. The one-argument constructor binds against the activity window's decor view. The
 * two-argument constructor looks up each id under the root it is given. Each lookup throws if the
 * view is missing or has the wrong type, and the message names the field. unbind sets every bound
 * field to null and can run only once for each binding.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.listingdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class OrderListingPickUpWaitAllDetailActivityMvp_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A later unbind uses this to detect that it is a second call.
   */
  private OrderListingPickUpWaitAllDetailActivityMvp target;

  @UiThread
  public OrderListingPickUpWaitAllDetailActivityMvp_ViewBinding(
      OrderListingPickUpWaitAllDetailActivityMvp target) {
    // The decor view is the window's root, so every view added by setContentView can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListingPickUpWaitAllDetailActivityMvp_ViewBinding(
      OrderListingPickUpWaitAllDetailActivityMvp target, View source) {
    this.target = target;

    target.orderNumTextView = Utils.findRequiredViewAsType(source, R.id.orderNum_TextView, "field 'orderNumTextView'", TextView.class);
    target.vendorNicknameTextView = Utils.findRequiredViewAsType(source, R.id.vendorNickname_TextView, "field 'vendorNicknameTextView'", TextView.class);
    target.vendorUserBizIdTextView = Utils.findRequiredViewAsType(source, R.id.vendorUserBizId_TextView, "field 'vendorUserBizIdTextView'", TextView.class);
    // This id is bound as AppNewTitle, so the layout must use that widget class for it.
    target.mAppNewTitle = Utils.findRequiredViewAsType(source, R.id.about_title, "field 'mAppNewTitle'", AppNewTitle.class);
    target.priceForShowTextView = Utils.findRequiredViewAsType(source, R.id.priceForShow_TextView, "field 'priceForShowTextView'", TextView.class);
    target.createTimeTextView = Utils.findRequiredViewAsType(source, R.id.createTime_TextView, "field 'createTimeTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_TextView, "field 'statusTextView'", TextView.class);
    target.moneyForShowTextView = Utils.findRequiredViewAsType(source, R.id.moneyForShow_TextView, "field 'moneyForShowTextView'", TextView.class);
    target.levelNameTextView = Utils.findRequiredViewAsType(source, R.id.levelName_TextView, "field 'levelNameTextView'", TextView.class);
    target.updateTimeTextView = Utils.findRequiredViewAsType(source, R.id.updateTime_TextView, "field 'updateTimeTextView'", TextView.class);
    target.updateUserTextView = Utils.findRequiredViewAsType(source, R.id.updateUser_TextView, "field 'updateUserTextView'", TextView.class);
    target.pickUpNumTextView = Utils.findRequiredViewAsType(source, R.id.pickUpNum_TextView, "field 'pickUpNumTextView'", TextView.class);
    // The bottom section that the activity shows or hides depending on the status.
    target.bottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.bottom_LinearLayout, "field 'bottomLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListingPickUpWaitAllDetailActivityMvp target = this.target;
    // A second call fails here with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer holds the activity.
    this.target = null;

    // Setting each field to null removes the activity's references to its views.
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
