/*
 * Fetches three kinds of order-tab data (order home summary, account balance, logistics) and hands
 * each successful result to the view. Each query builds a BaseObserver around the stored Context
 * and subscribes it to the observable returned by PurchaseApiRequestor or PaymentApiRequestor. It
 * then passes the observer to register() from the base presenter. Results reach the view through
 * getView(), which reads mView.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.lazy;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.base.lazy.base.BasePresenterImpl;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BalanceBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LogisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderHomeBean;
import com.cynorix.purchaser.dshxian.auction.network.payment.PaymentApiRequestor;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;

public class LazyOrderPresenter extends BasePresenterImpl<LazyOrderContract.View> implements LazyOrderContract.Presenter {

    /**
     * Handed to every BaseObserver this presenter creates.
     */
    private final Context context;

    public LazyOrderPresenter(Context context, LazyOrderContract.View view) {
        super(view);
        this.context = context;
    }

    /**
     * Empty: nothing is loaded on start, so data arrives only when the view calls one of the query
     * methods.
     */
    @Override
    public void start() {

    }


    @Override
    public void queryOrderHome(long purchaserUserId) {
        BaseObserver subscriber = new BaseObserver<OrderHomeBean>(context,false) {
            @Override
            public void onSuccess(OrderHomeBean orderHomeBean) {
                getView().onOrderHomeSuccess(orderHomeBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the base observer's failure handling runs; the view gets no failure
                // callback.
                super.onFailure(code, msg);
            }
        };
        PurchaseApiRequestor.queryOrderHome(purchaserUserId)
                .subscribe(subscriber);
        // Registered after subscribing, so the base presenter holds every live observer this class
        // creates.
        register(subscriber);
    }


    @Override
    public void queryBalance(long userId) {
        // No onFailure override here, so failures are left entirely to BaseObserver.
        BaseObserver subscriber = new BaseObserver<BalanceBean>(context, false) {
            @Override
            public void onSuccess(BalanceBean balanceBean) {
               getView().getBalanceSucess(balanceBean);
            }
        };
        PaymentApiRequestor.queryBalance(userId)
                .subscribe(subscriber);
        register(subscriber);

    }

    @Override
    public void queryLogisticsBean(int deliveryOrderId) {

        // Same subscribe-then-register pattern as queryOrderHome, keyed by the delivery order id.
        BaseObserver subscriber = new BaseObserver<LogisticsBean>(context,false) {
            @Override
            public void onSuccess(LogisticsBean logisticsBean) {
               getView().getLogisticsSucess(logisticsBean);
            }
        };
        PurchaseApiRequestor.queryLogisticsBean(deliveryOrderId)
                .subscribe(subscriber);
        register(subscriber);
    }


    /**
     * Returns whatever mView currently holds, and the callbacks call view methods on it directly.
     */
    private LazyOrderContract.View getView() {

        return mView.get();
    }


}
