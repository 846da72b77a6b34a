/*
 * Performs a blocking password login on whichever thread runs it, and posts progress and the
 * result to an optional callback on the UI thread. run checks connectivity and encrypts the
 * password when needed, then trims it. It then executes the Retrofit call synchronously and turns
 * the outcome into one onSuccess or onFail. Every UI post checks the callback for null again, so
 * it can be set late or left unset.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.login;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LoginRspBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ParentBean;
import com.cynorix.purchaser.dshxian.auction.network.sso.SsoApiService;
import com.cynorix.purchaser.dshxian.auction.network.sso.SsoHttpHelper;
import com.cynorix.purchaser.dshxian.auction.utils.ThreadUtils;
import com.cynorix.purchaser.dshxian.auction.utils.aes.SecurityUtils;
import com.ta.utdid2.android.utils.NetworkUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class NstLoginRunnable implements Runnable {

    /**
     * Accept header value, device type and tag are sent as fixed arguments on every login request.
     */
    private static String ACCEPT = "application/vnd.nst.app-v1.0+json";
    private String mobile;
    private String password;
    private String clientId;
    private String deviceId;
    private NstLoginCallBack loginCallBack;
    private boolean needEncrypted;
    private static String DEVICE_TYPE = "1";
    private static String TAG = "user_login";

    /**
     * Each helper posts to the UI thread, because run itself executes on a background thread.
     */
    private void doShowProgressInView(){
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(loginCallBack != null){
                    loginCallBack.showProgressInView();
                }
            }
        });
    }

    private void doCancelProgressInView(){
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(loginCallBack != null){
                    loginCallBack.cancelProgressInView();
                }
            }
        });
    }

    /**
     * Both success and failure cancel the progress before delivering the result, so the view does
     * not have to.
     */
    private void doOnSuccess(final LoginRspBean bean){
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(loginCallBack != null){
                    loginCallBack.cancelProgressInView();
                    loginCallBack.onSuccess(bean);
                }
            }
        });
    }

    private void doOnFail(final String failMsg){
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(loginCallBack != null){
                    loginCallBack.cancelProgressInView();
                    // The + "" turns a null message into the text "null".
                    loginCallBack.onFail(failMsg+"");
                }
            }
        });
    }
    public NstLoginRunnable(String mobile, String password, String clientId, String deviceId) {
        this(mobile, password, clientId, deviceId, true);
    }

    /**
     * With needEncrypted false the password is sent as given, apart from trimming.
     */
    public NstLoginRunnable(String mobile, String password, String clientId, String deviceId, boolean needEncrypted) {
        this.mobile = mobile;
        this.password = password;
        this.clientId = clientId;
        this.deviceId = deviceId;
        this.needEncrypted = needEncrypted;
    }

    public void setLoginCallBack(NstLoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
    }

    @Override
    public void run() {
        // When offline, run fails at once without showing progress.
        if(!NetworkUtils.isConnectInternet(MyApplicationApp.getInstance().getApplicationContext())){
            doOnFail("请检查网络连接。");
            return;
        }
        doShowProgressInView();
        SsoApiService ssoApiService = SsoHttpHelper.getInstance().getSsoApiService();
        if(needEncrypted){
            // The field itself is replaced, and trimming applies to the encrypted value. Running
            // the same instance again would start from this processed password.
            password = SecurityUtils.entryPwbLogin(password);
        }
        if(!TextUtils.isEmpty(password)){
            password = password.trim();
        }
        Call<ParentBean<LoginRspBean>> loginSynv = ssoApiService.getLoginSynv(ACCEPT,9,mobile,password,clientId,deviceId,DEVICE_TYPE,TAG);
        // set once a success or a specific failure message has been delivered
        boolean isHandled = false;
        try {
            Response<ParentBean<LoginRspBean>> response = loginSynv.execute();
            if(response.isSuccessful()){
                ParentBean<LoginRspBean> bean = response.body();
                if(bean != null && bean.getResultMap() != null){
                    isHandled = true;
                    goLoginHuanxin(bean.getResultMap());
                }else {
                    // A null body gives the generic message; a body without resultMap gives the
                    // server's description.
                    String message = bean != null ? bean.getDescription() : "登录失败";
                    isHandled = true;
                    doCancelProgressInView();
                    doOnFail(message);
                }
            }else {
                // errorBody().string() can itself throw IOException, leaving isHandled false for
                // the finally block.
                String message = response.errorBody().string();
                isHandled = true;
                doCancelProgressInView();
                doOnFail(message);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            // Catches every path that delivered nothing, such as an IOException from execute or
            // from reading the error body, and reports a generic failure.
            if(!isHandled){
                doCancelProgressInView();
                doOnFail("登录失败");
            }
        }
    }

    /**
     * Only forwards the response to doOnSuccess.
     */
    private void goLoginHuanxin(final LoginRspBean bean) {
        doOnSuccess(bean);
    }

    //判断是否登录环信
    private boolean isLoggedIn(){
        return EMClient.getInstance().isLoggedInBefore();
    }

    private void goLoginInEMClient(LoginRspBean bean){
    }

    public interface NstLoginCallBack{
        void showProgressInView();
        void onSuccess(LoginRspBean bean);
        void cancelProgressInView();
        void onFail(String failMsg);
    }
}
