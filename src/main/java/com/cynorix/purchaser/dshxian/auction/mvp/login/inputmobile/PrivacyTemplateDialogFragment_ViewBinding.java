/*
 * Wires four TextViews of the privacy dialog fragment from an inflated view and releases them
 * again. The constructor looks up each id in source and assigns the matching field of the
 * fragment. unbind nulls those fields so the fragment no longer holds the views. It must run after
 * construction and only once.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.login.inputmobile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class PrivacyTemplateDialogFragment_ViewBinding implements Unbinder {

    private PrivacyTemplateDialogFragment target;

    @UiThread
    public PrivacyTemplateDialogFragment_ViewBinding(PrivacyTemplateDialogFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when an id is missing from the layout or the view is not a
        // TextView, so the layout must contain all four ids.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.lookTextView = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'lookTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyTemplateDialogFragment target = this.target;
        // A second unbind finds target already null and throws, so callers must release only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.lookTextView = null;
    }
}
