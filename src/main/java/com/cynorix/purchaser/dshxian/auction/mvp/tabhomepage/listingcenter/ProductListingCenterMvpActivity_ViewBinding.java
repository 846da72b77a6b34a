/*
 * Connects the activity's annotated fields to views found by id under a root view, and routes
 * clicks on the back and right title buttons to onViewClicked. unbind clears those fields and
 * listeners and can run only once. The two button views are kept so their listeners can be removed
 * later.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.listingcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class ProductListingCenterMvpActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound, which unbind checks.
   */
  private ProductListingCenterMvpActivity target;

  private View view2131230749;

  private View view2131230751;

  @UiThread
  public ProductListingCenterMvpActivity_ViewBinding(ProductListingCenterMvpActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListingCenterMvpActivity_ViewBinding(final ProductListingCenterMvpActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view fails with an error naming the field given in the
    // quoted text.
    target.cardRecy = Utils.findRequiredViewAsType(source, R.id.card_recy, "field 'cardRecy'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'rightTextView'", TextView.class);
    target.updownImageView = Utils.findRequiredViewAsType(source, R.id.up_down_ImageView, "field 'updownImageView'", ImageView.class);
    target.centerTextView = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'centerTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LLtitle_back_btn, "method 'onViewClicked'");
    view2131230749 = view;
    // Debouncing listeners collapse rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.LLtitle_right_btn, "method 'onViewClicked'");
    view2131230751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListingCenterMvpActivity target = this.target;
    // A second unbind throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardRecy = null;
    target.llNoData = null;
    target.rightTextView = null;
    target.updownImageView = null;
    target.centerTextView = null;

    // Removing the listeners drops their references to the activity.
    view2131230749.setOnClickListener(null);
    view2131230749 = null;
    view2131230751.setOnClickListener(null);
    view2131230751 = null;
  }
}
