/*
 * Connects the seven views of the withdrawal-result screen to the fields of
 * WithDrawResultActivityMvp and clears them again on unbind. None of these views gets a click
 * listener, so unbind only nulls fields.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.withdraw.result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class WithDrawResultActivityMvp_ViewBinding implements Unbinder {
  private WithDrawResultActivityMvp target;

  @UiThread
  public WithDrawResultActivityMvp_ViewBinding(WithDrawResultActivityMvp target) {
    // By default the search covers the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawResultActivityMvp_ViewBinding(WithDrawResultActivityMvp target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of the wrong class, so a layout
    // change shows up here at once.
    target.cardNumTextView = Utils.findRequiredViewAsType(source, R.id.card_num_TextView, "field 'cardNumTextView'", TextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amount_TextView, "field 'amountTextView'", TextView.class);
    target.billTimeTextView = Utils.findRequiredViewAsType(source, R.id.billTime_TextView, "field 'billTimeTextView'", TextView.class);
    target.realAmountForShowTextView = Utils.findRequiredViewAsType(source, R.id.realAmountForShow_TextView, "field 'realAmountForShowTextView'", TextView.class);
    target.poundageAmountForShowTextView = Utils.findRequiredViewAsType(source, R.id.poundageAmountForShow_TextView, "field 'poundageAmountForShowTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_TextView, "field 'statusTextView'", TextView.class);
    target.mAppNewTitle = Utils.findRequiredViewAsType(source, R.id.about_title, "field 'mAppNewTitle'", AppNewTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawResultActivityMvp target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNumTextView = null;
    target.amountTextView = null;
    target.billTimeTextView = null;
    target.realAmountForShowTextView = null;
    target.poundageAmountForShowTextView = null;
    target.statusTextView = null;
    target.mAppNewTitle = null;
  }
}
