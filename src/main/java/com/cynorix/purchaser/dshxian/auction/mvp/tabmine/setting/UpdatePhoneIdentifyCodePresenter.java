/*
 * Runs the network calls for the phone-change code screen and reports their outcomes to the view.
 * Each action builds a BaseObserver, subscribes it to an SsoApiRequestor or PurchaseApiRequestor
 * call, and then passes it to the inherited register. The activity drives the order: send a code,
 * validate it, then update the mobile from the validation success callback.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;
import com.cynorix.purchaser.dshxian.auction.network.sso.SsoApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.CheckNormUtils;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class UpdatePhoneIdentifyCodePresenter extends BasePresenter<IUpdatePhoneIdentifyCodeView> {

    public UpdatePhoneIdentifyCodePresenter(Context context, IUpdatePhoneIdentifyCodeView view) {
        super(context, view);
    }

    /**
     * 检查验证码输入框内容
     */
    public boolean checkVfCode(String vfcode) {

        // The format rule lives in CheckNormUtils.isVerifyCode; this presenter only delegates to
        // it.
        return CheckNormUtils.isVerifyCode(vfcode);
    }

    /**
     * 提交验证码
     */
    public void toCaptchaRegisterValidate(String phone, String vfcode) {
        BaseObserver observer = new BaseObserver(context) {
            @Override
            public void onSuccess(Object o) {
                // This is the only success path here that checks the view is attached before
                // calling it.
                if (isViewAttached()) {
                    getView().onCaptChaIsValid();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Base failure handling runs first, then the view re-enables its Next button.
                super.onFailure(code, message);
                getView().onCaptChaIsFailed();
            }
        };
        // The observer is subscribed before it is registered, so the request is already running
        // when register is called.
        SsoApiRequestor.toCaptchaRegisterValidate(phone, vfcode).subscribe(observer);
        register(observer);
    }

    /**
     * 发送语音验证码
     */
    public void getVoiceCaptchaForRegister(String phone) {
        BaseObserver observer = new BaseObserver(context) {
            @Override
            public void onSuccess(Object o) {
                // The flag passed is always true; failures go only to the base observer's
                // handling.
                getView().onGetVoiceCaptchaSuc(true);
            }
        };
        SsoApiRequestor.getVoiceCaptchaForRegister(phone).subscribe(observer);
        register(observer);
    }

    /**
     * 发送验证码
     */
    public void sendVfCodeForRegister(String phone) {
        BaseObserver observer = new BaseObserver(context) {
            @Override
            public void onSuccess(Object o) {
                getView().onSendVfCodeForRegisterSuccess();
            }
        };
        // Despite the method name, this calls toCaptchaRegister; success only restarts the
        // countdown on the view.
        SsoApiRequestor.toCaptchaRegister(phone).subscribe(observer);
        register(observer);
    }

    /**
     * 修改手机号码
     */
    public void updateMobile(long userId, String newPhone) {
        BaseObserver observer = new BaseObserver(context) {
            @Override
            public void onSuccess(Object o) {
                getView().onUpdateMobileSuccess();
            }

        };
        // Called from onCaptChaIsValid, so it runs only after the code for newPhone was accepted.
        PurchaseApiRequestor.updateMobile(userId, newPhone).subscribe(observer);
        register(observer);
    }


}
