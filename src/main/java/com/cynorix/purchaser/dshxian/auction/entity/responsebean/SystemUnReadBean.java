/*
 * Holds a single unread count, which reads 0 when absent, the same as nothing unread.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class SystemUnReadBean {

    private int unReadNum;

    public int getUnReadNum() {
        return unReadNum;
    }
}
