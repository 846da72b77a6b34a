/*
 * Wires three TextViews of AuctionFailDialogFragment from its view and clears them again. The
 * constructor looks each one up by id and assigns it to the fragment's field. Later, unbind()
 * nulls those fields and drops the target, so it may run only once for each binding.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

/**
 * Binds the fail dialog's three views (hand-written: the first commit ships none for this class).
 */
public class AuctionFailDialogFragment_ViewBinding implements Unbinder {
  private AuctionFailDialogFragment target;

  @UiThread
  public AuctionFailDialogFragment_ViewBinding(AuctionFailDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted field name is put in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.centerTextView = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'centerTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionFailDialogFragment target = this.target;
    // A second unbind() throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views that are no longer shown, so they
    // can be garbage-collected.
    target.tvTitle = null;
    target.tvContent = null;
    target.centerTextView = null;
  }
}
