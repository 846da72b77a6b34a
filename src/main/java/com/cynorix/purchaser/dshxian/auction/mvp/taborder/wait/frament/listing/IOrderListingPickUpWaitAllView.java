/*
 * Callbacks through which the pick-up list presenter passes results to its screen: a page of
 * pick-up rows, a changed order count, or a failure with its code and message.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.frament.listing;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderChangeNum;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderPickUpBean;

import me.androidlibrary.base.IBaseView;

public interface  IOrderListingPickUpWaitAllView extends IBaseView {
    void getChangeOrderNumsucess(OrderChangeNum num);
    void getOrderPickUpWaitAllsucess(OrderPickUpBean orderDetailBean);
    void getOrderPickUpWaitAllFailure(int code, String message);
    void getProductstatisticAmountFailure(int code, String message);
}
