/*
 * Binds the activity's views by id into its fields and sends clicks from five views to its
 * onClick; unbind undoes both. The single-argument constructor looks views up under the activity
 * window's decor view, so the content view must already be set. Every lookup is a required one, so
 * a view missing from the layout fails at bind time. Each clickable view is kept in a field only
 * so that unbind can detach its listener.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication.company;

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

public class CompanyAuthenticationActivity_ViewBinding implements Unbinder {
  private CompanyAuthenticationActivity target;

  /**
   * Clickable views are held here so that unbind can clear their listeners.
   */
  private View view2131230950;

  private View view2131230880;

  private View view2131230931;

  private View view2131230932;

  private View view2131231568;

  @UiThread
  public CompanyAuthenticationActivity_ViewBinding(CompanyAuthenticationActivity target) {
    // Uses the decor view as the lookup root; in onCreate, setContentView runs before binding, so
    // the views can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAuthenticationActivity_ViewBinding(final CompanyAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mAppTitle = Utils.findRequiredViewAsType(source, R.id.customer_title, "field 'mAppTitle'", AppTitle.class);
    target.mEdtLicenceName = Utils.findRequiredViewAsType(source, R.id.edtLicenceName, "field 'mEdtLicenceName'", EditText.class);
    target.mLicenceIDEditText = Utils.findRequiredViewAsType(source, R.id.edtLicenceID, "field 'mLicenceIDEditText'", EditText.class);
    // The lookup message names both the field and the method, so a failed lookup points to both
    // uses of the view.
    view = Utils.findRequiredView(source, R.id.company_ImageView, "field 'companyImageView' and method 'onClick'");
    target.companyImageView = Utils.castView(view, R.id.company_ImageView, "field 'companyImageView'", ImageView.class);
    view2131230950 = view;
    // DebouncingOnClickListener forwards to the activity's onClick and ignores rapid repeated
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignUpNext, "field 'mBtnSignUpNext' and method 'onClick'");
    target.mBtnSignUpNext = Utils.castView(view, R.id.btnSignUpNext, "field 'mBtnSignUpNext'", Button.class);
    view2131230880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topNoticeTextView = Utils.findRequiredViewAsType(source, R.id.topNotice_TextView, "field 'topNoticeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clean_LinearLayout, "field 'cleanLinearLayout' and method 'onClick'");
    target.cleanLinearLayout = Utils.castView(view, R.id.clean_LinearLayout, "field 'cleanLinearLayout'", LinearLayout.class);
    view2131230931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_codeLinearLayout, "field 'cleanCodeLinearLayout' and method 'onClick'");
    target.cleanCodeLinearLayout = Utils.castView(view, R.id.clean_codeLinearLayout, "field 'cleanCodeLinearLayout'", LinearLayout.class);
    view2131230932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title_right_tv has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'onClick'");
    view2131231568 = view;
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
    CompanyAuthenticationActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbind.
    target.mAppTitle = null;
    target.mEdtLicenceName = null;
    target.mLicenceIDEditText = null;
    target.companyImageView = null;
    target.mBtnSignUpNext = null;
    target.topNoticeTextView = null;
    target.cleanLinearLayout = null;
    target.cleanCodeLinearLayout = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity along with
    // the views.
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131230931.setOnClickListener(null);
    view2131230931 = null;
    view2131230932.setOnClickListener(null);
    view2131230932 = null;
    view2131231568.setOnClickListener(null);
    view2131231568 = null;
  }
}
