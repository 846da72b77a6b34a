/*
 * Connects BottomDialogFragment to its inflated view. It looks up tv_pop_unbind, stores it in
 * topTextView, and forwards clicks from it to onClick. It also forwards clicks from tv_pop_cance,
 * which has no field. Both click listeners are debounced. unbind undoes all of this once; a second
 * call throws.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class BottomDialogFragment_ViewBinding implements Unbinder {
  private BottomDialogFragment target;

  private View view2131231640;

  private View view2131231639;

  @UiThread
  public BottomDialogFragment_ViewBinding(final BottomDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not present under source; the description string
    // appears in that error message.
    view = Utils.findRequiredView(source, R.id.tv_pop_unbind, "field 'topTextView' and method 'onClick'");
    target.topTextView = Utils.castView(view, R.id.tv_pop_unbind, "field 'topTextView'", TextView.class);
    // The view is kept so that unbind can remove its listener later.
    view2131231640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pop_cance, "method 'onClick'");
    view2131231639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomDialogFragment target = this.target;
    // A target that is already null means unbind has run before, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTextView = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, along with the
    // reference to the views.
    view2131231640.setOnClickListener(null);
    view2131231640 = null;
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
  }
}
