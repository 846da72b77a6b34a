/*
 * Declares the callback through which the listing presenter delivers one page of product rows and
 * whether more pages follow.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.listing;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AllProducrtListingBean;

import java.util.List;

import me.androidlibrary.base.IBaseView;

public interface IAllProductListingView extends IBaseView {
    void onOrderHistorySucccess(boolean hasMore, List<AllProducrtListingBean.RowsBean> res);
}
