/*
 * Callbacks that the registration code-entry screen gets from its presenter: the result of the
 * code check, confirmation that the SMS code was sent, and the voice-code outcome.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.register;

import me.androidlibrary.base.IBaseView;

public interface IRegisterIdentifyCodeView extends IBaseView {
    void onCaptChaIsValid();
    void onCaptChaIsFailed();
    void onSendVfCodeForRegisterSuccess();
    void onGetVoiceCaptchaSuc(boolean is);
}
