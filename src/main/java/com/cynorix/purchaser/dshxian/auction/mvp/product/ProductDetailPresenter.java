/*
 * Requests one product's detail for a given goods number and auction number, then passes either
 * the result or the failure code and message to the attached view. The request comes from
 * PurchaseApiRequestor and is subscribed with a BaseObserver, which is then handed to the base
 * presenter's register method.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.product;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProductDetailBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class ProductDetailPresenter extends BasePresenter<IProductDetailView> {


    public ProductDetailPresenter(Context context, IProductDetailView view) {
        super(context, view);
    }

    public void queryProductDetail(long goodsNo,long auctionNo) {
        BaseObserver<ProductDetailBean> observer = new BaseObserver<ProductDetailBean>(context) {
            @Override
            public void onSuccess(ProductDetailBean bean) {
                getView().getProduckDetail(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The base failure handling runs first, and only then is the view told about the
                // failure.
                super.onFailure(code, msg);
                getView().getProduckDetailFailure(code, msg);
            }
        };
        PurchaseApiRequestor.queryProductDetail(goodsNo,auctionNo).subscribe(observer);
        register(observer);
    }
}
