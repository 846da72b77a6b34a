/*
 * Callback interface receiving the position of a clicked banner item.
 */
package com.cynorix.purchaser.dshxian.auction.widget.banner.listener;

public interface 	OnBannerListener {
    void OnBannerClick(int position);
}
