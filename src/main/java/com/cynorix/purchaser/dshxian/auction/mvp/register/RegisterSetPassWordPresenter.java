/*
 * Drives the sign-up screen: local format checks for phone, code and password, a server check of
 * the SMS code, then account creation followed by an automatic login and a profile fetch. After
 * createNewUser succeeds, goLogion logs in with the same mobile and password through NstLoginTask.
 * Its success callback rewrites the stored User and calls getMyDetail, which saves the profile and
 * hands it, with the login response, to the view. Failures at each stage reach the view as
 * onRegiterFaile or loginFail. queryAuctionprotocol is separate and fetches the auction agreement
 * for the view.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.register;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.entity.requestbean.RegisterUserRequest;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LoginRspBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LogisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.login.NstLoginRunnable;
import com.cynorix.purchaser.dshxian.auction.mvp.login.NstLoginTask;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;
import com.cynorix.purchaser.dshxian.auction.network.sso.SsoApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.CheckNormUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.orhanobut.logger.Logger;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class RegisterSetPassWordPresenter extends BasePresenter<IRegisterSetPassWordView> {

    public RegisterSetPassWordPresenter(Context context, IRegisterSetPassWordView view) {
        super(context, view);
    }

    /**
     * Format checks are handed to CheckNormUtils and make no network call; each checker returns
     * its result unchanged.
     */
    public boolean checkPhone(String telNumber) {
        return CheckNormUtils.isMobile(telNumber);
    }

    public boolean checkVfCode(String verCode) {
        return CheckNormUtils.isVerifyCode(verCode);
    }

    public boolean checkPassWord(String verCode) {
        return CheckNormUtils.isPassWord(verCode);
    }
   /**
     *  功能：     校验注册验证码
     *
     */
    public void toCaptchaRegisterValidate(final String mobile, String captcha){
        BaseObserver observer = new BaseObserver(context){
            @Override
            public void onSuccess(Object resultBean) {
                // Only a successful validation reaches the view; failures are left to
                // BaseObserver's own onFailure, which this observer does not override.
                if(isViewAttached()){
                    getView().onCaptChaIsValid();
                }
            }
        };

        SsoApiRequestor.toCaptchaRegisterValidate(mobile,captcha).subscribe(observer);
        register(observer);
    }
   /**
     *  功能：     创建用户
     *
     */
    public void createNewUser(final AppCompatActivity mContext, final RegisterUserRequest registerBean){
        BaseObserver observer = new BaseObserver<JsonObject>(context){


            @Override
            public void onSuccess(JsonObject jsonObject) {
                // The userId is recorded for analytics only when the response carries one; a
                // missing field does not stop the login below.
                if(jsonObject.get("userId") != null){
                    String userId = jsonObject.get("userId").getAsString();
                    UmengUils.recordRegister(mContext,userId);

                }
                // Login runs right after registration with the credentials from the same request,
                // so the user is signed in without entering them again.
                goLogion(registerBean);

            }

            @Override
            public void onFailure(int code, String message) {
                // The base failure handling runs first, then the view is told registration failed
                // if it is still attached.
                super.onFailure(code, message);
                if(isViewAttached()){
                    getView().onRegiterFaile();
                }

            }

        };
        SsoApiRequestor.toRegister(registerBean).subscribe(observer);
        register(observer);
        }
        /**
         * Wraps the new account's mobile and password in an NstLoginRunnable and queues it on the
         * shared NstLoginTask; results come back through the callback set here.
         */
        private void goLogion(final RegisterUserRequest registerUserRequest){
        NstLoginRunnable runnable = new NstLoginRunnable(registerUserRequest.getMobile(), registerUserRequest.getPassword()
        , registerUserRequest.getClientId(), registerUserRequest.getClientId(),false);
        runnable.setLoginCallBack(new NstLoginRunnable.NstLoginCallBack() {

        @Override
        public void showProgressInView() {
            getView().showProgress();
            Logger.i( "showProgressInView");
        }

        @Override
        public void cancelProgressInView() {
            if(isViewAttached())getView().hideProgress();
            Logger.i( "cancelProgressInView");
        }

        @Override
        public void onSuccess(LoginRspBean loginRspBean) {
            Logger.i("onSuccess " + loginRspBean.toString());

            // The stored User is updated only while the view is attached; if the screen is gone,
            // the login result is logged but not saved and no profile fetch follows.
            if(isViewAttached()){
                User user = MyApplicationApp.getInstance().getPrefManager().getUser();
                user.setMobile(loginRspBean.getMobile());
                // The password is stored empty, so the saved User keeps the token, ids and flags
                // from the login response but not the password just used.
                user.setPassword("");
                user.setUserId(loginRspBean.getUserId()+"");
                user.setMobile(loginRspBean.getMobile()+"");
                user.setLogin(true);
                user.setToken(loginRspBean.getToken());
                user.setAccountId(loginRspBean.getAccountId());
                user.setPwdDone(loginRspBean.isPwdDone());
                MyApplicationApp.getInstance().getPrefManager().saveUser(user);
                // The profile fetch starts only after saveUser, so the new login is already stored
                // when the request is made.
                getMyDetail(context,loginRspBean);
            }

        }

        @Override
        public void onFail(String errMsg) {
            Logger.i("onFail " + errMsg);
            if(isViewAttached()){
                getView().loginFail(errMsg);
            }
        }
    });

    NstLoginTask.getInstance().run(runnable);
}
    /**
     *  功能：     查询登录人详情信息，包括身份信息，审核信息
     *
     */
    public void getMyDetail(Context context, final LoginRspBean loginRspBean) {
        BaseObserver observer = new BaseObserver<MyInfoBean>(context,false) {

            @Override
            public void onSuccess(MyInfoBean myInfoBean) {
                // A null bean skips the save but still reaches loginResponse, so the view receives
                // a null MyInfoBean in that case; saveMy gets getEntity() as it is, even if that
                // is null.
                if(myInfoBean!=null){
                    MyApplicationApp.getInstance().getPrefManager().saveMy(myInfoBean.getEntity());
                }
                if(isViewAttached()){
                    getView().loginResponse(myInfoBean,loginRspBean);
                }

            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                if(isViewAttached()){
                    getView().loginFail(message);
                }
            }
        };
        // The request is keyed by the user id from the login response, not by the stored User.
        PurchaseApiRequestor.getMyDetail(loginRspBean.getUserId()).subscribe(observer);

    }
    /**
     *  功能：     获取拍购协议
     *
     */
    public void queryAuctionprotocol(final int investType){
        BaseObserver observer = new BaseObserver<LogisticsBean>(context,false) {
            @Override
            public void onSuccess(LogisticsBean bean) {
                getView().getAboutAuctionSucess(bean);
            }

        };

        PurchaseApiRequestor.queryAuctionprotocol(investType).subscribe(observer);
        register(observer);
    }
}
