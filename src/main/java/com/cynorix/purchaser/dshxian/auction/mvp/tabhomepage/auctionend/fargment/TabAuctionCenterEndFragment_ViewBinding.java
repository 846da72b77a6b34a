/*
 * Connects the fragment's annotated fields to views in its inflated layout. The constructor finds
 * the recycler view, the empty-state layout and the notice text by id and assigns them. unbind
 * sets those fields and its own target reference to null.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionend.fargment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class TabAuctionCenterEndFragment_ViewBinding implements Unbinder {
  private TabAuctionCenterEndFragment target;

  @UiThread
  public TabAuctionCenterEndFragment_ViewBinding(TabAuctionCenterEndFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
    // different type.
    target.mrecyclerView = Utils.findRequiredViewAsType(source, R.id.one_recyclerView, "field 'mrecyclerView'", RecyclerView.class);
    target.noDataLinearLayout = Utils.findRequiredViewAsType(source, R.id.no_data_seller_order_list_LinearLayout, "field 'noDataLinearLayout'", LinearLayout.class);
    target.nodataNoticeTextView = Utils.findRequiredViewAsType(source, R.id.no_data_notice_TextView, "field 'nodataNoticeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabAuctionCenterEndFragment target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is copied to a local and cleared here, before the fields are reset, so later
    // calls see the cleared state.
    this.target = null;

    target.mrecyclerView = null;
    target.noDataLinearLayout = null;
    target.nodataNoticeTextView = null;
  }
}
