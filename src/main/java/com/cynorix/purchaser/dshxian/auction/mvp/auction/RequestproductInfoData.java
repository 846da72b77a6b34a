package com.cynorix.purchaser.dshxian.auction.mvp.auction;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionIngInfoClock;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ParentBean;

/**
 * The usual response envelope around the clock's current product, as pushed over the auction websocket.
 */
public class RequestproductInfoData extends ParentBean<AuctionIngInfoClock> {
}
