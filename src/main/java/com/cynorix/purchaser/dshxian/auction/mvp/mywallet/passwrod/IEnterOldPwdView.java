/*
 * Callbacks the presenter uses to report whether the old payment password matched.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod;

import me.androidlibrary.base.IBaseView;

public interface IEnterOldPwdView extends IBaseView {

    void onCheckOldPayPwdSuccess();
    void onCheckOldPayPwdFail();
}
