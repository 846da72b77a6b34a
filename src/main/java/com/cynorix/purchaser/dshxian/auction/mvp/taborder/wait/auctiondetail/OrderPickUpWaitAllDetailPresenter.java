/*
 * Fetches one pick-up record through PurchaseApiRequestor.queryOrderPickUpInfo and passes the
 * result to the detail view only while that view is still attached.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.auctiondetail;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderPickUpDetailBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

/**
 * description : 待提货竞拍商品详情
 */

public class OrderPickUpWaitAllDetailPresenter extends BasePresenter<IOrderPickUpWaitAllDetailView> {



    public OrderPickUpWaitAllDetailPresenter(Context context, IOrderPickUpWaitAllDetailView view) {
        super(context, view);
    }
    /**
     * Only onSuccess is overridden, so failures get BaseObserver's own handling. The observer
     * subscribes first and is then registered with the base presenter.
     */
    public void queryOrderPickUpInfo(long userId, long pickUpNum) {
        BaseObserver<OrderPickUpDetailBean> baseObserver = new BaseObserver<OrderPickUpDetailBean>(context,true) {
            @Override
            public void onSuccess(OrderPickUpDetailBean bean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getOrderPickUpDetailSucess(bean);
            }
        };

        PurchaseApiRequestor.queryOrderPickUpInfo(userId, pickUpNum).subscribe(baseObserver);
        register(baseObserver);

    }

}
