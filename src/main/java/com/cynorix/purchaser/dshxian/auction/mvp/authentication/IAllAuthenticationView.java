/*
 * Callbacks through which AllAuthenticationPresenter reports voice-captcha, captcha and
 * password-reset outcomes to its screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication;

import me.androidlibrary.base.IBaseView;

public interface IAllAuthenticationView extends IBaseView {

    /**
     * 获取语音验证码后的回调接口
     * @param isSuc
     */
    void onGetVoiceCaptchaSuc(boolean isSuc);


    void captchaLoginResponse(boolean isSuc);

    /**
     * Receives the error code from a failed captcha request.
     */
    void captchaLoginResponseFail(int code);

    /**
     * 步骤二回调接口控制
     */
    void toStepLoginResponse();

    /**
     * 验证码成功回调
     */
    void onCaptChaIsValidSuccess();

    /**
     * 验证码不正常回调
     */
    void onCaptChaIsValidFail();

}
