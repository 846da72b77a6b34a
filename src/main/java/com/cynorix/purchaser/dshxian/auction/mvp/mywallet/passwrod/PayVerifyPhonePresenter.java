/*
 * Turns the verify-phone screen's actions into payment API requests and passes results to the
 * IPayVerifyPhoneView. Each method builds a BaseObserver, subscribes it to the matching
 * PaymentApiRequestor request and registers it with the base presenter. The SMS-code and
 * code-check callbacks return early when the view is no longer attached.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.mywallet.passwrod;

import android.app.Activity;
import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.network.payment.PaymentApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class PayVerifyPhonePresenter extends BasePresenter<IPayVerifyPhoneView> {

    public PayVerifyPhonePresenter(Context context, IPayVerifyPhoneView view) {
        super(context, view);
    }
    public void getCaptcha(Activity context, User user) {

        // No request is made for a missing or logged-out user; the activity's countdown still runs
        // in that case.
        if (user == null || !user.isLogin()) {
            return;
        }
        BaseObserver baseObserver = new BaseObserver(context) {
            @Override
            public void onSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onGetCapchaSuccess();
            }
        };
        PaymentApiRequestor.getCaptchaForgetOfPayment(user.getMobile()).subscribe(baseObserver);
        register(baseObserver);
    }

    public void validateCapchaOfPayment(final Activity activity, final String mobile, final String code) {
        BaseObserver baseObserver = new BaseObserver(context) {
            @Override
            public void onSuccess(Object result) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onCheckCapchaSuccess();
            }

            @Override
            public void onFailure(int code, String errmsg) {
                // Runs the base failure handling first, then tells the view so it can clear the
                // entered code.
                super.onFailure(code, errmsg);
                if (!isViewAttached()) {
                    return;
                }
                getView().onCheckCapchaFail();
            }
        };
        PaymentApiRequestor.validateCapchaOfPayment(mobile,code).subscribe(baseObserver);
        register(baseObserver);
    }

    public void getVoiceCaptcha(String mobile) {
        BaseObserver baseObserver = new BaseObserver(context) {
            @Override
            public void onSuccess(Object result) {
                // Always reports true, since this callback only runs on success.
                getView().onGetPaymentVoiceCaptchaSuc(true);
            }
        };
        PaymentApiRequestor.getVoiceCaptcha(mobile).subscribe(baseObserver);
        register(baseObserver);
    }
}
