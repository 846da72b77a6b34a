/*
 * View contract for the auction order history screen: it receives each page of rows plus whether
 * the server reports further pages.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory.frament.auction;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderHistoryBean;

import java.util.List;

import me.androidlibrary.base.IBaseView;

public interface IHistoryOrderAuctionView extends IBaseView {
    /**
     * 成功
     * @param list
     */
    void onOrderHistorySucccess(boolean hasMore, List<OrderHistoryBean.RowsBean> list);
}
