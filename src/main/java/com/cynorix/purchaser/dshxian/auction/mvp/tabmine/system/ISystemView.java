/*
 * Callbacks SystemPresenter makes into the notice screen: a page of notices, fetched account
 * details, or a failed notice request's code and message.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.system;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.SystemBean;

import me.androidlibrary.base.IBaseView;

public interface ISystemView extends IBaseView {
    void getSystemlistSucess(SystemBean data);
    void getMyDetail(MyInfoBean myInfoBean);
    void getOrderPickUpWaitAllFailure(int code, String msg);
}
