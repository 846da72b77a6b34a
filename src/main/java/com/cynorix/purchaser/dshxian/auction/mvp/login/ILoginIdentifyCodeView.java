/*
 * Callback contract a login presenter uses to report back to its screen: code-sending and
 * voice-code results, login success with the profile and login beans, and login or code failures
 * by numeric code.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.login;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LoginRspBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;

import me.androidlibrary.base.IBaseView;

public interface ILoginIdentifyCodeView extends IBaseView {


    /**
     * 获取验证码成功
     */
    void captchaLoginResponse(boolean flag);

    /**
     * 获取验证码 失败
     */
    void captchaLoginResponseFail(int code);


    /**
     * 登录成功回调
     */
    void loginResponse(MyInfoBean myInfoBean, LoginRspBean loginRspBean);

    /**
     * 登录失败回调
     */
    void loginResponseFail(int code);

    /**
     * 有效性校验
     */
    void onCaptChaIsValid();

    /**
     * Called after a code is sent for registration; the login screen shown leaves it empty.
     */
    void onSendVfCodeForRegisterSuccess();


    /**
     * 获取语音验证码结果回调
     */
    void onGetVoiceCaptchaSuc(boolean flag);

}
