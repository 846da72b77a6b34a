/*
 * Runs the single-sign-on registration requests for the code-entry screen: sending an SMS code,
 * validating an entered code, and requesting a voice code, along with local format checks. Each
 * request method builds a BaseObserver that forwards the result to the view, subscribes it to the
 * matching SsoApiRequestor call, and then passes it to register.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.register;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.network.sso.SsoApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.CheckNormUtils;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class RegisterIdentifyCodePresenter extends BasePresenter<IRegisterIdentifyCodeView> {
    public RegisterIdentifyCodePresenter(Context context, IRegisterIdentifyCodeView view) {
        super(context, view);
    }

    /**
     * The three check methods only delegate to CheckNormUtils and make no network call.
     */
    public boolean checkPhone(String phone) {
        return CheckNormUtils.isMobile(phone);
    }

    public boolean checkVfCode(String vfCode) {
        return CheckNormUtils.isVerifyCode(vfCode);
    }

    public boolean checkPassWord(String passWord) {
        return CheckNormUtils.isPassWord(passWord);
    }

    /**
     * 注册
     *
     * @param phone
     */
    public void sendVfCodeForRegister(String phone) {
        // There is no onFailure override, so a failed send gets only the base handling and the
        // view's countdown never starts.
        BaseObserver<Object> observer = new BaseObserver<Object>(context) {
            @Override
            public void onSuccess(Object s) {
                getView().onSendVfCodeForRegisterSuccess();
            }

        };
        SsoApiRequestor.toCaptchaRegister(phone).subscribe(observer);
        register(observer);
    }


    /**
     * 注册下一步
     *
     * @param phone
     * @param checkCode
     */
    public void toCaptchaRegisterValidate(String phone, String checkCode) {
        BaseObserver<Object> observer = new BaseObserver<Object>(context) {
            @Override
            public void onSuccess(Object s) {
                // This success path skips the callback when no view is attached, but the failure
                // path below calls the view without that check.
                if (isViewAttached()) {
                    getView().onCaptChaIsValid();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Lets the screen enable its next button again after a rejected code.
                getView().onCaptChaIsFailed();
            }
        };
        SsoApiRequestor.toCaptchaRegisterValidate(phone, checkCode).subscribe(observer);
        register(observer);

    }


    /**
     * 注册获取语音验证码
     *
     * @param mobile
     */
    public void getVoiceCaptchaForRegister(String mobile) {
        // The view always receives true here; failures go only through the base observer.
        BaseObserver<Object> observer = new BaseObserver<Object>(context) {
            @Override
            public void onSuccess(Object s) {
                getView().onGetVoiceCaptchaSuc(true);
            }
        };
        SsoApiRequestor.getVoiceCaptchaForRegister(mobile).subscribe(observer);
        register(observer);
    }
}
