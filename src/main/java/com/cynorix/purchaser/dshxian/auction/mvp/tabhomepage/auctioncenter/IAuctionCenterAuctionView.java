/*
 * Callbacks a view implements to receive the clock list result, or a failure code and message.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctioncenter;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionClockListBean;

import me.androidlibrary.base.IBaseView;

public interface IAuctionCenterAuctionView extends IBaseView {
    void getProductstatisticsucess(AuctionClockListBean bean);
    
    void getProductstatisticFailure(int code, String message);
}
