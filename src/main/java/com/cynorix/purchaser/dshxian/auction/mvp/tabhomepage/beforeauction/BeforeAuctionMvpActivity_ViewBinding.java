/*
 * Binds the activity's four annotated view fields by id and clears them again on unbind. The
 * single-argument constructor uses the window's decor view as the search root, so it must run
 * after setContentView. findRequiredViewAsType throws if an id is missing or the view has another
 * type, and names the field in the message.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.beforeauction;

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

public class BeforeAuctionMvpActivity_ViewBinding implements Unbinder {
  private BeforeAuctionMvpActivity target;

  @UiThread
  public BeforeAuctionMvpActivity_ViewBinding(BeforeAuctionMvpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeforeAuctionMvpActivity_ViewBinding(BeforeAuctionMvpActivity target, View source) {
    this.target = target;

    target.apptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'apptitle'", AppNewTitle.class);
    target.cardRecy = Utils.findRequiredViewAsType(source, R.id.card_recy, "field 'cardRecy'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeforeAuctionMvpActivity target = this.target;
    // A second unbind throws because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apptitle = null;
    target.cardRecy = null;
    target.llNoData = null;
    target.swipeRefreshLayout = null;
  }
}
