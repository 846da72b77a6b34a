/*
 * Sends the encrypted pay password and account ID to the payment API and turns the outcome into
 * the view's success or failure callback. The observer is registered with the base presenter after
 * it subscribes.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.onpay;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.network.payment.PaymentApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class PayPasswordPresenter extends BasePresenter<IPayPasswordView> {

    public PayPasswordPresenter(Context context, IPayPasswordView view) {
        super(context, view);
    }

    public void getPayPwdCheck(String passwryptpayStr,long accountId) {
        BaseObserver baseObserver = new BaseObserver(context, true) {
            @Override
            public void onSuccess(Object data) {
                ((IPayPasswordView) getView()).onPayPasswordSucccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                // The base observer's failure handling runs first, and only then is the view told
                // to reset its input.
                super.onFailure(code, msg);
                ((IPayPasswordView) getView()).onPayPasswordFail();
            }
        };
        PaymentApiRequestor.getPayPwdCheck(passwryptpayStr,accountId).subscribe(baseObserver);
        register(baseObserver);

    }
}
