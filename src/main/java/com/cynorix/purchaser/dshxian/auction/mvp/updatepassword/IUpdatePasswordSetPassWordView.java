/*
 * Callbacks an implementing view gets, beyond IBaseView, for voice-captcha, registration,
 * captcha-validity and password-change results.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.updatepassword;

import me.androidlibrary.base.IBaseView;

public interface IUpdatePasswordSetPassWordView extends IBaseView {
    void onGetVoiceCaptchaSuc(boolean aBoolean);

    void onSetPassWordSuccess();

    void onRegiterFaile();

    void onRegisterSuccess();

    void onCaptChaIsValid();
}
