/*
 * Sends the two pick-up requests for a purchaser and passes each result to the view. Each method
 * builds a BaseObserver, subscribes it to the matching PurchaseApiRequestor call, and then
 * registers it with the base presenter. A successful result is dropped if the view has detached by
 * the time it arrives. A failed list query goes to the view after BaseObserver's own failure
 * handling runs.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.frament.listing;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderChangeNum;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderPickUpBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class OrderListingPickUpWaitPresenter extends BasePresenter<IOrderListingPickUpWaitAllView> {

    public OrderListingPickUpWaitPresenter(Context context, IOrderListingPickUpWaitAllView view) {
        super(context, view);
    }

    /**
     * pageNo is sent exactly as given. The fragment keeps track of the page number, starting at 1.
     */
    public void queryOrderListingPickUpList(long userId, final int pageNo){

        BaseObserver purchaserOrderBufferObserver=new BaseObserver<OrderPickUpBean>(context) {
            @Override
            public void onSuccess(OrderPickUpBean orderPickUpBean) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getOrderPickUpWaitAllsucess(orderPickUpBean);

            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // The base handling runs first. The view is then told, so it can stop its spinner
                // and undo a page step.
                super.onFailure(code, errorMsg);

                getView().getOrderPickUpWaitAllFailure(code,errorMsg);
            }
        };
        PurchaseApiRequestor.queryOrderListingPickUpList(userId, pageNo).subscribe(purchaserOrderBufferObserver);
        register(purchaserOrderBufferObserver);
    }
    /**
     * On failure this request only runs BaseObserver's handling. No view callback is made.
     */
    public void orderPickUpNumupdate(long userId){

        BaseObserver purchaserOrderBufferObserver=new BaseObserver<OrderChangeNum>(context) {
            @Override
            public void onSuccess(OrderChangeNum o) {
                if (!isViewAttached()) {
                    return;
                }
                getView().getChangeOrderNumsucess(o);

            }

            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
            }
        };
        PurchaseApiRequestor.orderPickUpNumupdate(userId).subscribe(purchaserOrderBufferObserver);
        register(purchaserOrderBufferObserver);
    }
}
