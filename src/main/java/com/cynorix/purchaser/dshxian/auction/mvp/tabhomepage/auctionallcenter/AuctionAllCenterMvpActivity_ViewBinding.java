/*
 * Binds the views of AuctionAllCenterMvpActivity's layout into its fields and sends taps on two
 * text views to its onClick method, then undoes all of it in unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument constructor does the lookups. The two
 * clickable views are kept in fields so unbind can detach their listeners. unbind clears target
 * before anything else, so calling it twice throws IllegalStateException.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionallcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.widget.AppNewTitle;

public class AuctionAllCenterMvpActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can null the activity's fields; a null value here means the bindings are
     * already cleared.
     */
    private AuctionAllCenterMvpActivity target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View view7f090098;
    private View view7f090091;

    @UiThread
    public AuctionAllCenterMvpActivity_ViewBinding(AuctionAllCenterMvpActivity target) {
        // Using the decor view as the root lets the lookups reach any view in the activity window,
        // so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuctionAllCenterMvpActivity_ViewBinding(final AuctionAllCenterMvpActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted text names the field in that error.
        target.apptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'apptitle'", AppNewTitle.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.headerLinearLayout = Utils.findRequiredViewAsType(source, R.id.auction_center_header_LinearLayout, "field 'headerLinearLayout'", LinearLayout.class);
        target.headerImageView = Utils.findRequiredViewAsType(source, R.id.header_ImageView, "field 'headerImageView'", ImageView.class);
        target.auctionEndDateTextView = Utils.findRequiredViewAsType(source, R.id.auctionEndDate_TextView, "field 'auctionEndDateTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.before_auction_TextView, "method 'onClick'");
        view7f090098 = view;
        // The debouncing listener lets only one of several rapid taps through to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.auction_center_TextView, "method 'onClick'");
        view7f090091 = view;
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
        AuctionAllCenterMvpActivity target = this.target;
        // Without this guard a second unbind would call setOnClickListener on fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.apptitle = null;
        target.recyclerView = null;
        target.llNoData = null;
        target.headerLinearLayout = null;
        target.headerImageView = null;
        target.auctionEndDateTextView = null;

        view7f090098.setOnClickListener(null);
        view7f090098 = null;
        view7f090091.setOnClickListener(null);
        view7f090091 = null;
    }
}
