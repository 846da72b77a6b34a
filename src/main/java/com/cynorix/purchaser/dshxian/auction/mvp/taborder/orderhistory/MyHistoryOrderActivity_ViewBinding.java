/*
 * ButterKnife binding for MyHistoryOrderActivity. The constructor finds each bound id under the
 * source view, casts it and stores it in the activity's fields. It also attaches debounced click
 * listeners that forward header taps to the activity's onClick. unbind clears those fields,
 * detaches the listeners, and throws if called a second time.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class MyHistoryOrderActivity_ViewBinding implements Unbinder {
    private MyHistoryOrderActivity target;

    /**
     * Keeps the two clickable header views so unbind can remove their listeners.
     */
    private View view2131230838;
    private View view2131231165;

    @UiThread
    public MyHistoryOrderActivity_ViewBinding(MyHistoryOrderActivity target) {
        // Searches from the window's decor view, so the whole activity layout is the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyHistoryOrderActivity_ViewBinding(final MyHistoryOrderActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not of the expected type; the quoted text
        // names the field in that error.
        target.apptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'apptitle'", AppNewTitle.class);
        target.orderViewPager = Utils.findRequiredViewAsType(source, R.id.order_viewPager, "field 'orderViewPager'", ViewPager.class);
        target.mViewSupply = Utils.findRequiredView(source, R.id.view_supply, "field 'mViewSupply'");
        // The same view is both the mRlSupply field and the click source for onClick.
        view = Utils.findRequiredView(source, R.id.auction_LinearLayout, "field 'mRlSupply' and method 'onClick'");
        target.mRlSupply = Utils.castView(view, R.id.auction_LinearLayout, "field 'mRlSupply'", LinearLayout.class);
        view2131230838 = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mViewNeed = Utils.findRequiredView(source, R.id.view_need, "field 'mViewNeed'");
        view = Utils.findRequiredView(source, R.id.listing_LinearLayout, "field 'mRlNeed' and method 'onClick'");
        target.mRlNeed = Utils.castView(view, R.id.listing_LinearLayout, "field 'mRlNeed'", LinearLayout.class);
        view2131231165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mView_supply_Title = Utils.findRequiredViewAsType(source, R.id.view_supply_Title, "field 'mView_supply_Title'", TextView.class);
        target.mView_need_Title = Utils.findRequiredViewAsType(source, R.id.view_need_Title, "field 'mView_need_Title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyHistoryOrderActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later unbind hits the guard above.
        this.target = null;

        target.apptitle = null;
        target.orderViewPager = null;
        target.mViewSupply = null;
        target.mRlSupply = null;
        target.mViewNeed = null;
        target.mRlNeed = null;
        target.mView_supply_Title = null;
        target.mView_need_Title = null;

        // Removing the listeners stops the views from holding the anonymous listeners that point
        // at the activity.
        view2131230838.setOnClickListener(null);
        view2131230838 = null;
        view2131231165.setOnClickListener(null);
        view2131231165 = null;
    }
}
