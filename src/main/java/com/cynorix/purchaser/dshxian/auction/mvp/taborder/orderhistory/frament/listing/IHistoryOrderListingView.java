/*
 * Callback contract the presenter uses to deliver one page of order-history rows, together with
 * whether more pages remain.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory.frament.listing;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderHistoryBean;

import java.util.List;

import me.androidlibrary.base.IBaseView;

public interface IHistoryOrderListingView extends IBaseView {
  void onOrderHistorySucccess(boolean hasMore, List<OrderHistoryBean.RowsBean> rows);

}
