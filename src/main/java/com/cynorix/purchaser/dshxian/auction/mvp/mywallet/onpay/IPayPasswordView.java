/*
 * Callbacks the pay password presenter uses to report whether the entered password was accepted.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.onpay;

import me.androidlibrary.base.IBaseView;

public interface IPayPasswordView extends IBaseView {

    void onPayPasswordSucccess();

    void onPayPasswordFail();

}
