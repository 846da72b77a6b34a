/*
 * Callbacks for payment phone verification: captcha sent, captcha check passed or failed, and a
 * captcha result flagged as voice or not.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod;

import me.androidlibrary.base.IBaseView;

public interface IPayVerifyPhoneView extends IBaseView {
    void onGetCapchaSuccess();

    void onCheckCapchaSuccess();

    void onCheckCapchaFail();

    void onGetPaymentVoiceCaptchaSuc(boolean isVoice);
}
