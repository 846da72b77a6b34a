/*
 * Presenter for the password and registration screens. It checks form input through CheckNormUtils
 * and sends three SSO requests: register-captcha validation, registration, and password change.
 * Each request is subscribed with a BaseObserver whose callbacks report back to
 * IUpdatePasswordSetPassWordView. Each observer is then passed to register.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.updatepassword;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.cynorix.purchaser.dshxian.auction.entity.requestbean.RegisterUserRequest;
import com.cynorix.purchaser.dshxian.auction.network.sso.SsoApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.CheckNormUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class UpdatePasswordSetPassWordPresenter extends BasePresenter<IUpdatePasswordSetPassWordView> {

    public UpdatePasswordSetPassWordPresenter(Context context, IUpdatePasswordSetPassWordView view) {
        super(context, view);
    }

    /**
     * 检查手机号
     *
     * @param mobile
     */
    public boolean checkPhone(String mobile) {
        // Returns the CheckNormUtils verdict unchanged; the presenter adds no rule of its own.
        return CheckNormUtils.isMobile(mobile);
    }

    /**
     * 检查验证码
     *
     * @param verifyCode
     */
    public boolean checkVfCode(String verifyCode) {
        return CheckNormUtils.isVerifyCode(verifyCode);
    }

    /**
     * 检查密码
     *
     * @param passWord
     */
    public boolean checkPassWord(String passWord) {
        return CheckNormUtils.isPassWord(passWord);
    }
    /**
     * 注册的验证码验证
     *
     * @param mobile
     * @param verifyCode
     */
    public void toCaptchaRegisterValidate(String mobile, String verifyCode) {
        // Only onSuccess is overridden, so failures fall to BaseObserver's own handling.
        BaseObserver o = new BaseObserver(context) {
            @Override
            public void onSuccess(Object result) {
                // The response can arrive after the screen has detached, so the view is only
                // called while attached.
                if (isViewAttached()) {
                    getView().onCaptChaIsValid();
                }
            }
        };
        SsoApiRequestor.toCaptchaRegisterValidate(mobile, verifyCode).subscribe(o);
        register(o);
    }

    /**
     * 注册
     *
     * @param registerBean
     */
    public void createNewUser(final AppCompatActivity mContext, final RegisterUserRequest registerBean) {

        BaseObserver o = new BaseObserver<JsonObject>(context) {
            @Override
            public void onSuccess(JsonObject object) {
                // The analytics record is made only when the response carries a userId. If the key
                // is missing, that step is skipped and success is still reported to the view.
                if (object.get("userId")!=null) {
                    String userId = object.get("userId").getAsString();
                    UmengUils.recordRegister(mContext,userId);
                }
                getView().onRegisterSuccess();
                goLogion(mContext,registerBean);
            }

            @Override
            public void onFailure(int code, String message) {
                // The base failure handling runs first; then the view is told that registration
                // failed.
                super.onFailure(code, message);
                if(isViewAttached()){
                    getView().onRegiterFaile();

                }
            }
        };

        SsoApiRequestor.toRegister(registerBean).subscribe(o);
        register(o);

    }

    /**
     * 修改密码
     * @param oldPassWord 老密码
     * @param passWord 新密码
     * @param secondPassWord 密码二遍
     */
    public void updatePassword(String oldPassWord,String passWord,String secondPassWord,AppCompatActivity activity){
        // The three passwords go to the request as given, with no local check. Validate them, for
        // example with checkPassWord, before calling.
        BaseObserver o = new BaseObserver(context) {
            @Override
            public void onSuccess(Object result) {
                getView().onSetPassWordSuccess();
            }
        };
        SsoApiRequestor.updatePassWord(oldPassWord,passWord,secondPassWord).subscribe(o);
        register(o);
    }

    private void goLogion(AppCompatActivity activity,RegisterUserRequest request){
    }
}
