/*
 * Runs the network requests and input checks behind the apply-success and captcha views. Each
 * request method builds a BaseObserver whose callbacks forward the result to the view. It
 * subscribes that observer to the matching SsoApiRequestor call and then passes it to register
 * from BasePresenter. isPsLogin and setAnimation work locally and send no request.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication.person.applysuccess;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.cynorix.purchaser.dshxian.auction.network.sso.SsoApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.CheckNormUtils;
import com.orhanobut.logger.Logger;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class PersonAuthenticationApplySuccessPresenter extends BasePresenter<IPersonAuthenticationApplySuccessView> {


    /**
     * presenter的构造方法，传入上下文
     *
     * @param context
     * @param loadingView
     */
    public PersonAuthenticationApplySuccessPresenter(Context context, IPersonAuthenticationApplySuccessView loadingView) {
        super(context, loadingView);
    }


    public void getVoiceCaptcha(String loginNumber) {
        BaseObserver<Object> observer = new BaseObserver(context) {
            @Override
            public void onSuccess(Object o) {
                // Only success is overridden, so failure handling is whatever BaseObserver does by
                // default.
                getView().onGetVoiceCaptchaSuc(true);
            }
        };
        SsoApiRequestor.getVoiceCaptcha(loginNumber).subscribe(observer);
        register(observer);
    }


    public void setAnimation(LinearLayout bar) {
        // AlphaAnimation(0, 1) fades the bar from invisible to fully opaque over 300 ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        // Clearing first lets a repeated call restart the fade from transparent instead of leaving
        // an earlier one running.
        bar.clearAnimation();
        bar.startAnimation(alphaAnimation);
    }

    public boolean isPsLogin(String mobile, String password) {
        if (!CheckNormUtils.isMobile(mobile)) {
            return false;
        }

        // TextUtils.isEmpty also returns true for null, so a null password returns false here
        // instead of failing on length().
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        // Example: a valid mobile with "12345" gives false, and with "123456" gives true.
        if (password.length() >= 6) {
            return true;
        }
        return false;
    }

    public void toCaptcha(String mobile, AppCompatActivity activity) {
        BaseObserver<Object> observer = new BaseObserver<Object>(context) {
            @Override
            public void onSuccess(Object object) {
                getView().captchaLoginResponse(true);
            }

            @Override
            public void onFailure(int status, String errorMessage) {
                // The base failure handling runs first; then the raw status code is logged and
                // handed to the view.
                super.onFailure(status, errorMessage);
                Logger.i("code " + status);
                getView().captchaLoginResponseFail(status);
            }
        };
        SsoApiRequestor.toCaptchaForgetPas(mobile).subscribe(observer);
        register(observer);
    }

    public void toModificPassword(String mobile, String password, String captcha) {
        BaseObserver<JsonObject> observer = new BaseObserver<JsonObject>(context) {
            @Override
            public void onSuccess(JsonObject jsonObject) {
                // Reports success only; the response body is not read.
                getView().toStepLoginResponse();
            }
        };
        SsoApiRequestor.toForgetPassword(mobile, password, captcha).subscribe(observer);
        register(observer);
    }

    public void toCaptchaRegisterValidate(String mobile, String captcha) {
        BaseObserver<Object> baseObserver = new BaseObserver<Object>(context) {
            @Override
            public void onSuccess(Object o) {
                // Success is forwarded only while a view is attached.
                if (isViewAttached()) {
                    getView().onCaptChaIsValidSuccess();
                }
            }

            @Override
            public void onFailure(int status, String errorMessage) {
                super.onFailure(status, errorMessage);
                getView().onCaptChaIsValidFail();
            }
        };
        SsoApiRequestor.toCaptchaForgetPasswordValidate(mobile, captcha).subscribe(baseObserver);
        register(baseObserver);
    }
}
