package com.cynorix.purchaser.dshxian.auction.mvp.listingproduct;

import android.support.annotation.Nullable;

import java.util.List;

/**
 * The vendor-media grid of the listing detail: the same thumbnails and video marker as the auction
 * product detail's grid, so it is that adapter.
 */
public class UserMediaAdapter extends com.cynorix.purchaser.dshxian.auction.mvp.product.UserMediaAdapter {

    public UserMediaAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }
}
