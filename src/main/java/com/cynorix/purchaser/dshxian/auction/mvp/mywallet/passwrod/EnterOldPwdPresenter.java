/*
 * Sends the entered old payment password and the account id to the payment API and reports the
 * result to the attached view. The observer is registered with the base presenter after
 * subscribing, and each callback first checks that a view is still attached.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.network.payment.PaymentApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class EnterOldPwdPresenter extends BasePresenter<IEnterOldPwdView>{


    public EnterOldPwdPresenter(Context context, IEnterOldPwdView view) {
        super(context, view);
    }

    public void goCheckOldPaymentPwd(String password, long accountId) {
        BaseObserver baseObserver = new BaseObserver(context) {
            @Override
            public void onSuccess(Object data) {
                // A response that arrives after the view has detached is dropped.
                if (!isViewAttached())
                    return;
                getView().onCheckOldPayPwdSuccess();

            }

            @Override
            public void onFailure(int errorCode, String method) {
                // The base failure handling runs before the attach check, so it happens even when
                // no view remains.
                super.onFailure(errorCode, method);
                if (!isViewAttached())
                    return;
                getView().onCheckOldPayPwdFail();
            }


        };
        PaymentApiRequestor.goCheckOldPaymentPwd(password, accountId).subscribe(baseObserver);
        register(baseObserver);

    }
}
