/*
 * Connects the person-authentication screen's views to fields on PersonAuthenticationActivity and
 * sends clicks on five views to its single onClick method. The constructor looks up each view
 * under a root, stores it on the activity and attaches click listeners. unbind later clears those
 * fields and listeners, and it may run only once per binding.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication.person;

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

public class PersonAuthenticationActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can null the activity's fields; unbind sets it to null to mark the bindings
     * as cleared.
     */
    private PersonAuthenticationActivity target;

    /**
     * These five fields hold the clickable views only so unbind can remove their listeners; two of
     * them have no matching field on the activity.
     */
    private View view2131230880;
    private View view2131230931;
    private View view2131230933;
    private View view2131231074;
    private View view2131231076;

    @UiThread
    public PersonAuthenticationActivity_ViewBinding(PersonAuthenticationActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonAuthenticationActivity_ViewBinding(final PersonAuthenticationActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing under source or the view has the wrong
        // type; the quoted text names the field in that error.
        target.mAppTitle = Utils.findRequiredViewAsType(source, R.id.customer_title, "field 'mAppTitle'", AppTitle.class);
        target.mEdtLicenceName = Utils.findRequiredViewAsType(source, R.id.edtLicenceName, "field 'mEdtLicenceName'", EditText.class);
        target.mLicenceIDEditText = Utils.findRequiredViewAsType(source, R.id.edtLicenceID, "field 'mLicenceIDEditText'", EditText.class);
        target.idNumberFaceImageView = Utils.findRequiredViewAsType(source, R.id.id_number_face_ImageView, "field 'idNumberFaceImageView'", ImageView.class);
        target.idNumberOppositeImageView = Utils.findRequiredViewAsType(source, R.id.id_number_opposite_ImageView, "field 'idNumberOppositeImageView'", ImageView.class);
        // The view is looked up once as a plain View and then cast for the field, so the same
        // instance is both stored on the activity and given the listener.
        view = Utils.findRequiredView(source, R.id.btnSignUpNext, "field 'mBtnSignUpNext' and method 'onClick'");
        target.mBtnSignUpNext = Utils.castView(view, R.id.btnSignUpNext, "field 'mBtnSignUpNext'", Button.class);
        view2131230880 = view;
        // A debouncing listener drops rapid repeated taps. All five listeners forward to the same
        // target.onClick, which has to tell the sources apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clean_LinearLayout, "field 'cleanLinearLayout' and method 'onClick'");
        target.cleanLinearLayout = Utils.castView(view, R.id.clean_LinearLayout, "field 'cleanLinearLayout'", LinearLayout.class);
        view2131230931 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clean_code_LinearLayout, "field 'cleanCodeLinearLayout' and method 'onClick'");
        target.cleanCodeLinearLayout = Utils.castView(view, R.id.clean_code_LinearLayout, "field 'cleanCodeLinearLayout'", LinearLayout.class);
        view2131230933 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both ID-photo layouts are bound only for clicks; the activity keeps no field for them.
        view = Utils.findRequiredView(source, R.id.id_number_face_LinearLayout, "method 'onClick'");
        view2131231074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_number_opposite_LinearLayout, "method 'onClick'");
        view2131231076 = view;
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
        PersonAuthenticationActivity target = this.target;
        // A second unbind hits this check because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views from the activity after unbinding.
        target.mAppTitle = null;
        target.mEdtLicenceName = null;
        target.mLicenceIDEditText = null;
        target.idNumberFaceImageView = null;
        target.idNumberOppositeImageView = null;
        target.mBtnSignUpNext = null;
        target.cleanLinearLayout = null;
        target.cleanCodeLinearLayout = null;

        // Removing each listener keeps the views from holding anonymous listeners that reference
        // the activity.
        view2131230880.setOnClickListener(null);
        view2131230880 = null;
        view2131230931.setOnClickListener(null);
        view2131230931 = null;
        view2131230933.setOnClickListener(null);
        view2131230933 = null;
        view2131231074.setOnClickListener(null);
        view2131231074 = null;
        view2131231076.setOnClickListener(null);
        view2131231076 = null;
    }
}
