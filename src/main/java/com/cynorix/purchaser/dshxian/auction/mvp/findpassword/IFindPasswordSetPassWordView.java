/*
 * Callbacks through which FindPasswordSetPassWordPresenter reports captcha validity, registration
 * success or failure and password-reset success to its screen.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.findpassword;

import me.androidlibrary.base.IBaseView;

public interface IFindPasswordSetPassWordView  extends IBaseView {
    void onGetVoiceCaptchaSuc(boolean isSuc);

    void onRegisterSuccess();

    void onRegiterFaile();

    void onCaptChaIsValid();

    void onSetPassWordSuccess();
}
