/*
 * The callback the presenter uses to hand a loaded ended-auction list back to its screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionend.fargment;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionEndListBean;

import me.androidlibrary.base.IBaseView;

public interface IAuctionCenterEndView extends IBaseView {

    void onAuctionStatusForEndSucccess(AuctionEndListBean auctionListBean);

}
