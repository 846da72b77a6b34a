/*
 * Fills the card detail screen's seven view fields from the views with matching IDs, and sets them
 * back to null on unbind. The one-argument constructor searches the activity's window decor view,
 * so it only finds the views after setContentView has run. Each lookup throws, naming the field,
 * if its ID is missing or the view has the wrong type.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.mycard.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class CardDetailActivityMvp_ViewBinding implements Unbinder {
  private CardDetailActivityMvp target;

  @UiThread
  public CardDetailActivityMvp_ViewBinding(CardDetailActivityMvp target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardDetailActivityMvp_ViewBinding(CardDetailActivityMvp target, View source) {
    this.target = target;

    target.cardNameTextView = Utils.findRequiredViewAsType(source, R.id.cardName_TextView, "field 'cardNameTextView'", TextView.class);
    target.icNoTextView = Utils.findRequiredViewAsType(source, R.id.icNo_TextView, "field 'icNoTextView'", TextView.class);
    target.bankFullNameTextView = Utils.findRequiredViewAsType(source, R.id.bankFullName_TextView, "field 'bankFullNameTextView'", TextView.class);
    target.cardNumTextView = Utils.findRequiredViewAsType(source, R.id.cardNum_TextView, "field 'cardNumTextView'", TextView.class);
    target.mobileTextView = Utils.findRequiredViewAsType(source, R.id.mobileTextView, "field 'mobileTextView'", TextView.class);
    target.bankBranchNameTextView = Utils.findRequiredViewAsType(source, R.id.bankBranchName_TextView, "field 'bankBranchNameTextView'", TextView.class);
    target.mAppNewTitle = Utils.findRequiredViewAsType(source, R.id.about_title, "field 'mAppNewTitle'", AppNewTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardDetailActivityMvp target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from keeping references to its views after
    // unbinding.
    target.cardNameTextView = null;
    target.icNoTextView = null;
    target.bankFullNameTextView = null;
    target.cardNumTextView = null;
    target.mobileTextView = null;
    target.bankBranchNameTextView = null;
    target.mAppNewTitle = null;
  }
}
