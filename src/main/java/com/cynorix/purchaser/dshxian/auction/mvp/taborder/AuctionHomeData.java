/*
 * List item for a multi-type adapter; getItemType reports 2 unless setItemType has changed it.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AuctionHomeData implements MultiItemEntity ,com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.AuctionHomeType{

    private   int itemType=2;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
