/*
 * The single callback through which the detail presenter passes the loaded pick-up record to its
 * screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.listingdetail;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderPickUpDetailBean;

import me.androidlibrary.base.IBaseView;

public interface IOrderListingPickUpWaitAllDetailView extends IBaseView {


    void getOrderPickUpDetailSucess(OrderPickUpDetailBean orderPickUpDetailBean);


}
