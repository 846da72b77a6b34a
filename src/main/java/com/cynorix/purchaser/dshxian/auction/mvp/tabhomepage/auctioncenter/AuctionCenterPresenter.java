/*
 * Fetches the auction clock list for a user and delivers it to IAuctionCenterAuctionView. The
 * observer is subscribed to the request and then registered with the presenter. A success result
 * is dropped if the view has already detached; otherwise the whole bean is forwarded.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctioncenter;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionClockListBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class AuctionCenterPresenter extends BasePresenter<IAuctionCenterAuctionView> {
    public AuctionCenterPresenter(Context context, IAuctionCenterAuctionView view) {
        super(context, view);
    }

    /*
    查询拍卖钟的列表
     */
    public void queryAuctionClockList(long userId) {
        BaseObserver mylistObserver = new BaseObserver<AuctionClockListBean>(context) {
            @Override
            public void onSuccess(final AuctionClockListBean data) {
                // Dropping the result when detached keeps a late response from updating a view
                // that is no longer shown.
                if (!isViewAttached()) {
                    return;
                }
                getView().getProductstatisticsucess(data);

            }

            @Override
            public void onFailure(int code, String msg) {
                // The base failure handling runs before the view is told.
                super.onFailure(code, msg);
                getView().getProductstatisticFailure(code, msg);
            }
        };
        PurchaseApiRequestor.queryAuctionClockList(userId).subscribe(mylistObserver);
        register(mylistObserver);
    }


}
