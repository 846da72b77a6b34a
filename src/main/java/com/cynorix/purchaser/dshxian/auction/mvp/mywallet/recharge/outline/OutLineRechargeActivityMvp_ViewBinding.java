/*
 * Connects OutLineRechargeActivityMvp to its layout for ButterKnife. The constructor finds each
 * required view under a root, fills the activity's annotated fields and gives five views a
 * listener that forwards to the activity's onClick. The add-card and pay rows are both fields and
 * click targets. The three copy buttons only get listeners and are kept in this class's own fields
 * so unbind can detach them. Unbind reverses all of this and may run only once.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.recharge.outline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class OutLineRechargeActivityMvp_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses it to detect a second call.
   */
  private OutLineRechargeActivityMvp target;

  private View view2131230910;

  private View view2131231321;

  private View view2131230963;

  private View view2131230962;

  private View view2131230964;

  @UiThread
  public OutLineRechargeActivityMvp_ViewBinding(OutLineRechargeActivityMvp target) {
    // Without an explicit root the window's decor view is searched, so the activity must have set
    // its content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutLineRechargeActivityMvp_ViewBinding(final OutLineRechargeActivityMvp target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field or method when the id is
    // absent from the layout or the view has the wrong type, so a layout edit that drops one of
    // these ids fails at bind time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.about_title, "field 'mTitle'", AppNewTitle.class);
    view = Utils.findRequiredView(source, R.id.card_tv_add, "field 'addCardLinearLayout' and method 'onClick'");
    target.addCardLinearLayout = Utils.castView(view, R.id.card_tv_add, "field 'addCardLinearLayout'", LinearLayout.class);
    view2131230910 = view;
    // Debouncing ignores further clicks until the current one has been handled, so a fast double
    // tap opens the add-card screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.acountTextView = Utils.findRequiredViewAsType(source, R.id.acount_tv, "field 'acountTextView'", TextView.class);
    target.branchFullTextView = Utils.findRequiredViewAsType(source, R.id.branch_full_TextView, "field 'branchFullTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_LinearLayout, "field 'payLinearLayout' and method 'onClick'");
    target.payLinearLayout = Utils.castView(view, R.id.pay_LinearLayout, "field 'payLinearLayout'", LinearLayout.class);
    view2131231321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.offlineBankBranchNameTextView = Utils.findRequiredViewAsType(source, R.id.offlineBankBranchName_TextView, "field 'offlineBankBranchNameTextView'", TextView.class);
    target.cardNameTextView = Utils.findRequiredViewAsType(source, R.id.card_name_TextView, "field 'cardNameTextView'", TextView.class);
    target.cardNumTextView = Utils.findRequiredViewAsType(source, R.id.card_num_TextView, "field 'cardNumTextView'", TextView.class);
    target.offlineTipsTextView = Utils.findRequiredViewAsType(source, R.id.offlineTips_TextView, "field 'offlineTipsTextView'", TextView.class);
    target.offlineTransTypeTextView = Utils.findRequiredViewAsType(source, R.id.offlineTransType_TextView, "field 'offlineTransTypeTextView'", TextView.class);
    // The copy buttons have no field in the activity; the view is held only here so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.copy_card_num_TextView, "method 'onClick'");
    view2131230963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_card_name_TextView, "method 'onClick'");
    view2131230962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_offlineBankBranchName_TextView, "method 'onClick'");
    view2131230964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutLineRechargeActivityMvp target = this.target;
    // Fails on a repeated call, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.addCardLinearLayout = null;
    target.imgIcon = null;
    target.acountTextView = null;
    target.branchFullTextView = null;
    target.payLinearLayout = null;
    target.offlineBankBranchNameTextView = null;
    target.cardNameTextView = null;
    target.cardNumTextView = null;
    target.offlineTipsTextView = null;
    target.offlineTransTypeTextView = null;

    // Detaching each listener drops its reference to the activity; the views held here are then
    // released too.
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131231321.setOnClickListener(null);
    view2131231321 = null;
    view2131230963.setOnClickListener(null);
    view2131230963 = null;
    view2131230962.setOnClickListener(null);
    view2131230962 = null;
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
  }
}
