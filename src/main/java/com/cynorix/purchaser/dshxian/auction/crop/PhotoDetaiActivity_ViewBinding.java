/*
 * Finds the activity's image view and delete button by id under a root view and stores them in its
 * fields. unbind clears them and can run only once.
 */
package com.cynorix.purchaser.dshxian.auction.crop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;

public class PhotoDetaiActivity_ViewBinding implements Unbinder {
    private PhotoDetaiActivity target;

    @UiThread
    public PhotoDetaiActivity_ViewBinding(PhotoDetaiActivity target) {
        // With no root given, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoDetaiActivity_ViewBinding(PhotoDetaiActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted field name goes
        // into that error.
        target.mIvDetail = Utils.findRequiredViewAsType(source, R.id.ivDetail, "field 'mIvDetail'", ImageView.class);
        target.mBtnDel = Utils.findRequiredViewAsType(source, R.id.btnDel, "field 'mBtnDel'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoDetaiActivity target = this.target;
        // A cleared target marks that unbind already ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvDetail = null;
        target.mBtnDel = null;
    }
}
