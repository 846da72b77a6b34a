/*
 * Fetches one page of a purchaser's past orders and hands it to the attached view.
 * queryOrderHistoryList builds an observer whose success callback forwards the response's
 * more-pages flag and rows to onOrderHistorySucccess. It subscribes that observer to the
 * requestor's observable, then passes it to register. A result that arrives after the view has
 * detached is dropped.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory.frament.auction;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderHistoryBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class HistoryOrderAuctionPresenter extends BasePresenter<IHistoryOrderAuctionView> {
    public HistoryOrderAuctionPresenter(Context context, IHistoryOrderAuctionView iOrderView) {
        super(context, iOrderView);
    }


    /**
     * 采购商订单管理历史list
     * @param userId
     * @param pageNo
     */
    public void queryOrderHistoryList(long userId, int  pageNo) {
        BaseObserver<OrderHistoryBean> normalRequest = new BaseObserver<OrderHistoryBean>(context) {
            @Override
            public void onSuccess(OrderHistoryBean bean) {
                if (!isViewAttached()) {
                    return;}
                getView().onOrderHistorySucccess(bean.isHasMore(), bean.getRows());

            }
            @Override
            public void onFailure(int code, String message) {
                // Failures get only the base observer's handling, and the view receives no
                // callback for them.
                super.onFailure(code, message);
            }

        };
        PurchaseApiRequestor.queryOrderHistoryList(userId,pageNo).subscribe(normalRequest);
        register(normalRequest);
    }




}
