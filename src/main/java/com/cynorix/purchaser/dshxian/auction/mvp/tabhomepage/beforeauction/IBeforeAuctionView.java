/*
 * Callbacks the presenter uses to hand the statistics result, or a failure code and message, back
 * to the screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.beforeauction;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionBeforeBean;

import me.androidlibrary.base.IBaseView;

public interface IBeforeAuctionView extends IBaseView {

    void getProductstatisticsucess(AuctionBeforeBean auctionBeforeBean);

    void getProductstatisticFailure(int resultCode, String mResultMessage);

}
