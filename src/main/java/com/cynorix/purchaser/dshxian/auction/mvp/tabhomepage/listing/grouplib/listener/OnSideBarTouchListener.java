/*
 * Side bar callbacks: the touched letter with a position, then touch end.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.listing.grouplib.listener;

public interface OnSideBarTouchListener {
    void onTouch(String letter, int position);

    void onTouchEnd();
}
