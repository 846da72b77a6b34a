/*
 * Callbacks through which AuctionAllCenterPresenter reports its four queries. Each query has a
 * success callback. Only three have a failure callback, because the tenant-info query reports only
 * success. The product statistics callback receives just the rows list, not the whole bean.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionallcenter;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionStatisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionStatusBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LastAuctionBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.TenantInfo;

import java.util.List;

import me.androidlibrary.base.IBaseView;

public interface IAuctionAllCenterAuctionView extends IBaseView {

    /**
     * 获取最近拍卖成功
     */
    void onLastAuctionSuccess(LastAuctionBean lastAuctionBean);

    /**
     * 获取最近拍卖失败
     */
    void onLastAuctionFail();


    /**
     * 查询拍卖状态失败
     */
    void getAuctionStatusFailure(int code, String msg);

    /**
     * 查询拍卖状态成功
     */
    void getAuctionStatusSuccess(AuctionStatusBean auctionStatusBean);

    /**
     * 查询产品分类成功
     */
    void getProductstatisticsucess(List<AuctionStatisticsBean.RowsBean> list);

    /**
     * 查询产品分类失败
     */
    void getProductstatisticFailure(int code, String msg);

    /**
     * 查询租户信息成功
     */
    void queryTenantInfoSuccess(TenantInfo tenantInfo);
}
