/*
 * Callback contract for a side letter bar: one call for each touched letter with its position, and
 * one when the finger lifts.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory.grouplib.listener;

public interface OnSideBarTouchListener {
    /**
     * 触摸某个字母时触发
     */
    void onTouch(String letter, int position);

    /**
     * 抬起时触发
     */
    void onTouchEnd();
}
