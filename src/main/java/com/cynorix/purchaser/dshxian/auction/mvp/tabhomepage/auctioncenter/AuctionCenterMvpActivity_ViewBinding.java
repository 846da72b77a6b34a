/*
 * Binds AuctionCenterMvpActivity's list, empty-state layout, header text and icon into its fields,
 * and routes the back and right header buttons to onViewClicked. The single-argument constructor
 * uses the window's decor view as the lookup root. The two-argument constructor stores both
 * clicked views so unbind can later detach their listeners. unbind nulls target first, so a
 * repeated call fails with IllegalStateException instead of touching cleared fields.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctioncenter;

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

public class AuctionCenterMvpActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind runs, which is how a second unbind is detected.
     */
    private AuctionCenterMvpActivity target;

    /**
     * Stored only so unbind can clear this button's click listener.
     */
    private View view7f090099;
    private View view7f090129;

    @UiThread
    public AuctionCenterMvpActivity_ViewBinding(AuctionCenterMvpActivity target) {
        // The activity's content view must be set before this runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuctionCenterMvpActivity_ViewBinding(final AuctionCenterMvpActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or not a RecyclerView; the quoted text names the field in
        // that error.
        target.auctionRecy = Utils.findRequiredViewAsType(source, R.id.card_recy, "field 'auctionRecy'", RecyclerView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.rightTextView = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'rightTextView'", TextView.class);
        target.updownImageView = Utils.findRequiredViewAsType(source, R.id.up_down_ImageView, "field 'updownImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.LLtitle_back_btn, "method 'onViewClicked'");
        view7f090099 = view;
        // Both buttons share onViewClicked, which tells them apart by view id; the debouncing
        // listener drops repeated rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.LLtitle_right_btn, "method 'onViewClicked'");
        view7f090129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuctionCenterMvpActivity target = this.target;
        // Throws on a second call, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.auctionRecy = null;
        target.llNoData = null;
        target.rightTextView = null;
        target.updownImageView = null;

        view7f090099.setOnClickListener(null);
        view7f090099 = null;
        view7f090129.setOnClickListener(null);
        view7f090129 = null;
    }
}
