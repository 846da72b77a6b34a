/*
 * Links the order fragment's annotated fields and click targets to views under a given root, and
 * undoes the link. The constructor fills six fields through required lookups. It gives four
 * clickable views a debouncing listener that forwards to the fragment's onClick. Those four views
 * are kept so that unbind can remove their listeners; unbind then clears every field and the
 * target.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.lazy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class LazyOrderFrament_ViewBinding implements Unbinder {
  private LazyOrderFrament target;

  /**
   * Held only so that unbind can detach the click listener from each of these views.
   */
  private View rechargeView;
  private View pickUpOrderView;
  private View historyOrderView;
  private View logisticsView;

  @UiThread
  public LazyOrderFrament_ViewBinding(final LazyOrderFrament target, View source) {
    this.target = target;

    View view;
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_RecyclerView, "field 'orderRecyclerView'", RecyclerView.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.total_TextView, "field 'totalTextView'", TextView.class);
    target.auctionDateTextView = Utils.findRequiredViewAsType(source, R.id.auctionDate_TextView, "field 'auctionDateTextView'", TextView.class);
    target.noDataLinearLayout = Utils.findRequiredViewAsType(source, R.id.no_data_LinearLayout, "field 'noDataLinearLayout'", LinearLayout.class);
    target.totalAmountTextView = Utils.findRequiredViewAsType(source, R.id.totalAmount_TextView, "field 'totalAmountTextView'", TextView.class);
    target.totalCntTextView = Utils.findRequiredViewAsType(source, R.id.totalCnt_TextView, "field 'totalCntTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_TextView, "method 'onClick'");
    rechargeView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has moved on,
    // so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment's onClick switches on p0's id to choose the action.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_up_order_LinearLayout, "method 'onClick'");
    pickUpOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_order_LinearLayout, "method 'onClick'");
    historyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logistics_LinearLayout, "method 'onClick'");
    logisticsView = view;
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
    LazyOrderFrament target = this.target;
    // Fails fast on a second unbind, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecyclerView = null;
    target.totalTextView = null;
    target.auctionDateTextView = null;
    target.noDataLinearLayout = null;
    target.totalAmountTextView = null;
    target.totalCntTextView = null;

    // Removing each listener stops the views from keeping a route back to the fragment after
    // unbind.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    pickUpOrderView.setOnClickListener(null);
    pickUpOrderView = null;
    historyOrderView.setOnClickListener(null);
    historyOrderView = null;
    logisticsView.setOnClickListener(null);
    logisticsView = null;
  }
}
