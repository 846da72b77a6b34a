/*
 * Connects the activity's annotated fields and its onClick method to views in the activity's decor
 * view. The constructor looks up each required view by id and casts it to the field type, and
 * attaches listeners to five views that all forward to target.onClick with the clicked view, so
 * onClick tells them apart by id. The xieyi view is kept only for its listener and has no field.
 * unbind sets the fields to null and removes the listeners. A second call throws, because the
 * target reference is cleared on the first call.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.register;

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
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;

public class RegisterSetPassWordActivity_ViewBinding implements Unbinder {
  private RegisterSetPassWordActivity target;

  private View signUpNextClickView;
  private View psWordEyeClickView;
  private View eyeSecondClickView;
  private View setUpAgreeClickView;
  private View xieyiClickView;

  @UiThread
  public RegisterSetPassWordActivity_ViewBinding(RegisterSetPassWordActivity target) {
    // Binding from the decor view means the ids are searched in the whole window, so
    // setContentView must run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSetPassWordActivity_ViewBinding(final RegisterSetPassWordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, so a missing view is caught at
    // bind time, not on first use; the message names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.btnSignUpNext, "field 'mBtnSignUpNext' and method 'onClick'");
    target.mBtnSignUpNext = Utils.castView(view, R.id.btnSignUpNext, "field 'mBtnSignUpNext'", Button.class);
    signUpNextClickView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, which keeps a
    // double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.passWordEditText = Utils.findRequiredViewAsType(source, R.id.edtSignPsd, "field 'passWordEditText'", EditText.class);
    target.secondpassWordEditText = Utils.findRequiredViewAsType(source, R.id.edtSignPsdSecond, "field 'secondpassWordEditText'", EditText.class);
    target.psWordInvisibleImageView = Utils.findRequiredViewAsType(source, R.id.ps_word_invisible_ImageView, "field 'psWordInvisibleImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ps_word_eye_LinearLayout, "field 'psWordeyeLinearLayout' and method 'onClick'");
    target.psWordeyeLinearLayout = Utils.castView(view, R.id.ps_word_eye_LinearLayout, "field 'psWordeyeLinearLayout'", LinearLayout.class);
    psWordEyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAppTitle = Utils.findRequiredViewAsType(source, R.id.customer_title, "field 'mAppTitle'", AppTitle.class);
    view = Utils.findRequiredView(source, R.id.eye_second_LinearLayout, "field 'eyeSecondLinearLayout' and method 'onClick'");
    target.eyeSecondLinearLayout = Utils.castView(view, R.id.eye_second_LinearLayout, "field 'eyeSecondLinearLayout'", LinearLayout.class);
    eyeSecondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_up_agree_ImageView, "field 'setUpAgreeImageView' and method 'onClick'");
    target.setUpAgreeImageView = Utils.castView(view, R.id.set_up_agree_ImageView, "field 'setUpAgreeImageView'", ImageView.class);
    setUpAgreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eyepsWordSecondImageView = Utils.findRequiredViewAsType(source, R.id.ps_word_invisible_second_ImageView, "field 'eyepsWordSecondImageView'", ImageView.class);
    // Only the click is bound here; the activity holds no reference to this view.
    view = Utils.findRequiredView(source, R.id.xieyi_LinearLayout, "method 'onClick'");
    xieyiClickView = view;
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
    RegisterSetPassWordActivity target = this.target;
    // Clearing target first makes the guard above reject any later unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSignUpNext = null;
    target.passWordEditText = null;
    target.secondpassWordEditText = null;
    target.psWordInvisibleImageView = null;
    target.psWordeyeLinearLayout = null;
    target.mAppTitle = null;
    target.eyeSecondLinearLayout = null;
    target.setUpAgreeImageView = null;
    target.eyepsWordSecondImageView = null;

    // Listeners are removed because they capture the activity; the view fields are set to null
    // after that so the views can be released.
    signUpNextClickView.setOnClickListener(null);
    signUpNextClickView = null;
    psWordEyeClickView.setOnClickListener(null);
    psWordEyeClickView = null;
    eyeSecondClickView.setOnClickListener(null);
    eyeSecondClickView = null;
    setUpAgreeClickView.setOnClickListener(null);
    setUpAgreeClickView = null;
    xieyiClickView.setOnClickListener(null);
    xieyiClickView = null;
  }
}
