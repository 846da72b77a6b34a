/*
 * Screen contract for the listing center: the presenter hands over the loaded listing bean, or a
 * failure code and message.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.listingcenter;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProducrtListingCenterBean;

import me.androidlibrary.base.IBaseView;

/**
 * 描    述：挂牌中心
 */
public interface IProductListingCenterView extends IBaseView {


    /***挂牌中心数据列表查询结果***/
    void getProductstatisticsucess(ProducrtListingCenterBean mProducrtListingCenterBean);

    void getProductstatisticFailure(int code, String msg);




}
