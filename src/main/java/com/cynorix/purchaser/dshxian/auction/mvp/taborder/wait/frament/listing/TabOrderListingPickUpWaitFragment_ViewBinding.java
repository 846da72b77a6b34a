/*
 * Finds the card_recy RecyclerView, the swipeRefreshLayout and the ll_no_data LinearLayout inside
 * the given source view and assigns them to the listing pick-up fragment. unbind releases the same
 * three fields together with the fragment reference, so the binding can be cleared once only.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.frament.listing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

/**
 * Written by hand (none shipped): binds the three @BindView fields of the fragment, as
 * ButterKnife 8.8.1 generates it.
 */
public class TabOrderListingPickUpWaitFragment_ViewBinding implements Unbinder {
  private TabOrderListingPickUpWaitFragment target;

  @UiThread
  public TabOrderListingPickUpWaitFragment_ViewBinding(TabOrderListingPickUpWaitFragment target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is missing or has a different view type, so the listing
    // fragment's layout must include every one of them.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recy, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabOrderListingPickUpWaitFragment target = this.target;
    // Calling unbind twice throws rather than doing nothing the second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.llNoData = null;
  }
}
