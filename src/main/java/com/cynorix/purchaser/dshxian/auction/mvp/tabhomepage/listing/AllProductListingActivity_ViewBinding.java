/*
 * Connects AllProductListingActivity's view fields to the views in its layout by id, and releases
 * them again on unbind.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.listing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class AllProductListingActivity_ViewBinding implements Unbinder {
  private AllProductListingActivity target;

  @UiThread
  public AllProductListingActivity_ViewBinding(AllProductListingActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllProductListingActivity_ViewBinding(AllProductListingActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type, so the layout must contain all five views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.one_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.id_swipe_ly, "field 'mrefresh'", SwipeRefreshLayout.class);
    target.noDataLinearLayout = Utils.findRequiredViewAsType(source, R.id.no_data_LinearLayout, "field 'noDataLinearLayout'", LinearLayout.class);
    target.titleCenterText = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllProductListingActivity target = this.target;
    // A second unbind throws, and clearing target first is what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.mRecyclerView = null;
    target.mrefresh = null;
    target.noDataLinearLayout = null;
    target.titleCenterText = null;
    target.llRoot = null;
  }
}
