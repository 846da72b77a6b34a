/*
 * Runs the four network queries behind the auction overview screen and hands each result to
 * IAuctionAllCenterAuctionView. Each method builds a BaseObserver, subscribes it to the matching
 * PurchaseApiRequestor call and then passes it to register. On success the observer forwards the
 * response to a view callback. On failure it first runs the base onFailure handling and then
 * notifies the view. The only exception is queryTenantInfo, which has no view callback on failure.
 * The methods share no state, so they can be called in any order or together.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionallcenter;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionStatisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionStatusBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LastAuctionBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.TenantInfo;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class AuctionAllCenterPresenter extends BasePresenter<IAuctionAllCenterAuctionView> {
    public AuctionAllCenterPresenter(Context context, IAuctionAllCenterAuctionView view) {
        super(context, view);
    }

    /**
     * 获取最近的拍卖信息
     */
    public void getLastAuctionSuccess() {
        BaseObserver observer = new BaseObserver<LastAuctionBean>(context) {
            @Override
            public void onSuccess(LastAuctionBean lastAuctionBean) {
                // getLastAuctionSuccess starts the request even though its name reads like a
                // callback; the view hears back through onLastAuctionSuccess or onLastAuctionFail.
                getView().onLastAuctionSuccess(lastAuctionBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // super.onFailure runs first, so the base handling happens before the view reacts.
                super.onFailure(code, msg);
                getView().onLastAuctionFail();
            }
        };
        PurchaseApiRequestor.getLastAuctionList()
                .subscribe(observer);
        // Registration follows the subscribe call, so the observer is already subscribed when it
        // is handed over.
        register(observer);
    }

    /**
     * 查询拍卖状态
     */
    public void queryAuctionStatus() {
        BaseObserver observer = new BaseObserver<AuctionStatusBean>(context) {
            @Override
            public void onSuccess(AuctionStatusBean auctionEndDateBean) {
                getView().getAuctionStatusSuccess(auctionEndDateBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                getView().getAuctionStatusFailure(code, msg);
            }
        };
        PurchaseApiRequestor.queryAuctionStatus()
                .subscribe(observer);
        register(observer);
    }

    /**
     * 查询商品分类信息
     */
    public void queryProductstatistics() {
        BaseObserver observer = new BaseObserver<AuctionStatisticsBean>(context) {
            @Override
            public void onSuccess(AuctionStatisticsBean auctionStatisticsBean) {
                // Only the rows list reaches the view; any other fields of the statistics bean are
                // dropped here.
                getView().getProductstatisticsucess(auctionStatisticsBean.getRows());
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                getView().getProductstatisticFailure(code, msg);
            }
        };
        PurchaseApiRequestor.queryProductstatistics()
                .subscribe(observer);
        register(observer);
    }

    /**
     * 查询租户信息
     */
    public void queryTenantInfo() {
        BaseObserver observer = new BaseObserver<TenantInfo>(context) {
            @Override
            public void onSuccess(TenantInfo tenantInfo) {
                getView().queryTenantInfoSuccess(tenantInfo);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the base handling runs, and the view gets no failure callback, so it keeps
                // whatever tenant data it last showed.
                super.onFailure(code, msg);
            }
        };
        PurchaseApiRequestor.queryTenantInfo()
                .subscribe(observer);
        register(observer);
    }
}
