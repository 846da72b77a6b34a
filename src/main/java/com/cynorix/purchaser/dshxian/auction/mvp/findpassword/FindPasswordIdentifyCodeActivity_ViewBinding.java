/*
 * Connects FindPasswordIdentifyCodeActivity to its layout. The constructor assigns six view fields
 * by id. It gives the voice-code view, the Next button and the get-code view a debouncing click
 * listener that forwards to the activity's single onClick, which tells them apart by id. Each
 * clickable view is also kept in a field so unbind can remove its listener; unbind then clears all
 * fields and may run only once.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.findpassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;

public class FindPasswordIdentifyCodeActivity_ViewBinding implements Unbinder {
    private FindPasswordIdentifyCodeActivity target;

    private View view2131230879;
    private View view2131230880;
    private View view2131231602;

    @UiThread
    public FindPasswordIdentifyCodeActivity_ViewBinding(FindPasswordIdentifyCodeActivity target) {
        // Lookups start at the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindPasswordIdentifyCodeActivity_ViewBinding(final FindPasswordIdentifyCodeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvVoiceCode, "field 'mTvVoiceCode' and method 'onClick'");
        // The same looked-up view serves both as the field, cast to TextView, and as the click
        // target.
        target.mTvVoiceCode = Utils.castView(view, R.id.tvVoiceCode, "field 'mTvVoiceCode'", TextView.class);
        view2131231602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The voice-code row and the captcha input get fields only, with no click handling.
        target.mLLVoiceCodeLinearLayout = Utils.findRequiredViewAsType(source, R.id.LLVoiceCode, "field 'mLLVoiceCodeLinearLayout'", LinearLayout.class);
        target.codeLoginEditText = Utils.findRequiredViewAsType(source, R.id.edtSignVfCode, "field 'codeLoginEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnSignUpNext, "field 'mBtnSignUpNext' and method 'onClick'");
        target.mBtnSignUpNext = Utils.castView(view, R.id.btnSignUpNext, "field 'mBtnSignUpNext'", Button.class);
        view2131230880 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSignGetVfCode, "field 'signGetVfCodeTextView' and method 'onClick'");
        // This is the view that getCountTimer counts down on after a text captcha is sent.
        target.signGetVfCodeTextView = Utils.castView(view, R.id.btnSignGetVfCode, "field 'signGetVfCodeTextView'", TextView.class);
        view2131230879 = view;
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
        FindPasswordIdentifyCodeActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvVoiceCode = null;
        target.mLLVoiceCodeLinearLayout = null;
        target.codeLoginEditText = null;
        target.mBtnSignUpNext = null;
        target.signGetVfCodeTextView = null;
        target.mAppTitle = null;

        // Listeners are detached from the kept views so they no longer hold a reference to the
        // activity.
        view2131231602.setOnClickListener(null);
        view2131231602 = null;
        view2131230880.setOnClickListener(null);
        view2131230880 = null;
        view2131230879.setOnClickListener(null);
        view2131230879 = null;
    }
}
