/*
 * Item-type codes; COMMON and ITEM share the value 2, so an equality check cannot tell them apart.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder;

public interface AuctionHomeType {
    /**
     * banner
     */
    int BANNER = 1;
    /**
     * 普通
     */
    int COMMON = 2;
    int CUSTOM = 3;

    int ITEM = 2;
}
