/*
 * Binds the password-change screen's layout to UpdatePasswordSetPassWordActivity: each view is
 * looked up by id, cast, and stored in the activity's fields. Clicks on five views go to the
 * activity's single onClick: the next button, three eye toggles and the forget-password text. The
 * constructor must run before unbind. unbind clears every field and listener it set, and it may
 * run only once.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.updatepassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class UpdatePasswordSetPassWordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared and makes a second unbind throw.
   */
  private UpdatePasswordSetPassWordActivity target;

  /**
   * These five fields keep the clickable views separately because unbind nulls the activity's
   * fields first and still has to reach these views to remove their listeners.
   */
  private View signUpNextView;

  private View oldPsWordEyeView;

  private View psWordEyeView;

  private View eyeSecondView;

  private View forgetPsView;

  @UiThread
  public UpdatePasswordSetPassWordActivity_ViewBinding(UpdatePasswordSetPassWordActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordSetPassWordActivity_ViewBinding(final UpdatePasswordSetPassWordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent from the layout; the
    // description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.btnSignUpNext, "field 'mBtnSignUpNext' and method 'onClick'");
    target.mBtnSignUpNext = Utils.castView(view, R.id.btnSignUpNext, "field 'mBtnSignUpNext'", Button.class);
    signUpNextView = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, so a
    // double tap on Next fires onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick; the activity tells them apart by the id of the
        // view passed in.
        target.onClick(p0);
      }
    });
    target.oldPassWordEditText = Utils.findRequiredViewAsType(source, R.id.oldEdtSignPsd, "field 'oldPassWordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.old_ps_word_eye_LinearLayout, "field 'oldpsWordeyeLinearLayout' and method 'onClick'");
    target.oldpsWordeyeLinearLayout = Utils.castView(view, R.id.old_ps_word_eye_LinearLayout, "field 'oldpsWordeyeLinearLayout'", LinearLayout.class);
    oldPsWordEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oldPsWordInvisibleImageView = Utils.findRequiredViewAsType(source, R.id.old_ps_word_invisible_ImageView, "field 'oldPsWordInvisibleImageView'", ImageView.class);
    target.passWordEditText = Utils.findRequiredViewAsType(source, R.id.edtSignPsd, "field 'passWordEditText'", EditText.class);
    target.secondpassWordEditText = Utils.findRequiredViewAsType(source, R.id.edtSignPsdSecond, "field 'secondpassWordEditText'", EditText.class);
    target.psWordInvisibleImageView = Utils.findRequiredViewAsType(source, R.id.ps_word_invisible_ImageView, "field 'psWordInvisibleImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ps_word_eye_LinearLayout, "field 'psWordeyeLinearLayout' and method 'onClick'");
    target.psWordeyeLinearLayout = Utils.castView(view, R.id.ps_word_eye_LinearLayout, "field 'psWordeyeLinearLayout'", LinearLayout.class);
    psWordEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAppTitle = Utils.findRequiredViewAsType(source, R.id.customer_title, "field 'mAppTitle'", AppNewTitle.class);
    view = Utils.findRequiredView(source, R.id.eye_second_LinearLayout, "field 'eyeSecondLinearLayout' and method 'onClick'");
    target.eyeSecondLinearLayout = Utils.castView(view, R.id.eye_second_LinearLayout, "field 'eyeSecondLinearLayout'", LinearLayout.class);
    eyeSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eyepsWordSecondImageView = Utils.findRequiredViewAsType(source, R.id.ps_word_invisible_second_ImageView, "field 'eyepsWordSecondImageView'", ImageView.class);
    // The forget-password text has no activity field, only a click handler, so it is found without
    // a cast and kept only in forgetPsView.
    view = Utils.findRequiredView(source, R.id.forget_ps_login_TextView, "method 'onClick'");
    forgetPsView = view;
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
    UpdatePasswordSetPassWordActivity target = this.target;
    // Guards against unbinding twice, which would otherwise call setOnClickListener on views
    // already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the guard above.
    this.target = null;

    // Drops every view reference stored in the activity, so it holds no views after unbinding.
    target.mBtnSignUpNext = null;
    target.oldPassWordEditText = null;
    target.oldpsWordeyeLinearLayout = null;
    target.oldPsWordInvisibleImageView = null;
    target.passWordEditText = null;
    target.secondpassWordEditText = null;
    target.psWordInvisibleImageView = null;
    target.psWordeyeLinearLayout = null;
    target.mAppTitle = null;
    target.eyeSecondLinearLayout = null;
    target.eyepsWordSecondImageView = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    signUpNextView.setOnClickListener(null);
    signUpNextView = null;
    oldPsWordEyeView.setOnClickListener(null);
    oldPsWordEyeView = null;
    psWordEyeView.setOnClickListener(null);
    psWordEyeView = null;
    eyeSecondView.setOnClickListener(null);
    eyeSecondView = null;
    forgetPsView.setOnClickListener(null);
    forgetPsView = null;
  }
}
