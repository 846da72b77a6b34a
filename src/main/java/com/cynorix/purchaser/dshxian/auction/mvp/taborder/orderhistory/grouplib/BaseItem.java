package com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory.grouplib;

/**
 * Item of a grouped list: tag is the key SortHelper sorts and groups by.
 */
public class BaseItem {

    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
