/*
 * Binds MyWalletMvp's annotated fields to views under a root view. The one-argument constructor
 * uses the window's decor view as that root. Each lookup is required and throws if the id is
 * missing or the view has the wrong type. Because the activity's @OnClick lists no ids, the
 * debounced click handler goes on the root view itself. unbind clears every field and the root
 * listener once; a second call throws.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class MyWalletMvp_ViewBinding implements Unbinder {
  private MyWalletMvp target;

  private View viewSource;

  @UiThread
  public MyWalletMvp_ViewBinding(MyWalletMvp target) {
    // Using the decor view as the root lets the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletMvp_ViewBinding(final MyWalletMvp target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view cannot be
    // cast to the given type.
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.total_TextView, "field 'totalTextView'", TextView.class);
    target.mTitleBackBtn = Utils.findRequiredViewAsType(source, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", RelativeLayout.class);
    target.mTotalLinearLayout = Utils.findRequiredViewAsType(source, R.id.total_LinearLayout, "field 'mTotalLinearLayout'", LinearLayout.class);
    target.mBillLinearLayout = Utils.findRequiredViewAsType(source, R.id.bill_LinearLayout, "field 'mBillLinearLayout'", LinearLayout.class);
    target.mCardLinearLayout = Utils.findRequiredViewAsType(source, R.id.card_LinearLayout, "field 'mCardLinearLayout'", LinearLayout.class);
    target.mPsLinearLayout = Utils.findRequiredViewAsType(source, R.id.ps_LinearLayout, "field 'mPsLinearLayout'", LinearLayout.class);
    target.withDrawTextView = Utils.findRequiredViewAsType(source, R.id.with_draw_TextView, "field 'withDrawTextView'", TextView.class);
    target.freezingAmountLinearLayout = Utils.findRequiredViewAsType(source, R.id.freezingAmount_LinearLayout, "field 'freezingAmountLinearLayout'", LinearLayout.class);
    target.freezingAmountTextView = Utils.findRequiredViewAsType(source, R.id.freezingAmount_TextView, "field 'freezingAmountTextView'", TextView.class);
    target.helpImageView = Utils.findRequiredViewAsType(source, R.id.help_ImageView, "field 'helpImageView'", ImageView.class);
    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.tip_TextView, "field 'tipTextView'", TextView.class);
    target.rechargeTextView = Utils.findRequiredViewAsType(source, R.id.recharge_TextView, "field 'rechargeTextView'", TextView.class);
    // With no target ids, the root itself becomes the clicked view, so only taps on the root's own
    // area reach onClick through this path.
    view = source;
    viewSource = view;
    // DebouncingOnClickListener drops rapid repeated clicks before forwarding them to the
    // activity.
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
    MyWalletMvp target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalTextView = null;
    target.mTitleBackBtn = null;
    target.mTitle = null;
    target.mTotalLinearLayout = null;
    target.mBillLinearLayout = null;
    target.mCardLinearLayout = null;
    target.mPsLinearLayout = null;
    target.withDrawTextView = null;
    target.freezingAmountLinearLayout = null;
    target.freezingAmountTextView = null;
    target.helpImageView = null;
    target.tipTextView = null;
    target.rechargeTextView = null;

    // Removing the root listener drops the anonymous class that holds the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
