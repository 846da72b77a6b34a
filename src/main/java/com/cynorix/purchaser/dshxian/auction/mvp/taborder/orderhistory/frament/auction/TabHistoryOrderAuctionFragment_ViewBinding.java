/*
 * Connects the fragment's four view fields to views in its inflated layout and clears them again.
 * The constructor looks up each view by id and casts it to the field's type, failing if a view is
 * missing or has another type. unbind nulls the same fields and the stored target, so a second
 * call throws IllegalStateException.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory.frament.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class TabHistoryOrderAuctionFragment_ViewBinding implements Unbinder {
  private TabHistoryOrderAuctionFragment target;

  @UiThread
  public TabHistoryOrderAuctionFragment_ViewBinding(TabHistoryOrderAuctionFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.one_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.id_swipe_ly, "field 'mrefresh'", SwipeRefreshLayout.class);
    target.noDataLinearLayout = Utils.findRequiredViewAsType(source, R.id.no_data_LinearLayout, "field 'noDataLinearLayout'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabHistoryOrderAuctionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields lets the null check above catch repeated calls.
    this.target = null;

    target.mRecyclerView = null;
    target.mrefresh = null;
    target.noDataLinearLayout = null;
    target.llRoot = null;
  }
}
