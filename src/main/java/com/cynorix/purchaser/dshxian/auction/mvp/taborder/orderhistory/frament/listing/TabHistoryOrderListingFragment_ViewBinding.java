/*
 * Binds the fragment's four view fields to views found by id in the inflated layout and clears
 * them again on unbind. Each lookup through findRequiredViewAsType expects the id to be present
 * with the given type, and it uses the field name in its error message.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory.frament.listing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class TabHistoryOrderListingFragment_ViewBinding implements Unbinder {

  private TabHistoryOrderListingFragment target;

  @UiThread
  public TabHistoryOrderListingFragment_ViewBinding(TabHistoryOrderListingFragment target,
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
    TabHistoryOrderListingFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so a second unbind call hits the check above and throws instead
    // of clearing twice.
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views after they are released.
    target.mRecyclerView = null;
    target.mrefresh = null;
    target.noDataLinearLayout = null;
    target.llRoot = null;
  }
}
