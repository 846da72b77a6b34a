/*
 * Generic row wrapper that pairs a payload of type T with an integer item type, which
 * MultiItemEntity adapters read through getItemType to pick a row layout.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AuctionHomeData<T> implements MultiItemEntity, AuctionHomeType {
    /**
     * Starts as BANNER, and both constructors keep that value, so any other row kind needs
     * setItemType.
     */
    private int itemType = BANNER;
    private T dataBean;

    public AuctionHomeData() {
        this.dataBean = dataBean;
    }

    public AuctionHomeData(T dataBean) {
        this.itemType = itemType;
        this.dataBean = dataBean;
    }
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public T getDataBean() {
        return dataBean;
    }

    public void setDataBean(T dataBean) {
        this.dataBean = dataBean;
    }

}
