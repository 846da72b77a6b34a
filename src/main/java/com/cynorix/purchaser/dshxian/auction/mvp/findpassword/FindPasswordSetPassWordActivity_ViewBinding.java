/*
 * Binds the views of the set-password screen to fields of the activity and sends clicks on four of
 * them to the activity's single onClick method. The constructor looks up each view under a root
 * view, casts it to the field's type and stores it on the target. Clickable views are also kept in
 * this object's own fields, so unbind can detach their listeners later. unbind may run only once
 * after binding: it clears the target's fields and listeners, and a second call throws.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.findpassword;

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

public class FindPasswordSetPassWordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here means the bindings were already cleared, which is what unbind
   * checks for.
   */
  private FindPasswordSetPassWordActivity target;

  /**
   * The four View fields keep the clickable views so unbind can still reach them to remove
   * listeners after the target's own fields have been nulled.
   */
  private View view2131230880;

  private View view2131231363;

  private View view2131231015;

  private View view2131231460;

  @UiThread
  public FindPasswordSetPassWordActivity_ViewBinding(FindPasswordSetPassWordActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // current content; it only works after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordSetPassWordActivity_ViewBinding(final FindPasswordSetPassWordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnSignUpNext, "field 'mBtnSignUpNext' and method 'onClick'");
    target.mBtnSignUpNext = Utils.castView(view, R.id.btnSignUpNext, "field 'mBtnSignUpNext'", Button.class);
    view2131230880 = view;
    // The debouncing listener ignores a further click until the earlier one has been handled on
    // the main thread, so a quick double tap on Next yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners forward to the same onClick, so the activity must tell the clicked
        // view apart by its id.
        target.onClick(clickedView);
      }
    });
    // Non-clickable views are found and cast in one step, with no listener to keep.
    target.passWordEditText = Utils.findRequiredViewAsType(source, R.id.edtSignPsd, "field 'passWordEditText'", EditText.class);
    target.secondpassWordEditText = Utils.findRequiredViewAsType(source, R.id.edtSignPsdSecond, "field 'secondpassWordEditText'", EditText.class);
    target.psWordInvisibleImageView = Utils.findRequiredViewAsType(source, R.id.ps_word_invisible_ImageView, "field 'psWordInvisibleImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ps_word_eye_LinearLayout, "field 'psWordeyeLinearLayout' and method 'onClick'");
    target.psWordeyeLinearLayout = Utils.castView(view, R.id.ps_word_eye_LinearLayout, "field 'psWordeyeLinearLayout'", LinearLayout.class);
    view2131231363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mAppTitle = Utils.findRequiredViewAsType(source, R.id.customer_title, "field 'mAppTitle'", AppTitle.class);
    view = Utils.findRequiredView(source, R.id.eye_second_LinearLayout, "field 'eyeSecondLinearLayout' and method 'onClick'");
    target.eyeSecondLinearLayout = Utils.castView(view, R.id.eye_second_LinearLayout, "field 'eyeSecondLinearLayout'", LinearLayout.class);
    view2131231015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_up_agree_ImageView, "field 'setUpAgreeImageView' and method 'onClick'");
    target.setUpAgreeImageView = Utils.castView(view, R.id.set_up_agree_ImageView, "field 'setUpAgreeImageView'", ImageView.class);
    view2131231460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.xieyiLinearLayout = Utils.findRequiredViewAsType(source, R.id.xieyi_LinearLayout, "field 'xieyiLinearLayout'", LinearLayout.class);
    target.eyepsWordSecondImageView = Utils.findRequiredViewAsType(source, R.id.ps_word_invisible_second_ImageView, "field 'eyepsWordSecondImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPasswordSetPassWordActivity target = this.target;
    // Rejects a second unbind instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the guard above.
    this.target = null;

    target.mBtnSignUpNext = null;
    target.passWordEditText = null;
    target.secondpassWordEditText = null;
    target.psWordInvisibleImageView = null;
    target.psWordeyeLinearLayout = null;
    target.mAppTitle = null;
    target.eyeSecondLinearLayout = null;
    target.setUpAgreeImageView = null;
    target.xieyiLinearLayout = null;
    target.eyepsWordSecondImageView = null;

    // Listeners are removed through the stored views, not the target's fields, which were nulled
    // just above.
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131231363.setOnClickListener(null);
    view2131231363 = null;
    view2131231015.setOnClickListener(null);
    view2131231015 = null;
    view2131231460.setOnClickListener(null);
    view2131231460 = null;
  }
}
