/*
 * Callbacks through which AboutUsPresenter delivers request results to the about screen: about
 * content, update eligibility, and two LogisticsBean results that carry web page content and a
 * title.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.aboutus;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AboutUs;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LogisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.UpdataBean;

import me.androidlibrary.base.IBaseView;

public interface IAboutUsView extends IBaseView {

    void aboutUs(AboutUs aboutUs);
    void getUpdateAppDataSuccess(UpdataBean updataBean);

    void getAboutAuctionSucess(LogisticsBean logisticsBean);

    void getAuctionprotocolSucess(LogisticsBean logisticsBean);
}
