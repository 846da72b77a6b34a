/*
 * Wraps the single-sign-on requests (logins, captchas, registration, password reset and change,
 * mobile and password checks, update query) as RxJava Observables. Each method may first encrypt a
 * field through SecurityUtils. It then calls the matching SsoApiService method from the
 * SsoHttpHelper singleton with the shared Accept and tenantId values. The same scheduler chain is
 * attached to every call: the request runs on the io pool and its result arrives on the Android
 * main thread. Only the update query passes through the shared cache.
 */
package com.cynorix.purchaser.dshxian.auction.network.sso;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.entity.requestbean.RegisterUserRequest;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ExistedMobileBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LoginRspBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ParentBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.UpdataBean;
import com.cynorix.purchaser.dshxian.auction.utils.aes.SecurityUtils;
import com.zchu.rxcache.RxCache;
import com.zchu.rxcache.data.CacheResult;
import com.zchu.rxcache.diskconverter.GsonDiskConverter;
import com.zchu.rxcache.stategy.CacheStrategy;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

public class SsoApiRequestor {

    /**
     * Seconds given to each delay step; at zero they add no wait. Raising it would postpone login,
     * register, reset, validate and update results, but not the captcha-apply or check calls,
     * which have no delay step.
     */
    private static final long DELAYTIME = 0;
    /**
     * This is built at class initialization, so MyApplicationApp.getInstance() must already return
     * the application when this class is first used. Entries go to a data-cache folder in the app
     * cache directory, capped at 20 * 1024 * 1024 = 20,971,520 bytes on disk and 2,097,152 bytes
     * in memory.
     */
    private static RxCache rxCache = new RxCache.Builder()
            .appVersion(1)
            .diskDir(new File(MyApplicationApp.getInstance().getCacheDir().getPath() + File.separator + "data-cache"))
            .diskConverter(new GsonDiskConverter())
            .diskMax(20 * 1024 * 1024)
            .memoryMax(2 * 1024 * 1024)
            .setDebug(false).build();

    /**
     * Fetched from the helper on every call; the helper builds the service once and then returns
     * the same instance.
     */
    private static SsoApiService API() {
        return SsoHttpHelper.getInstance().getSsoApiService();
    }

    /**
     * Tenant number sent in the tenantId header of every request here.
     */
    private static int mTenantId=9;
    public static void logIn(String code, String codeValue, Observer<String> observer) {
        ArrayMap<String, String> headerMap = new ArrayMap<>();
        headerMap.put("Content-Type", "application/x-www-form-urlencoded");
        headerMap.put("x-version", "v1");
        ArrayMap<String, String> body = new ArrayMap<String, String>();
        body.put("q","小王子");
        body.put("tag","");
        body.put("start","0");
        body.put("count","3");
    }

