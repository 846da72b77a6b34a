/*
 * Callbacks through which the auction pick-up presenter delivers a page of pick-up records or a
 * list failure, along with a pick-up count result and a second failure callback.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.frament.auction;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderChangeNum;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderPickUpBean;

import me.androidlibrary.base.IBaseView;

/**
 * description : 买家订单--待提货Fragment
 */

public interface IAuctionPickUpWaitAllView extends IBaseView {

    void getOrderPickUpWaitAllsucess(OrderPickUpBean bean);
    void getOrderPickUpWaitAllFailure(int code, String msg);


    void getChangeOrderNumsucess(OrderChangeNum bean);
    void getProductstatisticAmountFailure(int code, String msg);

}
