/*
 * Binds the login activity's view fields to views looked up in a root view, and sends clicks on
 * eight of those views to the activity's single onClick method. The two-argument constructor looks
 * up each id, casts it where the activity has a field for it, and keeps every clickable view in
 * its own field. unbind later uses those fields to detach the listeners. Every lookup is required,
 * so a layout missing any of these ids fails during construction rather than on first use. unbind
 * is meant to be called once; a second call throws.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.login;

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
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;

public class LoginIdentifyCodeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings have already been cleared.
   */
  private LoginIdentifyCodeActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners; three of them (forget
   * password, code login, password login) have no matching field on the activity.
   */
  private View voiceCodeView;
  private View signUpNextView;
  private View getVfCodeView;
  private View psSignUpNextView;
  private View eyeCheckView;
  private View forgetPsLoginView;
  private View codeLoginView;
  private View psLoginView;

  @UiThread
  public LoginIdentifyCodeActivity_ViewBinding(LoginIdentifyCodeActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginIdentifyCodeActivity_ViewBinding(final LoginIdentifyCodeActivity target,
                                               View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.tvVoiceCode, "field 'mTvVoiceCode' and method 'onClick'");
    target.mTvVoiceCode = Utils.castView(view, R.id.tvVoiceCode, "field 'mTvVoiceCode'", TextView.class);
    voiceCodeView = view;
    // Each clickable view gets its own debouncing listener, and all of them call the same
    // target.onClick, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; it is used for views that
    // need no click listener.
    target.mLLVoiceCode = Utils.findRequiredViewAsType(source, R.id.LLVoiceCode, "field 'mLLVoiceCode'", LinearLayout.class);
    target.codeLoginEditText = Utils.findRequiredViewAsType(source, R.id.edtSignVfCode, "field 'codeLoginEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSignUpNext, "field 'mBtnSignUpNext' and method 'onClick'");
    target.mBtnSignUpNext = Utils.castView(view, R.id.btnSignUpNext, "field 'mBtnSignUpNext'", Button.class);
    signUpNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignGetVfCode, "field 'signGetVfCodeTextView' and method 'onClick'");
    target.signGetVfCodeTextView = Utils.castView(view, R.id.btnSignGetVfCode, "field 'signGetVfCodeTextView'", TextView.class);
    getVfCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_EditText, "field 'passwordEditText'", EditText.class);
    target.psLoginLinearLayout = Utils.findRequiredViewAsType(source, R.id.ps_login_LinearLayout, "field 'psLoginLinearLayout'", LinearLayout.class);
    target.codeLinearLayout = Utils.findRequiredViewAsType(source, R.id.code_LinearLayout, "field 'codeLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ps_btnSignUpNext, "field 'psBtnSignUpNext' and method 'onClick'");
    target.psBtnSignUpNext = Utils.castView(view, R.id.ps_btnSignUpNext, "field 'psBtnSignUpNext'", Button.class);
    psSignUpNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ps_word_invisible_ImageView, "field 'ivEyeCheckTextView' and method 'onClick'");
    target.ivEyeCheckTextView = Utils.castView(view, R.id.ps_word_invisible_ImageView, "field 'ivEyeCheckTextView'", ImageView.class);
    eyeCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mAppTitle = Utils.findRequiredViewAsType(source, R.id.customer_title, "field 'mAppTitle'", AppTitle.class);
    target.psEyeLinearLayout = Utils.findRequiredViewAsType(source, R.id.ps_eye_LinearLayout, "field 'psEyeLinearLayout'", LinearLayout.class);
    // This view is bound only for its click, so no activity field is set.
    view = Utils.findRequiredView(source, R.id.forget_ps_login_TextView, "method 'onClick'");
    forgetPsLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_login_TextView, "method 'onClick'");
    codeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ps_login_TextView, "method 'onClick'");
    psLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginIdentifyCodeActivity target = this.target;
    // Guards against a second unbind, since every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.mTvVoiceCode = null;
    target.mLLVoiceCode = null;
    target.codeLoginEditText = null;
    target.mBtnSignUpNext = null;
    target.signGetVfCodeTextView = null;
    target.passwordEditText = null;
    target.psLoginLinearLayout = null;
    target.codeLinearLayout = null;
    target.psBtnSignUpNext = null;
    target.ivEyeCheckTextView = null;
    target.mAppTitle = null;
    target.psEyeLinearLayout = null;

    // Removing each listener also releases the anonymous listener, which holds a reference to the
    // activity.
    voiceCodeView.setOnClickListener(null);
    voiceCodeView = null;
    signUpNextView.setOnClickListener(null);
    signUpNextView = null;
    getVfCodeView.setOnClickListener(null);
    getVfCodeView = null;
    psSignUpNextView.setOnClickListener(null);
    psSignUpNextView = null;
    eyeCheckView.setOnClickListener(null);
    eyeCheckView = null;
    forgetPsLoginView.setOnClickListener(null);
    forgetPsLoginView = null;
    codeLoginView.setOnClickListener(null);
    codeLoginView = null;
    psLoginView.setOnClickListener(null);
    psLoginView = null;
  }
}
