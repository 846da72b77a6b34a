/*
 * Callbacks through which a presenter reports voice-captcha requests, captcha login results with
 * an error code on failure, a login step response and captcha validity back to the identify-code
 * screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.findpassword;

import me.androidlibrary.base.IBaseView;

public interface IFindPasswordIdentifyCodeView  extends IBaseView {
    void onGetVoiceCaptchaSuc(boolean isSuc);

    void captchaLoginResponse(boolean isSuc);

    void captchaLoginResponseFail(int errorCode);


    void toStepLoginResponse();

    void onCaptChaIsValidSuccess();

    void onCaptChaIsValidFail();
}
