/*
 * Finds the five views SinglePicActivity needs by id under a root view and writes them into its
 * fields. unbind nulls the same fields and may be called only once.
 */
package com.cynorix.purchaser.dshxian.auction.crop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.base.media.CustomView;

public class SinglePicActivity_ViewBinding implements Unbinder {
    private SinglePicActivity target;

    @UiThread
    public SinglePicActivity_ViewBinding(SinglePicActivity target) {
        // Defaults the search root to the window's decor view, so the content view must be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SinglePicActivity_ViewBinding(SinglePicActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or has a different view type, naming the field
        // in the error.
        target.BtnSingle = Utils.findRequiredViewAsType(source, R.id.BtnSingle, "field 'BtnSingle'", Button.class);
        target.mBtnUpload = Utils.findRequiredViewAsType(source, R.id.BtnUpload, "field 'mBtnUpload'", Button.class);
        target.TvUir = Utils.findRequiredViewAsType(source, R.id.TvUir, "field 'TvUir'", TextView.class);
        target.iVDemo = Utils.findRequiredViewAsType(source, R.id.iVDemo, "field 'iVDemo'", ImageView.class);
        target.mCustomView = Utils.findRequiredViewAsType(source, R.id.customView, "field 'mCustomView'", CustomView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SinglePicActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulled so the bound views are no longer referenced through the activity.
        target.BtnSingle = null;
        target.mBtnUpload = null;
        target.TvUir = null;
        target.iVDemo = null;
        target.mCustomView = null;
    }
}
