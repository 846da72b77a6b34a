/*
 * Fetches auction data over the network for an IAuctionView and hands each result back through the
 * view's callbacks. Each public method builds a BaseObserver and subscribes it to a
 * PurchaseApiRequestor or PaymentApiRequestor call. The methods other than getMyDetail then pass
 * the observer to register. Every onSuccess first checks isViewAttached, so a response that lands
 * after the view has gone is dropped. getMyDetail also stores the returned entity through the
 * application's preference manager before notifying the view.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionIngInfoClock;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionMyOfferPriceListBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionOfferPriceListBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BalanceBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.network.payment.PaymentApiRequestor;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class AuctionPresenter extends BasePresenter<IAuctionView> {

    public AuctionPresenter(Context context, IAuctionView view) {
        super(context, view);
    }

    /**
     * 进行中竞价页面初始化
     */
    public void queryAuctionIngInfoClock(long id, long productId, boolean showLoading) {
        // showLoading goes straight to BaseObserver, so each caller decides per request whether
        // loading is shown.
        BaseObserver subscribe = new BaseObserver<AuctionIngInfoClock>(context, showLoading) {
            @Override
            public void onSuccess(AuctionIngInfoClock result) {
                // The response can arrive after the view has detached, so delivery is skipped
                // instead of calling into a view that is no longer there.
                if (!isViewAttached())
                    return;
                getView().getAuctionIngInfoClockSucess(result);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // BaseObserver's own failure handling runs first and runs even when the view is
                // gone; only the view callback is skipped.
                super.onFailure(errorCode, errorMsg);
                if (!isViewAttached())
                    return;
                getView().getAuctionIngInfoClockFailure(errorCode, errorMsg);
            }
        };
        // The observer is subscribed before it is handed to register, so the request is already in
        // flight when the base presenter receives it.
        PurchaseApiRequestor.queryAuctionIngInfoClock(id, productId).subscribe(subscribe);
        register(subscribe);
    }

    /**
     * 竞价出价列表
     */
    public void queryAuctionOfferPriceList(long auctionId, long productId, boolean showLoading) {
        BaseObserver subscribe = new BaseObserver<AuctionOfferPriceListBean>(context, showLoading) {
            @Override
            public void onSuccess(AuctionOfferPriceListBean result) {
                if (!isViewAttached())
                    return;
                getView().getAuctionOfferPriceListsucess(result);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                if (!isViewAttached())
                    return;
                // Failures of this list are reported through getProductstatisticAmountFailure, the
                // same callback queryMyAuctionOfferPriceList uses, so the view can tell the two
                // apart only by errorCode and errorMsg.
                getView().getProductstatisticAmountFailure(errorCode, errorMsg);
            }
        };
        PurchaseApiRequestor.queryAuctionOfferPriceList(auctionId, productId).subscribe(subscribe);
        register(subscribe);
    }
    /**
     * 竞价我的出价列表
     */
    public void queryMyAuctionOfferPriceList(long auctionId, long productId,long userId, boolean showLoading) {
        BaseObserver subscribe = new BaseObserver<AuctionMyOfferPriceListBean>(context, showLoading) {
            @Override
            public void onSuccess(AuctionMyOfferPriceListBean result) {
                if (!isViewAttached())
                    return;
                getView().getMyAuctionOfferPriceListsucess(result);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                if (!isViewAttached())
                    return;
                getView().getProductstatisticAmountFailure(errorCode, errorMsg);
            }
        };
        PurchaseApiRequestor.queryMyAuctionOfferPriceList(auctionId, productId,userId).subscribe(subscribe);
        register(subscribe);
    }

    /**
     * 发送出价
     *
     * @param auctionId 拍卖单主键
     * @param productId 商品主键
     * @param levelId   件级Id
     * @param bidPrice  出价金额
     * @param bidNum    出价数量
     * @param pass  交易密码
     */
    public void sendPrice(long auctionId, long productId, long levelId, long bidPrice, long bidNum, long pass) {
        // Uses the single-argument BaseObserver constructor, so no showLoading flag is chosen
        // here; the response body is ignored and only success matters.
        BaseObserver subscribe = new BaseObserver(context) {
            @Override
            public void onSuccess(Object result) {
                if (!isViewAttached())
                    return;
                getView().onSendPriceSucess();
            }

            // Failure is left to BaseObserver alone; the view gets no failure callback for a bid.
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
            }
        };
        PurchaseApiRequestor.sendPrice(auctionId, productId, levelId, bidPrice, bidNum, pass).subscribe(subscribe);
        register(subscribe);
    }
    /**
     * 撤回出价
     *
     * @param offerId   出价Id
     * @param productId 商品主键
     * @param pass  交易密码
     */
    public void revokePrice(long offerId, long productId, long pass) {
        BaseObserver subscribe = new BaseObserver(context) {
            @Override
            public void onSuccess(Object result) {
                if (!isViewAttached())
                    return;
                // A revoke reports success through onSendPriceSucess, the same callback as a new
                // bid, so the view reacts to both in the same way.
                getView().onSendPriceSucess();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
            }
        };
        PurchaseApiRequestor.revokePrice(offerId, productId, pass).subscribe(subscribe);
        register(subscribe);
    }
    /**
     * 查询余额
     */
    public void queryBalance(long userId) {
        // Balance is fetched with loading hidden, and because onFailure is not overridden,
        // failures are handled only by BaseObserver.
        BaseObserver subscribe = new BaseObserver<BalanceBean>(context, false) {
            @Override
            public void onSuccess(BalanceBean result) {
                if (!isViewAttached())
                    return;
                getView().getBalanceSucess(result);
            }
        };
        PaymentApiRequestor.queryBalance(userId).subscribe(subscribe);
        register(subscribe);
    }

    /**
     * 获取个人首页详情
     */
    public void getMyDetail(Context context, long userId) {
        // The context parameter, not the presenter's field, is the one given to BaseObserver here.
        BaseObserver<MyInfoBean> findPassWordObserver = new BaseObserver<MyInfoBean>(context, false) {
            @Override
            public void onSuccess(MyInfoBean result) {
                if (!isViewAttached())
                    return;
                // The entity is cached through saveMy before getMyDetailSucess runs, so code
                // reading that store already sees the new data; because the attachment check comes
                // first, nothing is cached once the view has detached.
                if (result != null) {
                    MyApplicationApp.getInstance().getPrefManager().saveMy(result.getEntity());
                }
                getView().getMyDetailSucess(result);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                isViewAttached();
            }
        };
        PurchaseApiRequestor.getMyDetail(userId).subscribe(findPassWordObserver);
    }
}
