/*
 * The presenter reports the result of the phone-number registration check, or a failure code, back
 * through this view.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.login.inputmobile;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ExistedMobileBean;

import me.androidlibrary.base.IBaseView;

public interface ILoginInputMobileView extends IBaseView {
    void existedMobileJudgeSuccess(ExistedMobileBean bean);

    void lexistedMobileJudgeFail(int code);
}
