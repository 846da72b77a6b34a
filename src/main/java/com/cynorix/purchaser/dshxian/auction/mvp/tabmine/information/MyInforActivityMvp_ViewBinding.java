/*
 * Binds the profile-screen widgets of MyInforActivityMvp by resource id and wires a click on the
 * head-photo row to the activity's onClick. The constructor looks up every view from a root view,
 * stores it in the target's fields and keeps the clickable view so that unbind can remove its
 * listener. unbind reverses all of this and can run only once.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.information;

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
import com.cynorix.purchaser.dshxian.auction.utils.CircleImageView;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitleThree;

public class MyInforActivityMvp_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings are already
   * gone.
   */
  private MyInforActivityMvp target;

  /**
   * The head-row view that got a click listener, kept so unbind can remove that same listener.
   */
  private View view7f090230;

  @UiThread
  public MyInforActivityMvp_ViewBinding(MyInforActivityMvp target) {
    // With the activity's decor view as the root, ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInforActivityMvp_ViewBinding(final MyInforActivityMvp target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing or the view is not of
    // the given class; the quoted text names the field in that error.
    target.myCircleImageView = Utils.findRequiredViewAsType(source, R.id.myinfor_img_head, "field 'myCircleImageView'", CircleImageView.class);
    target.userBizIdTextView = Utils.findRequiredViewAsType(source, R.id.userBizId_TextView, "field 'userBizIdTextView'", TextView.class);
    target.nameNoticeTextView = Utils.findRequiredViewAsType(source, R.id.name_notice_TextView, "field 'nameNoticeTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.identityNoticeTextView = Utils.findRequiredViewAsType(source, R.id.identity_notice_TextView, "field 'identityNoticeTextView'", TextView.class);
    target.identityTextView = Utils.findRequiredViewAsType(source, R.id.identity_TextView, "field 'identityTextView'", TextView.class);
    target.mAppNewTitle = Utils.findRequiredViewAsType(source, R.id.about_title, "field 'mAppNewTitle'", AppTitleThree.class);
    target.companyImageView = Utils.findRequiredViewAsType(source, R.id.company_ImageView, "field 'companyImageView'", ImageView.class);
    target.identityNumRelativeLayout = Utils.findRequiredViewAsType(source, R.id.identity_num_RelativeLayout, "field 'identityNumRelativeLayout'", RelativeLayout.class);
    // The view under this id is cast to LinearLayout, so the field's declared type must accept a
    // LinearLayout.
    target.identityNameRelativeLayout = Utils.findRequiredViewAsType(source, R.id.identity_name_LinearLayout, "field 'identityNameRelativeLayout'", LinearLayout.class);
    target.companyLinearLayout = Utils.findRequiredViewAsType(source, R.id.company_LinearLayout, "field 'companyLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.myinfor_rl_head, "method 'onClick'");
    view7f090230 = view;
    // The debouncing listener drops rapid repeat taps before it forwards a click to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInforActivityMvp target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a repeated call hits the check above even if a later step
    // fails.
    this.target = null;

    target.myCircleImageView = null;
    target.userBizIdTextView = null;
    target.nameNoticeTextView = null;
    target.nameTextView = null;
    target.identityNoticeTextView = null;
    target.identityTextView = null;
    target.mAppNewTitle = null;
    target.companyImageView = null;
    target.identityNumRelativeLayout = null;
    target.identityNameRelativeLayout = null;
    target.companyLinearLayout = null;

    // Removing the listener drops the anonymous class, which holds target, so the view no longer
    // keeps the activity reachable.
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
  }
}