    /**
     * 用户名密码登录
     * @param mobile
     * @param password
     */
    public static Observable<ParentBean<LoginRspBean>> toLoginWithEncryPwd(String mobile, String password,String clientId,String deviceId,String deviceType,String tag){

        // Unlike toLogin, the password goes out as given apart from trimming whitespace.
        // TextUtils.isEmpty also catches null, so a null password is passed on unchanged.
        if(!TextUtils.isEmpty(password)){
            password = password.trim();
        }

        // The chain is cold, so nothing is sent until someone subscribes. subscribeOn and
        // unsubscribeOn keep the request and its disposal on the io pool, and observeOn hands the
        // ParentBean to the main thread so the subscriber may touch views.
        return API().getLogin(ACCEPT,mTenantId,mobile,password,clientId, deviceId, deviceType, tag).delay(DELAYTIME, TimeUnit.SECONDS).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Observable<ParentBean<LoginRspBean>> toLogin(String mobile, String password,String clientId,String deviceId,String deviceType,String tag){

        // The trim is applied to the encrypted text, not to the typed password.
        String encryPwd = SecurityUtils.entryPwbLogin(password);
        if(!TextUtils.isEmpty(encryPwd)){
            encryPwd = encryPwd.trim();
        }

        return API().getLogin(ACCEPT,mTenantId,mobile,encryPwd,clientId, deviceId, deviceType, tag).delay(DELAYTIME, TimeUnit.SECONDS).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<ParentBean<Object>> toCaptchaLogin(String mobile){
        //手机验证码加密
        String encryNo = SecurityUtils.entryMobileorCaptcha(mobile);
        // The mobile number is encrypted before sending, whereas toLoginCap later sends the mobile
        // plain.
        return API().getCaptchaLogin(ACCEPT,mTenantId,encryNo).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<ParentBean<Object>> getVoiceCaptcha(String mobile){
        //手机验证码加密
        String encryNo = SecurityUtils.entryMobileorCaptcha(mobile);
        return API().getVoiceCaptcha(ACCEPT,mTenantId,encryNo).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Here the mobile goes plain, and the captcha is passed through the same helper that the
     * captcha-request methods apply to the mobile.
     */
    public static Observable<ParentBean<LoginRspBean>> toLoginCap(String mobile, String captcha,String clientId,String deviceId,String deviceType,String tag){
        //手机验证码加密
        String encryNo = SecurityUtils.entryMobileorCaptcha(captcha);
//登录-验证码
        return API().getLoginCap(ACCEPT,mTenantId,mobile,encryNo, clientId, deviceId, deviceType, tag).delay(DELAYTIME, TimeUnit.SECONDS).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<ParentBean<JsonObject>> toRegister(RegisterUserRequest userRegisterPost){

        // No field of the request is encrypted here; the object is posted as the body.
        return API().getRegister(ACCEPT,mTenantId,userRegisterPost).delay(DELAYTIME,TimeUnit.SECONDS).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //注册--获取手机验证码
    public static Observable<ParentBean<Object>> toCaptchaRegister(String mobile){
        //手机验证码加密
        String encryNo = SecurityUtils.entryMobileorCaptcha(mobile);
        return API().getCaptchaRegister(ACCEPT,mTenantId,encryNo).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //注册--验证码验证
    public static Observable<ParentBean<Object>> toCaptchaRegisterValidate(String mobile,String captcha){
        // Both mobile and captcha are sent exactly as given.
        return API().toCaptchaRegisterValidate(ACCEPT,mTenantId,mobile,captcha).
                subscribeOn(Schedulers.io()).delay(DELAYTIME, TimeUnit.SECONDS).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    //忘记密码--获取手机验证码
    public static Observable<ParentBean<Object>> toCaptchaForgetPas(String mobile){
        //手机验证码加密
        String encryNo = SecurityUtils.entryMobileorCaptcha(mobile);
        return API().getCaptchaForgetPas(ACCEPT,mTenantId,encryNo).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    //忘记密码--获取手机验证码--确认
    public static Observable<ParentBean<JsonObject>> toForgetPassword(String mobile,String code,String newpwd){
        //密码加密
        String encryNo = SecurityUtils.entryPwbRegister(newpwd);
        // The new password uses the register-style encryption, not the login one, while mobile and
        // code are sent unchanged.
        return API().getForgetPassword(ACCEPT,mTenantId,mobile,code,encryNo).delay(DELAYTIME,TimeUnit.SECONDS).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    //忘记密码--确认--验证码验证
    public static Observable<ParentBean<Object>> toCaptchaForgetPasswordValidate(String mobile,String captcha){

        return API().toCaptchaForgetPasswordValidate(ACCEPT,mTenantId,mobile,captcha).
                subscribeOn(Schedulers.io()).delay(DELAYTIME, TimeUnit.SECONDS).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
//修改密码
    public static Observable<ParentBean<Object>> updatePassWord(String userId,String originalPassword,String newPassword){

        //密码加密
        String encryNo = SecurityUtils.entryPwbRegister(originalPassword);
        String encryNew = SecurityUtils.entryPwbRegister(newPassword);
        // Long.valueOf throws NumberFormatException for a null or non-numeric userId such as
        // "u12". This happens at call time, before any Observable exists, so the subscriber's
        // onError never sees it.
        return API().getModifyPassword(ACCEPT,mTenantId,Long.valueOf(userId),encryNo,encryNew).delay(DELAYTIME,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
//注册时用语音验证码
    public static Observable<ParentBean<Object>> getVoiceCaptchaForRegister(String mobile){
        //手机验证码加密
        String encryNo = SecurityUtils.entryMobileorCaptcha(mobile);
        //注册--验证码语音接口
        return API().getVoiceCaptchaForRegister(ACCEPT,mTenantId,encryNo).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //判断手机号存不存在
    public static Observable<ParentBean<ExistedMobileBean>> existedMobileJudge(String mobile){

        // The mobile number is not encrypted and travels as a query parameter, so it appears in
        // the URL.
        return API().existedMobileJudge(ACCEPT,mTenantId,mobile).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Static fields initialize before any static method runs, so this is set before any request,
     * despite being declared late.
     */
    private static String ACCEPT="application/vnd.nst.app-v1.0+json";

    /**
     * 版本升级
     */
    public static Observable<ParentBean<UpdataBean>> toupdata(String appTypeId,String appVersion){

        // Cache key from both inputs: appTypeId 1 and appVersion 2.0.3 give
        // "appTypeId=1,appVersion=2.0.3", so each pair keeps its own entry.
        String key = "appTypeId="+appTypeId+",appVersion="+appVersion;
        // The anonymous TypeToken keeps the full generic type so the Gson converter can rebuild a
        // ParentBean<UpdataBean> from disk.
        Type type = new TypeToken<ParentBean<UpdataBean>>(){}.getType();
        // firstRemote asks the server first and can fall back to the entry stored under this key
        // when the network fails. The map then strips the CacheResult wrapper so callers get the
        // same ParentBean type as the other methods.
        return API().getUpdata(ACCEPT,mTenantId,appTypeId,appVersion)
                .compose(rxCache.<ParentBean<UpdataBean>>transformObservable(key,type,CacheStrategy.firstRemote()))
                .map(new Function<CacheResult<ParentBean<UpdataBean>>, ParentBean<UpdataBean>>() {
                    @Override
                    public ParentBean<UpdataBean> apply(CacheResult<ParentBean<UpdataBean>> parentBeanCacheResult) throws Exception {
                        return parentBeanCacheResult.getData();
                    }
                })
                .delay(DELAYTIME, TimeUnit.SECONDS).
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<ParentBean<Object>> correctPwdJudge(long userId, String referencePwd) {
        // This applies the same encryption and trim as toLogin, so the value matches what a
        // password login sends; it travels as a query parameter with the numeric userId.
        String encryNo = SecurityUtils.entryPwbLogin(referencePwd);
        if(!TextUtils.isEmpty(encryNo)){
            encryNo = encryNo.trim();
        }
        return API().correctPwdJudge(ACCEPT,mTenantId,userId,encryNo)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
