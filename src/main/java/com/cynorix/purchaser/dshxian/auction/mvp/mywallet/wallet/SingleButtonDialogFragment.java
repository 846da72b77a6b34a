package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.wallet;

import com.cynorix.purchaser.dshxian.auction.mvp.auction.AuctionFailDialogFragment;

/**
 * 单按钮提示框: title, content and one button, as AuctionFailDialogFragment shows them (its CancleCallBack and
 * setters are the ones callers use).
 */
public class SingleButtonDialogFragment extends AuctionFailDialogFragment {
}
