/*
 * Connects the withdraw screen's layout views to the fields of WithDrawActivityMvp and sends taps
 * on four of them to the activity's single onClick method. The constructor looks up each view by
 * id inside the source view. It casts each view to its field's type and fails at once if the view
 * is missing. The four clickable views are also kept in this binding so that unbind can detach
 * their listeners. unbind clears every field and listener and may run only once, because the
 * cleared target makes a second call throw.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.withdraw;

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

public class WithDrawActivityMvp_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, and that is how a
   * repeated unbind is detected.
   */
  private WithDrawActivityMvp target;

  /**
   * These views carry a click listener, so a reference to each is kept for unbind to detach it.
   * The other bound views need only their field nulled.
   */
  private View addCardClickView;
  private View payClickView;
  private View allDrawClickView;
  private View submitClickView;

  @UiThread
  public WithDrawActivityMvp_ViewBinding(WithDrawActivityMvp target) {
    // By default the search covers the activity's whole window decor view, so any id in the
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivityMvp_ViewBinding(final WithDrawActivityMvp target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted description is used in that error message.
    target.apptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'apptitle'", AppNewTitle.class);
    target.branchFullTextView = Utils.findRequiredViewAsType(source, R.id.branch_full_TextView, "field 'branchFullTextView'", TextView.class);
    target.acountTextView = Utils.findRequiredViewAsType(source, R.id.acount_tv, "field 'acountTextView'", TextView.class);
    target.moneyEditText = Utils.findRequiredViewAsType(source, R.id.money_EditText, "field 'moneyEditText'", EditText.class);
    View view;
    // This view fills a field and also triggers onClick, so it is found once and cast separately.
    // The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.card_tv_add, "field 'addCardLinearLayout' and method 'onClick'");
    target.addCardLinearLayout = Utils.castView(view, R.id.card_tv_add, "field 'addCardLinearLayout'", LinearLayout.class);
    addCardClickView = view;
    // DebouncingOnClickListener drops a further click that arrives before the current one has been
    // handled, so a quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same target.onClick with the tapped view, so the activity
        // must tell the views apart from that argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_LinearLayout, "field 'payLinearLayout' and method 'onClick'");
    target.payLinearLayout = Utils.castView(view, R.id.pay_LinearLayout, "field 'payLinearLayout'", LinearLayout.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_draw_tv, "field 'allDrawTv' and method 'onClick'");
    target.allDrawTv = Utils.castView(view, R.id.all_draw_tv, "field 'allDrawTv'", TextView.class);
    allDrawClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit_btnNext, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btnNext, "field 'submitBtn'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.minAmountTextView = Utils.findRequiredViewAsType(source, R.id.minAmount_TextView, "field 'minAmountTextView'", TextView.class);
    target.poundageTextView = Utils.findRequiredViewAsType(source, R.id.poundage_TextView, "field 'poundageTextView'", TextView.class);
    target.noticeLinearLayout = Utils.findRequiredViewAsType(source, R.id.notice_LinearLayout, "field 'noticeLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawActivityMvp target = this.target;
    // Guards against a double unbind; the second call fails loudly rather than working on a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later call hits the guard above.
    this.target = null;

    target.apptitle = null;
    target.branchFullTextView = null;
    target.acountTextView = null;
    target.moneyEditText = null;
    target.addCardLinearLayout = null;
    target.payLinearLayout = null;
    target.allDrawTv = null;
    target.imgIcon = null;
    target.submitBtn = null;
    target.minAmountTextView = null;
    target.poundageTextView = null;
    target.noticeLinearLayout = null;

    // Removing the listeners matters because each anonymous listener captures target, which would
    // otherwise keep the activity reachable through its views.
    addCardClickView.setOnClickListener(null);
    addCardClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    allDrawClickView.setOnClickListener(null);
    allDrawClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
