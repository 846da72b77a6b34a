/*
 * Presenter for the product-level statistics screen that runs two server queries and reports each
 * outcome to the view. Each method builds a fresh observer, subscribes it to the request from
 * PurchaseApiRequestor, and registers it with the base presenter. Successful results reach the
 * view only while it is still attached; failures go first through the base observer's handling and
 * then to the view's failure callback.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.beforeauction.productlevel;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProductLevelAmountBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProductLevelStatisticsBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class ProductLevelStatisticsPresenter extends BasePresenter<IProductLevelStatisticsView> {

    public ProductLevelStatisticsPresenter(Context mContext, IProductLevelStatisticsView mvpView) {
        super(mContext, mvpView);
    }


    /**
     * Pages through per-product statistics for a time range and category; the view receives the
     * rows, the auction count and whether more pages remain.
     */
    public void queryProductsLeveltatistics(long startTime, long endTime, int pageNum, long categoryId, int pageSize) {
        BaseObserver<ProductLevelStatisticsBean> observer = new BaseObserver<ProductLevelStatisticsBean>(context) {
            @Override
            public void onSuccess(ProductLevelStatisticsBean result) {
                // The response can arrive after the screen is gone, so the result is dropped
                // rather than delivered to a detached view.
                if (!isViewAttached())
                    return;
                getView().getProductstatisticsucess(result.getRows(), result.getAuctionNum(), result.isHasMore());
            }

            @Override
            public void onFailure(int code, String msg) {
                // The base observer's own failure handling runs before the view learns of the
                // error.
                super.onFailure(code, msg);
                getView().getProductstatisticFailure(code, msg);

            }
        };
        // Subscribing starts the request, and register then hands the observer to BasePresenter
        // with the others this presenter created.
        PurchaseApiRequestor.queryProductsLeveltatistics(startTime, endTime, pageNum, categoryId, pageSize).subscribe(observer);
        register(observer);
    }


    /**
     * Fetches amount figures for a single product. The category id here is an int, while the paged
     * query takes a long.
     */
    public void queryProductsLevelAmount(long startTime, int productCategoryId, long productId) {
        BaseObserver<ProductLevelAmountBean> observer = new BaseObserver<ProductLevelAmountBean>(context) {
            @Override
            public void onSuccess(ProductLevelAmountBean result) {
                if (!isViewAttached())
                    return;
                // The whole bean is passed on, unlike the paged query, which unpacks it into
                // separate values.
                getView().getProductstatisticAmountsucess(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                getView().getProductstatisticAmountFailure(code, msg);
            }
        };
        PurchaseApiRequestor.queryProductsLevelAmount(startTime, productCategoryId, productId).subscribe(observer);
        register(observer);
    }

}
