/*
 * Loads one pick-up record for a user and passes it to the detail view. queryOrderPickUpInfo
 * subscribes a BaseObserver to the request and registers it with the base presenter. A successful
 * result goes to the view's single callback.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.listingdetail;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderPickUpDetailBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class OrderListingPickUpWaitAllDetailPresenter extends BasePresenter<IOrderListingPickUpWaitAllDetailView> {
    public OrderListingPickUpWaitAllDetailPresenter(Context context, IOrderListingPickUpWaitAllDetailView view) {
        super(context, view);
    }

    public void queryOrderPickUpInfo(long userId,long mPickUpNum){
        BaseObserver getwaitpaiedetailLNotshippedObserver=new BaseObserver<OrderPickUpDetailBean>(context,true) {
            @Override
            public void onSuccess(OrderPickUpDetailBean o) {
                // onFailure is not overridden here, so a failed request gets only BaseObserver's
                // handling and no view callback.
                getView().getOrderPickUpDetailSucess(o);
            }
        };
        PurchaseApiRequestor.queryOrderListingPickUpInfo(userId,mPickUpNum)
                .subscribe(getwaitpaiedetailLNotshippedObserver);
        register(getwaitpaiedetailLNotshippedObserver);


    }



}
