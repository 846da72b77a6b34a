/*
 * Loads the listing center data: queryAllListingProductList subscribes an observer to the purchase
 * API request and registers it with the base presenter. The observer passes the result, or the
 * error code and message, to the view.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.listingcenter;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProducrtListingCenterBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class ProductListingCenterPresenter extends BasePresenter<IProductListingCenterView> {
    public ProductListingCenterPresenter(Context context, IProductListingCenterView view) {
        super(context, view);

    }

    /***
     * 查询全部挂牌商品列表
     ***/
    public void queryAllListingProductList() {
        BaseObserver subscriber = new BaseObserver<ProducrtListingCenterBean>(context) {
            @Override
            public void onSuccess(ProducrtListingCenterBean mProducrtListingCenterBean) {
                // If the view is no longer attached when the response arrives, the result is
                // dropped.
                if (!isViewAttached()) return;
                getView().getProductstatisticsucess(mProducrtListingCenterBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Base failure handling runs before the view is told.
                super.onFailure(code, msg);
                getView().getProductstatisticFailure(code, msg);
            }
        };

        PurchaseApiRequestor.queryAllListingProductList().subscribe(subscriber);
        register(subscriber);
    }


}
