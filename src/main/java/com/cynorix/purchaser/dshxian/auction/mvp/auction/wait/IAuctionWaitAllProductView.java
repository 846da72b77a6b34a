/*
 * Callbacks through which the presenter delivers either a wait-list page or a failure code and
 * message to the screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction.wait;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AutionWaitProductBean;

import me.androidlibrary.base.IBaseView;

public interface IAuctionWaitAllProductView extends IBaseView {
    void getAuctionProductCategorysucess(AutionWaitProductBean autionWaitProductBean);

    void getProductstatisticFailure(int code, String message);
}
