/*
 * Runs the two network calls of the pending pick-up screen and passes their results to its view.
 * Each method builds a BaseObserver, subscribes it to the matching PurchaseApiRequestor call, and
 * registers it with the base presenter. Results are dropped when no view is attached at the time
 * the reply arrives.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderChangeNum;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderPickUpBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class OrderPickUpWaitAllPresenter extends BasePresenter<IOrderPickUpWaitAllView> {

    public OrderPickUpWaitAllPresenter(Context context, IOrderPickUpWaitAllView iBaseView) {
        super(context, iBaseView);
    }

    public void queryOrderPickUpList(long purchaserUserId, int pageNo) {
        BaseObserver<OrderPickUpBean> observer = new BaseObserver<OrderPickUpBean>(context) {
            @Override
            public void onSuccess(OrderPickUpBean data) {
                // The reply can arrive after the screen has gone; without this check, getView()
                // would be used with no view attached.
                if (!isViewAttached()) {
                    return;
                }
                getView().getOrderPickUpWaitAllsucess(data);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // The base observer's own failure handling runs first, and only then is the view
                // told.
                super.onFailure(errorCode, msg);
                if (!isViewAttached()) {
                    return;
                }
                getView().getOrderPickUpWaitAllFailure(errorCode, msg);
            }
        };
        // Subscribing starts the request; registering afterwards hands the observer to
        // BasePresenter together with this presenter's other requests.
        PurchaseApiRequestor.queryOrderPickUpList(purchaserUserId, pageNo).subscribe(observer);
        register(observer);
    }

    public void orderPickUpNumupdate(long purchaserUserId) {
        BaseObserver<OrderChangeNum> observer = new BaseObserver<OrderChangeNum>(context) {
            @Override
            public void onSuccess(OrderChangeNum data) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getChangeOrderNumsucess(data);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A failed code change is not passed to the view, so the old code stays on screen.
                super.onFailure(errorCode, msg);
            }
        };
        PurchaseApiRequestor.orderPickUpNumupdate(purchaserUserId).subscribe(observer);
        register(observer);
    }
}
