package com.cynorix.purchaser.dshxian.auction.mvp.listingproduct;

import com.cynorix.purchaser.dshxian.auction.R;

/**
 * 服务费说明: opened from the service-fee line of the buy sheet; the same notice dialog with the
 * service-fee text.
 */
public class ServiceDialogFragment extends OrderNoticeDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_listing_service;
    }
}
