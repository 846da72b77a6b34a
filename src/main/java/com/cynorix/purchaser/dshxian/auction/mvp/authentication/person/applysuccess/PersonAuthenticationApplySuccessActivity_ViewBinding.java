/*
 * Connects PersonAuthenticationApplySuccessActivity to its layout. The constructor looks up the
 * title and countdown views by id, assigns them to the activity's fields, and routes clicks on
 * btnSignUpNext to the activity's onClick through a debouncing listener. unbind reverses this and
 * may be called only once.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication.person.applysuccess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;

public class PersonAuthenticationApplySuccessActivity_ViewBinding implements Unbinder {
    private PersonAuthenticationApplySuccessActivity target;

    private View view2131230880;

    @UiThread
    public PersonAuthenticationApplySuccessActivity_ViewBinding(PersonAuthenticationApplySuccessActivity target) {
        // With no root given, lookups start from the window's decor view, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonAuthenticationApplySuccessActivity_ViewBinding(final PersonAuthenticationApplySuccessActivity target, View source) {
        this.target = target;

        View view;
        target.mAppTitle = Utils.findRequiredViewAsType(source, R.id.customer_title, "field 'mAppTitle'", AppTitle.class);
        target.countTimeTextView = Utils.findRequiredViewAsType(source, R.id.count_time_TextView, "field 'countTimeTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnSignUpNext, "method 'onClick'");
        // Kept so that unbind can detach the listener from the same view.
        view2131230880 = view;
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
        PersonAuthenticationApplySuccessActivity target = this.target;
        // A second call finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppTitle = null;
        target.countTimeTextView = null;

        view2131230880.setOnClickListener(null);
        view2131230880 = null;
    }
}
