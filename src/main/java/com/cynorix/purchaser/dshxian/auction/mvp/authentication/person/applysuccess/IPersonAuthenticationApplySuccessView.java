/*
 * Declares the callbacks a view gets from PersonAuthenticationApplySuccessPresenter when its voice
 * captcha, captcha sending, password reset and captcha validation requests finish.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication.person.applysuccess;

import me.androidlibrary.base.IBaseView;

public interface IPersonAuthenticationApplySuccessView extends IBaseView {

    void onGetVoiceCaptchaSuc(boolean isSuccess);

    void toStepLoginResponse();

    void captchaLoginResponse(boolean isSuccess);

    void captchaLoginResponseFail(int code);

    void onCaptChaIsValidSuccess();

    void onCaptChaIsValidFail();
}
