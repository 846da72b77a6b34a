/*
 * Connects UpdateDialogFragment's three view fields and its onClick handler to views found under a
 * given root, and undoes that in unbind. The constructor looks up and casts each required id and
 * routes clicks on the button and close icon to target.onClick. unbind clears the fields and
 * listeners once and throws if called again.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.web.X5WebView;

public class UpdateDialogFragment_ViewBinding implements Unbinder {
  private UpdateDialogFragment target;

  /**
   * These views are kept so unbind can detach their click listeners after the target's fields are
   * cleared.
   */
  private View view2131231044;

  private View view2131230939;

  @UiThread
  public UpdateDialogFragment_ViewBinding(final UpdateDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.go_update_tbn, "field 'updateButton' and method 'onClick'");
    target.updateButton = Utils.castView(view, R.id.go_update_tbn, "field 'updateButton'", Button.class);
    view2131231044 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_im, "field 'closeImageView' and method 'onClick'");
    target.closeImageView = Utils.castView(view, R.id.close_im, "field 'closeImageView'", ImageView.class);
    view2131230939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.updateNoticeTextView = Utils.findRequiredViewAsType(source, R.id.update_notice_tv, "field 'updateNoticeTextView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialogFragment target = this.target;
    // The target is nulled first, so a second unbind fails here instead of touching
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateButton = null;
    target.closeImageView = null;
    target.updateNoticeTextView = null;

    view2131231044.setOnClickListener(null);
    view2131231044 = null;
    view2131230939.setOnClickListener(null);
    view2131230939 = null;
  }
}
