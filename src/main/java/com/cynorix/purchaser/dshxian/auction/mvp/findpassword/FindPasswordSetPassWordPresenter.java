/*
 * Presenter for the set-password step: it checks input formats through CheckNormUtils and starts
 * server requests through SsoApiRequestor, reporting outcomes to its view. Each request method
 * builds a BaseObserver, subscribes it to the requestor's stream and then passes it to the base
 * presenter's register. Success callbacks call the view's matching method, but only the
 * captcha-validation callback and the registration failure path check isViewAttached first. A
 * failed captcha check or password reset gets no view callback here and is left to BaseObserver's
 * own onFailure.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.findpassword;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.cynorix.purchaser.dshxian.auction.entity.requestbean.RegisterUserRequest;
import com.cynorix.purchaser.dshxian.auction.network.sso.SsoApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.CheckNormUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class FindPasswordSetPassWordPresenter extends BasePresenter<IFindPasswordSetPassWordView> {
    public FindPasswordSetPassWordPresenter(Context context, IFindPasswordSetPassWordView view) {
        super(context, view);
    }

    /**
     * These three checks only delegate, so the phone, code and password format rules are defined
     * in CheckNormUtils.
     */
    public boolean checkPhone(String phoneString) {
        return CheckNormUtils.isMobile(phoneString);
    }

    public boolean checkVfCode(String vfCode) {
        return CheckNormUtils.isVerifyCode(vfCode);
    }

    public boolean checkPassWord(String psWord) {
        return CheckNormUtils.isPassWord(psWord);
    }

    public void toCaptchaRegisterValidate(String phone,String code){
        // context here is the field inherited from BasePresenter, not a parameter of this method.
        BaseObserver<Object> observer=new BaseObserver<Object>(context){
            @Override
            public void onSuccess(Object resultBean) {
                // The request may finish after the screen has gone away, so the view is only
                // called while it is still attached.
                if (isViewAttached())
                {
                    getView().onCaptChaIsValid();
                }
            }
        };
        SsoApiRequestor.toCaptchaRegisterValidate(phone,code).subscribe(observer);
        register(observer);
    }

    private void goLogion(AppCompatActivity appCompatActivity, RegisterUserRequest registerBean) {

    }

    /**
     * 创建并注册用户
     */
    public void createNewUser(final AppCompatActivity mContext, final RegisterUserRequest registerBean) {

            BaseObserver<JsonObject> observer = new BaseObserver<JsonObject>(context) {
                @Override
                public void onSuccess(JsonObject object) {
                    // The user id is recorded only when the response contains it; without it,
                    // registration is still reported to the view as successful.
                    if (object.get("userId") != null)
                    {
                        String userId = object.get("userId").getAsString();
                        UmengUils.recordRegister(mContext,userId);
                    }
                    getView().onRegisterSuccess();
                    goLogion(mContext,registerBean);
                }
                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    // The base failure handling runs first, and the view is told afterwards, only
                    // if it is still attached.
                    super.onFailure(errorCode, errorMsg);
                    if (isViewAttached()) {
                        getView().onRegiterFaile();
                    }
                }
            };
            SsoApiRequestor.toRegister(registerBean).subscribe(observer);
            register(observer);
    }

    /**
     * 重置密码
     */
    public void toModificPassword(String phone,String code,String psWord,AppCompatActivity mContext) {
        // Only success reaches the view; the phone, code and new password go to the server
        // together in a single request.
        BaseObserver<JsonObject> observer = new BaseObserver<JsonObject>(context) {
            @Override
            public void onSuccess(JsonObject object) {
                getView().onSetPassWordSuccess();
            }
        };
        SsoApiRequestor.toForgetPassword(phone,code,psWord).subscribe(observer);
        register(observer);
    }
}
