/*
 * Binds the five views of the success dialog's layout to the fragment's fields by id, and clears
 * them again on unbind. ButterKnife.bind locates this class from the fragment's class name. Each
 * lookup uses findRequiredViewAsType, which throws if the id is absent or the view has another
 * type, naming the field in the message.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class AuctionSuccessDialogFragment_ViewBinding implements Unbinder {
  private AuctionSuccessDialogFragment target;

  @UiThread
  public AuctionSuccessDialogFragment_ViewBinding(AuctionSuccessDialogFragment target,
      View source) {
    this.target = target;

    target.centerTextView = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'centerTextView'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvtotalContentView = Utils.findRequiredViewAsType(source, R.id.tv_total_content, "field 'tvtotalContentView'", TextView.class);
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.close_im, "field 'closeImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionSuccessDialogFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTextView = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvtotalContentView = null;
    target.closeImageView = null;
  }
}
