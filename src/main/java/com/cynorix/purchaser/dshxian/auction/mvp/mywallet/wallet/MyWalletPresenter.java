/*
 * Fetches the account balance through PaymentApiRequestor and passes the response body, which may
 * be null, to the view's getBalanceSucess. onFailure is not overridden, so failures only get
 * BaseObserver's default handling and the view is not notified.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.wallet;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BalanceBean;
import com.cynorix.purchaser.dshxian.auction.network.payment.PaymentApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class MyWalletPresenter extends BasePresenter<IMyWalletView> {


    public MyWalletPresenter(Context context, IMyWalletView view) {
        super(context, view);
    }

    /**
     * 查询用户余额
     *
     * @param accountId
     */
    public void queryBalance(long accountId) {

        BaseObserver<BalanceBean> observer = new BaseObserver<BalanceBean>(context, false) {
            @Override
            public void onSuccess(BalanceBean balanceBean) {
                getView().getBalanceSucess(balanceBean);
            }
        };

        // The observer is subscribed first and registered with the presenter afterwards, the same
        // order the other presenters use.
        PaymentApiRequestor.queryBalance(accountId).subscribe(observer);
        register(observer);
    }
}
