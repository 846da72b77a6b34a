/*
 * Sends captcha and password-reset requests for the verification screens. Each request method
 * builds a BaseObserver whose callbacks pass the outcome to IAllAuthenticationView, subscribes it
 * to the matching SsoApiRequestor call, and hands it to register. Two local helpers need no
 * network: a 300 ms fade-in for a layout, and a check of whether a mobile number and password
 * allow a password login.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication;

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

public class AllAuthenticationPresenter extends BasePresenter<IAllAuthenticationView> {

    public AllAuthenticationPresenter(Context context, IAllAuthenticationView iFirstRegisterView) {
        super(context, iFirstRegisterView);
    }


    /***
     * 获取语音验证码
     */
    public void getVoiceCaptcha(String mobile) {
        // onFailure is not overridden, so failures go only to BaseObserver's own handling and the
        // view hears nothing.
        BaseObserver baseObserver = new BaseObserver(context) {
            @Override
            public void onSuccess(Object result) {
                getView().onGetVoiceCaptchaSuc(true);
            }
        };
        // Subscribed first and then registered, the same order every request method here uses.
        SsoApiRequestor.getVoiceCaptcha(mobile).subscribe(baseObserver);
        register(baseObserver);
    }


    /**
     * 初始化View动画
     */
    public void setAnimation(LinearLayout linearLayout) {
        // Fades from fully transparent to opaque over 300 ms; clearAnimation first stops any fade
        // still running, so a repeated call restarts from 0.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300);
        linearLayout.clearAnimation();
        linearLayout.startAnimation(alphaAnimation);
    }

    /**
     * 判断直接登录条件
     *
     * @param mobile
     * @param sPass
     * @return
     */
    public boolean isPsLogin(String mobile, String sPass) {
        // True only when the mobile passes CheckNormUtils and the password has at least 6
        // characters, so a password of length 5 gives false and one of length 6 gives true; a null
        // or empty password gives false.
        boolean isPs = false;
        if (!CheckNormUtils.isMobile(mobile)) {
            return isPs;
        }
        if (TextUtils.isEmpty(sPass)) {
            return isPs;
        }
        if (sPass.length() >= 6) {
            isPs = true;
        }
        return isPs;
    }

    /**
     * 申请验证码
     */
    public void toCaptcha(String mobile, AppCompatActivity context) {
        BaseObserver observer = new BaseObserver(this.context) {
            @Override
            public void onSuccess(Object result) {

                getView().captchaLoginResponse(true);
            }

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
                Logger.i("code " + code);
                getView().captchaLoginResponseFail(code);

            }
        };
        SsoApiRequestor.toCaptchaForgetPas(mobile).subscribe(observer);
        register(observer);
    }

    /**
     * 忘记密码中输入密码页面
     */
    public void toModificPassword(String mobile, String password, String captcha) {
        // The success body is typed as JsonObject but not read; reaching onSuccess is what moves
        // the view to its next step.
        BaseObserver observer = new BaseObserver<JsonObject>(context) {
            @Override
            public void onSuccess(JsonObject result) {

                getView().toStepLoginResponse();
            }
        };
        SsoApiRequestor.toForgetPassword(mobile, password, captcha).subscribe(observer);
        register(observer);
    }

    /***
     * 校验验证码
     */
    public void toCaptchaRegisterValidate(String mobile, String captcha) {
        BaseObserver observer = new BaseObserver(context) {
            @Override
            public void onSuccess(Object result) {

                // Success reaches the view only while it is attached.
                if (isViewAttached()) {
                    getView().onCaptChaIsValidSuccess();
                }
            }

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);

                getView().onCaptChaIsValidFail();
            }
        };
        SsoApiRequestor.toCaptchaForgetPasswordValidate(mobile, captcha).subscribe(observer);
        register(observer);
    }

}
