/*
 * Binds UpdatePhoneSuccessActivity's title and countdown views by id, and clears them again. The
 * one-argument constructor searches the window's decor view. Each lookup throws if the id is
 * missing or the view has the wrong type. unbind nulls both fields and throws if it is called a
 * second time.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting.applysuccess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;

public class UpdatePhoneSuccessActivity_ViewBinding implements Unbinder {
    private UpdatePhoneSuccessActivity target;

    @UiThread
    public UpdatePhoneSuccessActivity_ViewBinding(UpdatePhoneSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdatePhoneSuccessActivity_ViewBinding(UpdatePhoneSuccessActivity target, View source) {
        this.target = target;

        target.mAppTitle = Utils.findRequiredViewAsType(source, R.id.customer_title, "field 'mAppTitle'", AppTitle.class);
        target.countTimeTextView = Utils.findRequiredViewAsType(source, R.id.count_time_TextView, "field 'countTimeTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePhoneSuccessActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppTitle = null;
        target.countTimeTextView = null;
    }
}
