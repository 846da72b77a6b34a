/*
 * Sends the wait-list query to the API with user id, page size, cursor and clock id, and reports
 * the outcome to the attached view. A success that arrives after the view detached is dropped. A
 * failure first runs BaseObserver's default handling and is then passed to the view with its code
 * and message.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction.wait;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AutionWaitProductBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class AuctionWaitAllProductPresenter extends BasePresenter<IAuctionWaitAllProductView> {
    public AuctionWaitAllProductPresenter(Context context, IAuctionWaitAllProductView baseView) {
        super(context, baseView);
    }

    /**
     * 查询待拍列表
     *
     * @param purchaserUserId
     * @param mPageSize
     * @param mBottomAuctionOrderNum
     * @param clockId                查询的钟表ID
     */
    public void queryAuctionWaitProductList(long purchaserUserId, int mPageSize, int mBottomAuctionOrderNum, long clockId) {
        BaseObserver<AutionWaitProductBean> baseObserver = new BaseObserver<AutionWaitProductBean>(context) {
            @Override
            public void onSuccess(AutionWaitProductBean o) {
                // Skips delivery so a result that arrives after the screen is gone does not touch
                // its views.
                if (!isViewAttached()) {
                    return;
                }
                getView().getAuctionProductCategorysucess(o);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                getView().getProductstatisticFailure(code, message);
            }
        };
        PurchaseApiRequestor.queryAuctionWaitProductList(purchaserUserId, mPageSize, mBottomAuctionOrderNum, clockId).subscribe(baseObserver);
        // The observer is handed to the base presenter after subscribing.
        register(baseObserver);
    }

}
