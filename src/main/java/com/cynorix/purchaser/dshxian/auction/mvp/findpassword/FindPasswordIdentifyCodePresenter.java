/*
 * Presenter for the forgot-password flow that turns view actions into SSO requests and reports the
 * results back through IFindPasswordIdentifyCodeView callbacks. Each network method builds a
 * BaseObserver whose onSuccess, and in two cases onFailure, calls the view. It then subscribes
 * that observer to the matching SsoApiRequestor call and passes it to register. Two local helpers
 * are not network calls: a fade-in for the password eye icon and a format check on account and
 * password.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.findpassword;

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

public class FindPasswordIdentifyCodePresenter extends BasePresenter<IFindPasswordIdentifyCodeView> {
    public FindPasswordIdentifyCodePresenter(Context context, IFindPasswordIdentifyCodeView view) {
        super(context, view);
    }

    public void getVoiceCaptcha(String mobile) {
        // Success only reports true to the view; onFailure is not overridden here, so failures go
        // to BaseObserver's own handling.
        BaseObserver ob = new BaseObserver(context) {
            @Override
            public void onSuccess(Object o) {
                getView().onGetVoiceCaptchaSuc(true);

            }
        };
        SsoApiRequestor.getVoiceCaptcha(mobile).subscribe(ob);
        register(ob);
    }

    public void setAnimation(LinearLayout psWordeyeLinearLayout) {
        // Fades the view from fully transparent to opaque over 300 ms; clearing first cancels any
        // running fade, so a repeated call restarts from zero.
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(300);
        psWordeyeLinearLayout.clearAnimation();
        psWordeyeLinearLayout.startAnimation(animation);
    }

    /**
     * Accepts only a mobile-format account with a password of six or more characters; for example,
     * a valid mobile with "12345" returns false and with "123456" returns true. The empty check
     * comes first, so a null password never reaches length().
     */
    public boolean isPsLogin(String userAccount, String userPassWord) {
        if (!CheckNormUtils.isMobile(userAccount)) {
            return false;
        }
        if (TextUtils.isEmpty(userPassWord)) {
            return false;
        }
        if (userPassWord.length() < 6) {
            return false;
        }
        return true;
    }

    public void toCaptcha(String mobile, final AppCompatActivity activity) {
        BaseObserver ob = new BaseObserver(context) {
            @Override
            public void onSuccess(Object o) {
                getView().captchaLoginResponse(true);
            }

            @Override
            public void onFailure(int code, String response) {
                super.onFailure(code, response);
                Logger.i("code " + code);
                getView().captchaLoginResponseFail(code);

            }
        };
        SsoApiRequestor.toCaptchaForgetPas(mobile).subscribe(ob);
        register(ob);
    }

    public void toModificPassword(String mobile, String captca, String pwdNew) {
        BaseObserver ob = new BaseObserver<JsonObject>(context) {
            @Override
            public void onSuccess(JsonObject object) {
                getView().toStepLoginResponse();
            }
        };
        SsoApiRequestor.toForgetPassword(mobile, captca, pwdNew).subscribe(ob);
        register(ob);
    }

    public void toCaptchaRegisterValidate(String mobile, String captcha) {
        BaseObserver ob = new BaseObserver(context) {
            @Override
            public void onSuccess(Object o) {
                // Skips the view callback when the view is no longer attached by the time the
                // reply arrives.
                if (isViewAttached()) {
                    getView().onCaptChaIsValidSuccess();
                }
            }

            @Override
            public void onFailure(int code, String response) {
                super.onFailure(code, response);
                getView().onCaptChaIsValidFail();
            }
        };
        SsoApiRequestor.toCaptchaForgetPasswordValidate(mobile, captcha).subscribe(ob);
        register(ob);
    }
}
