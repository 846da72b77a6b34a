/*
 * Binds AllAuthenticationActivity's title view and three click targets, and undoes the binding in
 * unbind. Each click target forwards to target.onClick through a DebouncingOnClickListener. The
 * views are kept in fields so unbind can detach their listeners and drop the references. unbind
 * works once; a second call throws because target has already been cleared.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppTitle;

public class AllAuthenticationActivity_ViewBinding implements Unbinder {
    private AllAuthenticationActivity target;

    private View llPersonageView;
    private View titleRightTvView;
    private View llCompanyView;

    @UiThread
    public AllAuthenticationActivity_ViewBinding(AllAuthenticationActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllAuthenticationActivity_ViewBinding(final AllAuthenticationActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the id is missing from the layout; the quoted text names
        // the field or method in that error.
        target.mAppTitle = Utils.findRequiredViewAsType(source, R.id.customer_title, "field 'mAppTitle'", AppTitle.class);
        view = Utils.findRequiredView(source, R.id.ll_personage, "method 'onClick'");
        llPersonageView = view;
        // DebouncingOnClickListener ignores a click that arrives right after another one, so a
        // quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'onClick'");
        titleRightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_company, "method 'onClick'");
        llCompanyView = view;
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
        AllAuthenticationActivity target = this.target;
        // Clearing target first is what makes a repeated call fail at the check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppTitle = null;

        // Removing the listeners drops their references to the activity, and the fields are nulled
        // so the views can be released.
        llPersonageView.setOnClickListener(null);
        llPersonageView = null;
        titleRightTvView.setOnClickListener(null);
        titleRightTvView = null;
        llCompanyView.setOnClickListener(null);
        llCompanyView = null;
    }
}
