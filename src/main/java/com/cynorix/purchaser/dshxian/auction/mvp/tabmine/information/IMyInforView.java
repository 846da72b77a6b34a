/*
 * Callbacks the profile presenter calls on its view: two avatar-update steps, a media-update
 * completion, and fetched profile details.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.information;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;

import me.androidlibrary.base.IBaseView;

public interface IMyInforView extends IBaseView {
    void headSuccess();

    void headSSo();

    void onUpdateMyStrengthMedia();

    void getMyDetail(MyInfoBean.EntityBean myInfForEntity);
}
