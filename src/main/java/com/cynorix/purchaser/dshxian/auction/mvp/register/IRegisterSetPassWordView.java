/*
 * Declares what a set-password registration screen is told by its presenter. This covers the
 * captcha and registration result, voice captcha requests, the login that follows registration,
 * and auction logistics data.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.register;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LoginRspBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LogisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;

import me.androidlibrary.base.IBaseView;

public interface IRegisterSetPassWordView extends IBaseView {
    void onCaptChaIsValid();
    void onRegiterFaile();
    void onGetVoiceCaptchaSuc(boolean success);
    /**
     * The profile and the raw login response arrive together in one call.
     */
    void loginResponse(MyInfoBean myInfo, LoginRspBean loginRspBean);
    void loginFail(String msg);
    void getAboutAuctionSucess(LogisticsBean bean);
}
