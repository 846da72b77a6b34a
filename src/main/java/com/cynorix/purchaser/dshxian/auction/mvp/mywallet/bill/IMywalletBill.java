/*
 * View callback that receives the loaded wallet bill data, on top of the base view contract.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.bill;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyWalletBillBean;

import me.androidlibrary.base.IBaseView;

public interface IMywalletBill extends IBaseView {
    void getMyWallBill(MyWalletBillBean myWalletBillBeans);

}
