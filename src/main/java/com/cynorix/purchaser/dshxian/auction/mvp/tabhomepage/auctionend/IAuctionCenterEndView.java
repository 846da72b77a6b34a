/*
 * Callbacks the end screen implements: one receives the product category list used to build tabs,
 * the other receives auction status info.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.auctionend;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionProductCategoryBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionStatusInfoBean;

import me.androidlibrary.base.IBaseView;

public interface IAuctionCenterEndView extends IBaseView {

    void onAuctionProductCategorySucccess(AuctionProductCategoryBean data);

    void onAuctionStatusInfoSucccess(AuctionStatusInfoBean data);
}
