/*
 * Binds UpdatePhoneInputMobileActivity's views by id and routes clicks on the next button, the
 * clear icon and the cancel view to its onClick. Each listener is a DebouncingOnClickListener,
 * which drops rapid repeat clicks. The clicked views are kept in fields so unbind can detach their
 * listeners; the cancel view has no activity field, only a listener. unbind nulls the activity's
 * fields, detaches all three listeners and throws if it runs a second time.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting.inputmobile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class UpdatePhoneInputMobileActivity_ViewBinding implements Unbinder {
    private UpdatePhoneInputMobileActivity target;

    private View nextButtonView;
    private View cleanButtonView;
    private View cancelButtonView;

    @UiThread
    public UpdatePhoneInputMobileActivity_ViewBinding(UpdatePhoneInputMobileActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdatePhoneInputMobileActivity_ViewBinding(final UpdatePhoneInputMobileActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, so the layout must contain every bound
        // id.
        view = Utils.findRequiredView(source, R.id.loginbntvf_login, "field 'nextButton' and method 'onClick'");
        // castView throws if the view found is not a Button.
        target.nextButton = Utils.castView(view, R.id.loginbntvf_login, "field 'nextButton'", Button.class);
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.loginedvf_phone, "field 'mobileEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clean_ImageView, "field 'cleanImageView' and method 'onClick'");
        target.cleanImageView = Utils.castView(view, R.id.clean_ImageView, "field 'cleanImageView'", ImageView.class);
        cleanButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.noticeTextView = Utils.findRequiredViewAsType(source, R.id.notice_TextView, "field 'noticeTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.loginvf_iv_cancle, "method 'onClick'");
        cancelButtonView = view;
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
        UpdatePhoneInputMobileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nextButton = null;
        target.mobileEditText = null;
        target.cleanImageView = null;
        target.noticeTextView = null;

        // Detaching the listeners drops their references to the activity.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        cleanButtonView.setOnClickListener(null);
        cleanButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
