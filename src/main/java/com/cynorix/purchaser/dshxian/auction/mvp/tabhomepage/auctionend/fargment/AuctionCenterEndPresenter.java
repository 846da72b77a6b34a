/*
 * Loads the ended-auction list for a page and product category and passes the result to the
 * attached view. queryAuctionStatusForEnd builds an observer, subscribes it to the request, and
 * then registers it with BasePresenter.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionend.fargment;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionEndListBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class AuctionCenterEndPresenter extends BasePresenter<IAuctionCenterEndView> {

    public AuctionCenterEndPresenter(Context context, IAuctionCenterEndView view) {
        super(context, view);
    }

    public void queryAuctionStatusForEnd(int page,long productCategoryId) {
        BaseObserver baseObserver = new BaseObserver<AuctionEndListBean>(context, true) {
            @Override
            public void onSuccess(AuctionEndListBean auctionEndListBean) {
                // The response can arrive after the screen has gone, so the view is only called
                // while it is still attached.
                if (isViewAttached()) {
                    getView().onAuctionStatusForEndSucccess(auctionEndListBean);
                }
            }
        };

        PurchaseApiRequestor.queryAuctionStatusForEnd(page,productCategoryId).subscribe(baseObserver);
        register(baseObserver);
    }



}
