/*
 * View contract for the pending pick-up screen. The presenter reports a loaded pick-up list, a
 * changed pick-up code, or an error code with its message through these callbacks.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderChangeNum;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderPickUpBean;

import me.androidlibrary.base.IBaseView;

public interface IOrderPickUpWaitAllView extends IBaseView {
    void getOrderPickUpWaitAllFailure(int errorCode, String msg);

    void getOrderPickUpWaitAllsucess(OrderPickUpBean orderPickUpBean);

    void getChangeOrderNumsucess(OrderChangeNum orderChangeNum);

    void getProductstatisticAmountFailure(int errorCode, String msg);
}
