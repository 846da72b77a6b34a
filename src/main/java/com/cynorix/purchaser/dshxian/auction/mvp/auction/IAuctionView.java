/*
 * Declares the callbacks a screen implements to receive AuctionPresenter's results: a success
 * method for each request and, for some requests, a failure method, each given the parsed response
 * bean or the error code and message.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionIngInfoClock;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionMyOfferPriceListBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionOfferPriceListBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BalanceBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProductLevelAmountBean;

import me.androidlibrary.base.IBaseView;

public interface IAuctionView extends IBaseView {

    void onCorrectPwdJudgeSucess();

    void onCorrectPwdJudgeFailure(int errorCode, String errorMsg);

	void getAuctionIngInfoClockSucess(AuctionIngInfoClock result);

	void getAuctionIngInfoClockFailure(int errorCode, String errorMsg);

	void getProductstatisticAmountsucess(ProductLevelAmountBean result);

	/**
	 * AuctionPresenter calls this when either offer-list query fails.
	 */
	void getProductstatisticAmountFailure(int errorCode, String errorMsg);

    /**
     * Also called after a successful revokePrice, so implementations refresh for both a new bid
     * and a withdrawn one.
     */
    void onSendPriceSucess();

    void getAuctionOfferPriceListsucess(AuctionOfferPriceListBean result);

    void getMyAuctionOfferPriceListsucess(AuctionMyOfferPriceListBean result);

    void getBalanceSucess(BalanceBean result);

    /**
     * Called after the entity has already been saved through the preference manager.
     */
    void getMyDetailSucess(MyInfoBean result);
}
