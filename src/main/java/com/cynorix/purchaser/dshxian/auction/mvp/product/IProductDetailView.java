/*
 * Callbacks the product detail screen implements: one receives the loaded ProductDetailBean, the
 * other a failure code and message.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.product;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProductDetailBean;

import me.androidlibrary.base.IBaseView;

public interface IProductDetailView extends IBaseView {

    void getProduckDetail(ProductDetailBean productDetailBean);

    void getProduckDetailFailure(int code, String message);
}
