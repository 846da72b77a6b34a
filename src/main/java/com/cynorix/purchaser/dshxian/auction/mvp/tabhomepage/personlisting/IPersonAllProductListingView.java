/*
 * Callback contract a presenter uses to hand a loaded page of seller listings back to the screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.personlisting;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AllProducrtListingBean;

import java.util.List;

import me.androidlibrary.base.IBaseView;

/**
 * 卖家挂牌中心  view
 */
public interface IPersonAllProductListingView extends IBaseView {

    /**
     * hasNextPage carries the response's has-more flag, and the list is its rows as returned.
     */
    void onOrderHistorySucccess(boolean hasNextPage, List<AllProducrtListingBean.RowsBean> buyerOderListBeans);
}
