package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.wallet;

import com.cynorix.purchaser.dshxian.auction.mvp.auction.AuctionFailDialogFragment;

/**
 * One-button info dialog: the same title, content, button label and CancleCallBack as the auction
 * result dialog it extends.
 */
public class SingleButtonDialogFragment extends AuctionFailDialogFragment {
}
