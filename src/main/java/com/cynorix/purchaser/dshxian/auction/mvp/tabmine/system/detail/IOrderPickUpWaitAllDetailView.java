/*
 * View callback that the detail presenter calls with a fetched pickup detail; the detail activity
 * fills its views from it.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.system.detail;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderPickUpDetailBean;

import me.androidlibrary.base.IBaseView;

public interface IOrderPickUpWaitAllDetailView extends IBaseView {


    void getOrderPickUpDetailSucess(OrderPickUpDetailBean orderPickUpDetailBean);

}
