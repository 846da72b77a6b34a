/*
 * Presenter that issues the end screen's network requests. Each request subscribes a BaseObserver
 * to the API call and registers it with the base presenter. Only the category request reports back
 * to the view; the status-info observer's success handler does nothing.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionend;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionProductCategoryBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionStatusInfoBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class AuctionCenterEndPresenter extends BasePresenter<IAuctionCenterEndView> {


    public AuctionCenterEndPresenter(Context context, IAuctionCenterEndView iView) {
        super(context, iView);
    }

    public void queryAuctionStatusInfo() {

        BaseObserver<AuctionStatusInfoBean> observer = new BaseObserver<AuctionStatusInfoBean>(context, true) {
            @Override
            public void onSuccess(AuctionStatusInfoBean data) {

            }

        };
        PurchaseApiRequestor.queryAuctionStatusInfo().subscribe(observer);
        register(observer);
    }


    public void queryAuctionProductCategory() {

        BaseObserver<AuctionProductCategoryBean> observer = new BaseObserver<AuctionProductCategoryBean>(context, true) {
            @Override
            public void onSuccess(AuctionProductCategoryBean data) {

                // Hands the raw response to the view, which itself handles a null bean or null
                // rows.
                getView().onAuctionProductCategorySucccess(data);

            }

        };
        PurchaseApiRequestor.queryAuctionProductCategory().subscribe(observer);
        register(observer);
    }

}
