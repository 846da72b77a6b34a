/*
 * Fetches pre-auction statistics for a user and forwards the result to the view. Each query
 * subscribes a new observer to the request and registers that observer with the base presenter.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.beforeauction;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionBeforeBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class BeforeAuctionPresenter extends BasePresenter<IBeforeAuctionView> {
    public BeforeAuctionPresenter(Context mContext, IBeforeAuctionView mView) {
        super(mContext, mView);
    }

    public void queryProductstatistics(long userId) {
        BaseObserver<AuctionBeforeBean> productstatisticsObserver = new BaseObserver<AuctionBeforeBean>(context){

            @Override
            public void onSuccess(AuctionBeforeBean auctionBeforeBean) {
                // A success is dropped if the view has detached, so no UI is touched after the
                // screen goes away.
                if (!isViewAttached()) return;
                getView().getProductstatisticsucess(auctionBeforeBean);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                // The base failure handling runs first, then the view receives the code so it can
                // pick which dialog to show.
                super.onFailure(code, errorMessage);
                getView().getProductstatisticFailure(code,errorMessage);
            }
        };
        PurchaseApiRequestor.queryBeforeAuctionBean(userId).subscribe(productstatisticsObserver);
        register(productstatisticsObserver);
    }
}
