/*
 * Attaches the activity's annotated fields to views found under a root view and sends clicks on
 * four of them to the activity's single onClick method. unbind reverses all of this, clearing the
 * fields and detaching the listeners; it may run only once.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.register;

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

public class RegisterIdentifyCodeActivity_ViewBinding implements Unbinder {
    private RegisterIdentifyCodeActivity target;
    /**
     * These four view fields keep the views that received click listeners, so unbind can detach
     * them.
     */
    private View view2131231602;
    private View view2131230879;
    private View view2131230880;
    private View view2131230931;

    @UiThread
    public RegisterIdentifyCodeActivity_ViewBinding(RegisterIdentifyCodeActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterIdentifyCodeActivity_ViewBinding(final RegisterIdentifyCodeActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method in the error raised if the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.tvVoiceCode, "field 'mTvVoiceCode' and method 'onClick'");
        target.mTvVoiceCode = Utils.castView(view, R.id.tvVoiceCode, "field 'mTvVoiceCode'", TextView.class);
        view2131231602 = view;
        // Each click goes through ButterKnife's debouncing listener before reaching the activity's
        // onClick switch, which tells the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are looked up and cast in one step, and no reference to
        // them is kept here.
        target.mLLVoiceCodeLinearLayout = Utils.findRequiredViewAsType(source, R.id.LLVoiceCode, "field 'mLLVoiceCodeLinearLayout'", LinearLayout.class);
        target.codeEditText = Utils.findRequiredViewAsType(source, R.id.edtSignVfCode, "field 'codeEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnSignUpNext, "field 'mBtnSignUpNext' and method 'onClick'");
        target.mBtnSignUpNext = Utils.castView(view, R.id.btnSignUpNext, "field 'mBtnSignUpNext'", Button.class);
        view2131230880 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSignGetVfCode, "field 'mBtnSignGetVfCode' and method 'onClick'");
        target.mBtnSignGetVfCode = Utils.castView(view, R.id.btnSignGetVfCode, "field 'mBtnSignGetVfCode'", TextView.class);
        view2131230879 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cleanImageView = Utils.findRequiredViewAsType(source, R.id.clean_ImageView, "field 'cleanImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.clean_LinearLayout, "field 'cleanLinearLayout' and method 'onClick'");
        target.cleanLinearLayout = Utils.castView(view, R.id.clean_LinearLayout, "field 'cleanLinearLayout'", LinearLayout.class);
        view2131230931 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mAppTitle = Utils.findRequiredViewAsType(source, R.id.customer_title, "field 'mAppTitle'", AppTitle.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterIdentifyCodeActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvVoiceCode = null;
        target.mLLVoiceCodeLinearLayout = null;
        target.codeEditText = null;
        target.mBtnSignUpNext = null;
        target.mBtnSignGetVfCode = null;
        target.cleanImageView = null;
        target.cleanLinearLayout = null;
        target.mAppTitle = null;

        // Detaching the listeners removes the views' references to the anonymous listeners, which
        // themselves refer to the activity.
        view2131231602.setOnClickListener(null);
        view2131231602 = null;
        view2131230880.setOnClickListener(null);
        view2131230880 = null;
        view2131230879.setOnClickListener(null);
        view2131230879 = null;
        view2131230931.setOnClickListener(null);
        view2131230931 = null;
    }
}
