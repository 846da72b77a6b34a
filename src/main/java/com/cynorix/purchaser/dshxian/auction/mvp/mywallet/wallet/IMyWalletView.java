/*
 * Contract the wallet presenter uses to hand over the fetched balance, on top of the base
 * IBaseView methods.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.wallet;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BalanceBean;

import me.androidlibrary.base.IBaseView;

public interface IMyWalletView extends IBaseView {
    void getBalanceSucess(BalanceBean balanceBean);
}
