package com.cynorix.purchaser.dshxian.auction.mvp.auction;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionOfferPriceListBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ParentBean;

/**
 * The usual response envelope around a price list, as pushed over the auction websocket.
 */
public class RequestData extends ParentBean<AuctionOfferPriceListBean> {
}
