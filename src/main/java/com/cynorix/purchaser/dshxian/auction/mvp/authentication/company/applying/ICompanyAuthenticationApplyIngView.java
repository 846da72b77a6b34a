/*
 * Callback through which the review screen's presenter delivers the customer-service phone info
 * bean.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication.company.applying;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.TelephoneInfoBean;

import me.androidlibrary.base.IBaseView;

public interface ICompanyAuthenticationApplyIngView extends IBaseView {

    /**
     * 客服电话
     */
    void onTelePhoneInfoSuccess(TelephoneInfoBean telephoneInfoBean);

}
