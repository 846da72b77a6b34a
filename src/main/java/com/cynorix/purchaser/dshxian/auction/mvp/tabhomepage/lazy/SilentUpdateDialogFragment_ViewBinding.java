/*
 * Assigns SilentUpdateDialogFragment's update button, close icon and notice WebView. Clicks on the
 * first two are routed to the fragment's single onClick method, which switches on the view id. It
 * keeps both clickable views so unbind can detach their listeners after the fragment fields have
 * been cleared. DebouncingOnClickListener ignores clicks that arrive before the previous one has
 * been dispatched, so a quick double tap runs onClick once.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class SilentUpdateDialogFragment_ViewBinding implements Unbinder {
  private SilentUpdateDialogFragment target;

  private View updateButtonView;
  private View closeButtonView;

  @UiThread
  public SilentUpdateDialogFragment_ViewBinding(final SilentUpdateDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message built from this description if the id is not in the
    // inflated layout.
    view = Utils.findRequiredView(source, R.id.go_update_tbn, "field 'updateButton' and method 'onClick'");
    target.updateButton = Utils.castView(view, R.id.go_update_tbn, "field 'updateButton'", Button.class);
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_im, "field 'closeImageView' and method 'onClick'");
    target.closeImageView = Utils.castView(view, R.id.close_im, "field 'closeImageView'", ImageView.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.updateNoticeTextView = Utils.findRequiredViewAsType(source, R.id.silient_update_notice_tv, "field 'updateNoticeTextView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SilentUpdateDialogFragment target = this.target;
    // Calling unbind twice throws; nulling target first makes this binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateButton = null;
    target.closeImageView = null;
    target.updateNoticeTextView = null;

    // Removing the listeners stops the views from holding the click lambdas that reference the
    // fragment.
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
