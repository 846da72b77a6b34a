/*
 * Looks up the activity's title bar, grid, empty-state layout and refresh layout by id inside a
 * root view and assigns them to its fields. unbind clears them again. The single-argument
 * constructor uses the window's decor view as root, so the content view must already be set. Each
 * lookup throws if the view is missing or has the wrong type, and the message names the field.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction.wait;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class AuctionWaitAllProductMvpActivity_ViewBinding implements Unbinder {
  private AuctionWaitAllProductMvpActivity target;

  @UiThread
  public AuctionWaitAllProductMvpActivity_ViewBinding(AuctionWaitAllProductMvpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionWaitAllProductMvpActivity_ViewBinding(AuctionWaitAllProductMvpActivity target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.apptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'apptitle'", AppNewTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recy, "field 'mRecyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionWaitAllProductMvpActivity target = this.target;
    // unbind works once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apptitle = null;
    target.mRecyclerView = null;
    target.llNoData = null;
    target.swipeRefreshLayout = null;
  }
}
