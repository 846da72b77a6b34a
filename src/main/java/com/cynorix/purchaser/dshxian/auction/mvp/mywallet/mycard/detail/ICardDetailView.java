/*
 * View contract for the card detail screen; it adds nothing beyond IBaseView.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.mycard.detail;

import me.androidlibrary.base.IBaseView;

public interface ICardDetailView extends IBaseView {
}
