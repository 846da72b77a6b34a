/*
 * Binds the product-level statistics screen's views to the activity's fields and clears them
 * again. The one-argument constructor searches under the activity window's decor view, and the
 * two-argument one searches under any given root. Every field is filled at construction, and
 * unbind releases them all; unbind may run only once per binding.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.beforeauction.productlevel;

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
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class ProductLevelStatisticsMvpActivity_ViewBinding implements Unbinder {
  private ProductLevelStatisticsMvpActivity target;

  @UiThread
  public ProductLevelStatisticsMvpActivity_ViewBinding(
      ProductLevelStatisticsMvpActivity target) {
    // The decor view is the window's root, so every view in the activity's content layout is found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductLevelStatisticsMvpActivity_ViewBinding(ProductLevelStatisticsMvpActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.apptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'apptitle'", AppNewTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recy, "field 'mRecyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.productTypeTextView = Utils.findRequiredViewAsType(source, R.id.productType_TextView, "field 'productTypeTextView'", TextView.class);
    target.productCategoryAmountTextView = Utils.findRequiredViewAsType(source, R.id.productCategoryAmount_TextView, "field 'productCategoryAmountTextView'", TextView.class);
    target.prodUnitNameTextView = Utils.findRequiredViewAsType(source, R.id.prodUnitName_TextView, "field 'prodUnitNameTextView'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductLevelStatisticsMvpActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a repeated call detectable, and the binding also
    // stops holding the activity.
    this.target = null;

    // Each field set in the constructor is nulled here, so the activity keeps no view references
    // after unbinding.
    target.apptitle = null;
    target.mRecyclerView = null;
    target.llNoData = null;
    target.productTypeTextView = null;
    target.productCategoryAmountTextView = null;
    target.prodUnitNameTextView = null;
    target.swipeRefreshLayout = null;
  }
}
