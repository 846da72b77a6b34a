/*
 * Connects the activity's annotated fields and back-button handler to views, and undoes that in
 * unbind. The constructor looks up the pager, tab layout and text view by id under the given root.
 * It fails if any view is missing or has the wrong type. It also gives the back button a debounced
 * listener that forwards to the activity's onClick.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.cynorix.purchaser.dshxian.auction.R;

public class AuctionCenterEndActivity_ViewBinding implements Unbinder {
    private AuctionCenterEndActivity target;

    /**
     * Kept so unbind can detach the listener from the back button.
     */
    private View titleBackBtnView;

    @UiThread
    public AuctionCenterEndActivity_ViewBinding(AuctionCenterEndActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set, as the
        // activity does with setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuctionCenterEndActivity_ViewBinding(final AuctionCenterEndActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_TextView, "field 'contentTextView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClick'");
        titleBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuctionCenterEndActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.slidingTabLayout = null;
        target.contentTextView = null;

        titleBackBtnView.setOnClickListener(null);
        titleBackBtnView = null;
    }
}
