/*
 * Callbacks the main screen exposes so that MainPresenter can hand back the results of its update,
 * service-phone, study-guide and profile requests.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.main;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.StudyBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.TelephoneInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.UpdataBean;

import me.androidlibrary.base.IBaseView;

public interface IMainView extends IBaseView {

    void getUpdateAppDataSuccess(UpdataBean updataBean);

    void onTelePhoneInfoSuccess(TelephoneInfoBean bean);

    void onStudyBeanSuccess(StudyBean bean);

    /**
     * Receives only the entity part of the profile response; it may be null, and the activity
     * checks for that.
     */
    void onMyDetailSuccess(MyInfoBean.EntityBean bean);
}
