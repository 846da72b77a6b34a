/*
 * Generated ButterKnife binding that fills PayActivityMvp's annotated view fields and routes
 * clicks to its onClick. The constructor looks up each view, failing if a required one is missing,
 * and gives the four clickable views debouncing listeners that call target.onClick. Those four
 * views are kept in fields so that unbind can remove their listeners. unbind clears the activity's
 * view fields and the listeners, and can run only once.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class PayActivityMvp_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PayActivityMvp target;

  /**
   * Each of the four view fields keeps one clicked view so unbind can detach its listener.
   */
  private View view2131231521;

  private View view2131230806;

  private View view2131231712;

  private View view2131231173;

  @UiThread
  public PayActivityMvp_ViewBinding(PayActivityMvp target) {
    // With no source view given, lookups start from the window's decor view, so binding must
    // follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivityMvp_ViewBinding(final PayActivityMvp target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another class; the
    // quoted text names the field in that error.
    target.apptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'apptitle'", AppNewTitle.class);
    target.alipaySelectImageView = Utils.findRequiredViewAsType(source, R.id.alipay_pay_select_im, "field 'alipaySelectImageView'", ImageView.class);
    target.wxpaySelectImageView = Utils.findRequiredViewAsType(source, R.id.wx_pay_select_im, "field 'wxpaySelectImageView'", ImageView.class);
    target.onlineNoteTextView = Utils.findRequiredViewAsType(source, R.id.onlineNote_TextView, "field 'onlineNoteTextView'", TextView.class);
    target.onlineTipsTextView = Utils.findRequiredViewAsType(source, R.id.onlineTips_TextView, "field 'onlineTipsTextView'", TextView.class);
    target.moneyEditText = Utils.findRequiredViewAsType(source, R.id.money_EditText, "field 'moneyEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btnNext, "field 'nextButton' and method 'onClick'");
    target.nextButton = Utils.castView(view, R.id.submit_btnNext, "field 'nextButton'", Button.class);
    view2131231521 = view;
    // DebouncingOnClickListener ignores clicks that follow one another in quick succession, so a
    // double tap does not run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_pay_LinearLayout, "field 'alipayPayLinearLayout' and method 'onClick'");
    target.alipayPayLinearLayout = Utils.castView(view, R.id.alipay_pay_LinearLayout, "field 'alipayPayLinearLayout'", LinearLayout.class);
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_pay_LinearLayout, "field 'wxPayLinearLayout' and method 'onClick'");
    target.wxPayLinearLayout = Utils.castView(view, R.id.wx_pay_LinearLayout, "field 'wxPayLinearLayout'", LinearLayout.class);
    view2131231712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row has a click handler but no field, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.ll_limit_web, "method 'onClick'");
    view2131231173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivityMvp target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apptitle = null;
    target.alipaySelectImageView = null;
    target.wxpaySelectImageView = null;
    target.onlineNoteTextView = null;
    target.onlineTipsTextView = null;
    target.moneyEditText = null;
    target.nextButton = null;
    target.alipayPayLinearLayout = null;
    target.wxPayLinearLayout = null;

    view2131231521.setOnClickListener(null);
    view2131231521 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
    view2131231712.setOnClickListener(null);
    view2131231712 = null;
    view2131231173.setOnClickListener(null);
    view2131231173 = null;
  }
}
