/*
 * Marker view interface for the history screen that adds nothing to IBaseView.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory;

import me.androidlibrary.base.IBaseView;

public interface IMyHistoryOrderView extends IBaseView {


}
