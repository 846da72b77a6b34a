/*
 * Connects MywalletBillActivityMvp's annotated fields and click handler to its layout. The
 * two-argument constructor looks up each required view by id in the source view and writes it into
 * the activity's fields. It then attaches debouncing click listeners to the back button, the
 * bill-type row and the date row, each forwarding to onViewClicked. unbind reverses all of this
 * and can run only once.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class MywalletBillActivityMvp_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private MywalletBillActivityMvp target;

  /**
   * These click views are kept only so unbind can detach their listeners.
   */
  private View viewImgBack;
  private View viewLlSelectBill;
  private View viewLlDate;

  @UiThread
  public MywalletBillActivityMvp_ViewBinding(MywalletBillActivityMvp target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MywalletBillActivityMvp_ViewBinding(final MywalletBillActivityMvp target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails if the id is absent or the view has another type,
    // with the quoted field name in the message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTopUp = Utils.findRequiredViewAsType(source, R.id.tv_top_up, "field 'tvTopUp'", TextView.class);
    target.tvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tvConsumption'", TextView.class);
    target.tvWithDrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'tvWithDrawal'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    // DebouncingOnClickListener forwards a click to doClick only when no other debounced click was
    // just handled, which keeps double taps from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_bill, "method 'onViewClicked'");
    viewLlSelectBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    viewLlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MywalletBillActivityMvp target = this.target;
    // Unbinding twice is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.llRoot = null;
    target.rvView = null;
    target.tvDate = null;
    target.tvTopUp = null;
    target.tvConsumption = null;
    target.tvWithDrawal = null;
    target.llNoData = null;

    // Listeners are cleared so these views no longer hold a reference back to the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLlSelectBill.setOnClickListener(null);
    viewLlSelectBill = null;
    viewLlDate.setOnClickListener(null);
    viewLlDate = null;
  }
}
