package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.auctiondetail;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderPickUpDetailBean;

import me.androidlibrary.base.IBaseView;

/**
 * description : 待提货竞拍商品详情
 */
public interface IOrderPickUpWaitAllDetailView extends IBaseView {

    /**
     * 待提单详情
     * @param bean
     */
    void getOrderPickUpDetailSucess(OrderPickUpDetailBean bean);
}
