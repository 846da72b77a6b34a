/*
 * Callbacks the feedback presenter calls on its view: submission success, a string result, and
 * loaded service-phone info.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.feedback;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.TelephoneInfoBean;

import me.androidlibrary.base.IBaseView;

public interface IFeedBackView extends IBaseView {

    void feecBackSuccess();

    void getWc(String wc);

    void onTelePhoneInfoSuccess(TelephoneInfoBean bean);
}
