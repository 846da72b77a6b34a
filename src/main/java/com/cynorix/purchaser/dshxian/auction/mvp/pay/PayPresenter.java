/*
 * Presenter that runs the two payment API calls and passes their results to the IPayView. Each
 * method builds a BaseObserver, subscribes it to the PaymentApiRequestor call and registers it
 * with the base presenter. A non-null success goes to the view's success method and a null result
 * to its failure method. onFailure runs the base handling and then the view's failure method.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.pay;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.RechargeInfo;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.RechargeOrderNobean;
import com.cynorix.purchaser.dshxian.auction.network.payment.PaymentApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

/**
 * @说明 Mvp 模式 presenter 层接口管理类,请求网络,返回数据给view层展示
 */
public class PayPresenter extends BasePresenter<IPayView> {

    public PayPresenter(Context context, IPayView mView) {
        super(context, mView);
    }

    /**
     * 充值信息
     *
     * @param appVersion 当前版本号
     */
    public void getRechargeInfo(String appVersion) {

        BaseObserver<RechargeInfo> observer = new BaseObserver<RechargeInfo>(context, true) {
            @Override
            public void onSuccess(RechargeInfo result) {
                // The answer can arrive after the page is gone, so success returns without
                // touching a detached view.
                if (!isViewAttached()) {
                    return;
                }
                if (result != null) {
                    getView().getRechargeInfoSuccess(result);
                } else {
                    getView().getRechargeInfoFail();
                }
            }

            @Override
            public void onFailure(int statusCode, String errMessage) {
                super.onFailure(statusCode, errMessage);
                getView().getRechargeInfoFail();
            }
        };
        // The observer is subscribed first and then registered, so the base presenter holds every
        // observer this method starts.
        PaymentApiRequestor.getRechargeInfo(appVersion).subscribe(observer);
        register(observer);
    }

    /**
     * 充值获取线上转账交易对象
     *
     * @param amount 入账金额
     */
    public void getRechargeTransactionid(long amount) {

        BaseObserver<RechargeOrderNobean> observer = new BaseObserver<RechargeOrderNobean>(context, true) {
            @Override
            public void onSuccess(RechargeOrderNobean result) {
                if (!isViewAttached()) {
                    return;
                }
                if (result != null) {
                    getView().getRechargeTransactionidSuccess(result);
                } else {
                    getView().getRechargeTransactionidFail();
                }
            }

            @Override
            public void onFailure(int statusCode, String errMessage) {
                super.onFailure(statusCode, errMessage);
                getView().getRechargeTransactionidFail();
            }
        };
        // The activity passes the whole-unit input multiplied by 100, so typing 12 sends 1200.
        PaymentApiRequestor.getRechargeTransactionid(amount).subscribe(observer);
        register(observer);
    }

}
