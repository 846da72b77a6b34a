/*
 * Connects MyWalletBillItemActivity's annotated fields to views under a given root and wires the
 * ll_call click to onViewClicked; unbind undoes both. The one-argument constructor uses the
 * window's decor view as that root, so it needs the content view to be set already. Each lookup is
 * required: a missing id or a wrong view type fails at bind time, with the field name in the
 * message. unbind clears target first, so a second call throws, then sets every field to null and
 * detaches the click listener.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.bill;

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
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;

public class MyWalletBillItemActivity_ViewBinding implements Unbinder {
  private MyWalletBillItemActivity target;

  /**
   * Keeps the ll_call view so unbind can remove its listener.
   */
  private View view2131231170;

  @UiThread
  public MyWalletBillItemActivity_ViewBinding(MyWalletBillItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletBillItemActivity_ViewBinding(final MyWalletBillItemActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'appTitle'", AppTitle.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPoundage = Utils.findRequiredViewAsType(source, R.id.tv_poundage, "field 'tvPoundage'", TextView.class);
    target.tvSourceShow = Utils.findRequiredViewAsType(source, R.id.tv_source_show, "field 'tvSourceShow'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.mobileTextView = Utils.findRequiredViewAsType(source, R.id.mobileTextView, "field 'mobileTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onViewClicked'");
    view2131231170 = view;
    // The debouncing listener filters rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletBillItemActivity target = this.target;
    // target is null only after an earlier unbind, so calling unbind twice is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvStatus = null;
    target.tvPoundage = null;
    target.tvSourceShow = null;
    target.tvSource = null;
    target.tvType = null;
    target.tvTime = null;
    target.llNote = null;
    target.tvNote = null;
    target.mobileTextView = null;

    // Removing the listener drops its reference to the activity held by the anonymous class.
    view2131231170.setOnClickListener(null);
    view2131231170 = null;
  }
}
