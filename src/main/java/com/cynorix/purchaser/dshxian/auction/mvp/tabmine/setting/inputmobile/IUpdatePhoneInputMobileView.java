package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting.inputmobile;

import me.androidlibrary.base.IBaseView;

/**
 * The interface Update phone input mobile view.
 */

public interface IUpdatePhoneInputMobileView extends IBaseView {
    /**
     * Called after the code request for the submitted number succeeds.
     */
    void onSendVfCodeForRegisterSuccess();

}
