/*
 * Fetches one pickup order's detail for the detail screen. queryOrderPickUpInfo builds an observer
 * whose onSuccess passes the response to the view. It then subscribes that observer to the
 * purchase API request and registers it with the base presenter.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.system.detail;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderPickUpDetailBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class OrderPickUpWaitAllDetailPresenter extends BasePresenter<IOrderPickUpWaitAllDetailView> {

    public OrderPickUpWaitAllDetailPresenter(Context context, IOrderPickUpWaitAllDetailView view) {
        super(context, view);
    }

    public void queryOrderPickUpInfo(long userId, long pcikNumber) {
        BaseObserver<OrderPickUpDetailBean> observer = new BaseObserver<OrderPickUpDetailBean>(context, true) {
            @Override
            public void onSuccess(OrderPickUpDetailBean orderPickUpDetailBean) {
                // Only the success path is overridden here; every other callback keeps
                // BaseObserver's behaviour.
                getView().getOrderPickUpDetailSucess(orderPickUpDetailBean);
            }
        };
        PurchaseApiRequestor.queryOrderPickUpInfo(userId, pcikNumber).subscribe(observer);
        register(observer);
    }

}
