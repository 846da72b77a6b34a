/*
 * Callbacks through which ListingProductDetailPresenter hands server results to the product detail
 * screen. Each success method receives the parsed response bean, except a submitted quote, which
 * carries nothing. getProduckDetailFailure is the only method that reports an error code and
 * message.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.listingproduct;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BalanceBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ListingProductBuyerInfo;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ListingProductDetailBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.TelephoneInfoBean;

import me.androidlibrary.base.IBaseView;

/**
 * An implementer must tolerate a null MyInfoBean in getMyDetailSucess, because the presenter
 * forwards the bean even when it is null.
 */
public interface IListingProductDetailView extends IBaseView {
    /**
     * 详情数据获取成功
     *
     * @param bean
     */
    void getProduckDetail(ListingProductDetailBean bean);

    /**
     * 详情数据获取失败
     *
     * @param code
     * @param info
     */
    void getProduckDetailFailure(int code, String info);

    /**
     * 获取我
     *
     * @param infoBean
     */
    void getMyDetailSucess(MyInfoBean infoBean);

    /**
     * 查看报价信息成功
     *
     * @param bean
     */
    void queryListingForBuyInfoSuccess(ListingProductBuyerInfo bean);

    /**
     * 获取钱的信息成功
     *
     * @param bean
     */
    void getBalanceSucess(BalanceBean bean);

    /**
     * 报价提交成功
     */
    void listingProductBuySuccess();

    /**
     * 查看号码成功
     *
     * @param bean
     */
    void onTelePhoneInfoSuccess(TelephoneInfoBean bean);
}
