/*
 * Deprecated single-method callback receiving the position of a clicked banner.
 */
package com.cynorix.purchaser.dshxian.auction.widget.banner.listener;

@Deprecated
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
