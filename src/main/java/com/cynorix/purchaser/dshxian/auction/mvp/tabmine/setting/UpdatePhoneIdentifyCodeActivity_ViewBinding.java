/*
 * Connects the activity's annotated fields and its onClick handler to views in the layout, and
 * undoes that in unbind. The constructor finds each view by id, casts it to the field's type and
 * stores it on the target. The three clickable views each get a debouncing listener that forwards
 * to target.onClick, and are kept in the view fields so unbind can detach those listeners. The
 * voice-code view is wired for clicks only and gets no field.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;

/**
 * 修改手机号码验证验证码
 */

public class UpdatePhoneIdentifyCodeActivity_ViewBinding implements Unbinder {
  private UpdatePhoneIdentifyCodeActivity target;

  private View view2131231602;

  private View view2131230880;

  private View view2131230879;

  @UiThread
  public UpdatePhoneIdentifyCodeActivity_ViewBinding(UpdatePhoneIdentifyCodeActivity target) {
    // Uses the window's decor view as the root to search, so every view in the activity layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneIdentifyCodeActivity_ViewBinding(final UpdatePhoneIdentifyCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // A view missing from the layout makes the lookup fail with the quoted field description
    // instead of leaving the field null.
    target.codeLoginEditText = Utils.findRequiredViewAsType(source, R.id.edtSignVfCode, "field 'codeLoginEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSignUpNext, "field 'mBtnSignUpNext' and method 'onClick'");
    target.mBtnSignUpNext = Utils.castView(view, R.id.btnSignUpNext, "field 'mBtnSignUpNext'", Button.class);
    // The view is kept so unbind can remove its listener later.
    view2131230880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignGetVfCode, "field 'signGetVfCodeTextView' and method 'onClick'");
    target.signGetVfCodeTextView = Utils.castView(view, R.id.btnSignGetVfCode, "field 'signGetVfCodeTextView'", TextView.class);
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAppTitle = Utils.findRequiredViewAsType(source, R.id.customer_title, "field 'mAppTitle'", AppTitle.class);
    target.topNoticeTextView = Utils.findRequiredViewAsType(source, R.id.topNotice_TextView, "field 'topNoticeTextView'", TextView.class);
    // Only the click handler is bound here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tvVoiceCode, "method 'onClick'");
    view2131231602 = view;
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
    UpdatePhoneIdentifyCodeActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeLoginEditText = null;
    target.mBtnSignUpNext = null;
    target.signGetVfCodeTextView = null;
    target.mAppTitle = null;
    target.topNoticeTextView = null;

    // Removing the listeners stops the views, which may outlive this binding, from calling back
    // into the activity.
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131230879.setOnClickListener(null);
    view2131230879 = null;
    view2131231602.setOnClickListener(null);
    view2131231602 = null;
  }
}
