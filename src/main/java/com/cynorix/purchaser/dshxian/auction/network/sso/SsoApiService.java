/*
 * Declares the single-sign-on endpoints as a Retrofit interface. SsoHttpHelper turns it into a
 * working service whose relative paths resolve against the configured sso base URL. Every method
 * carries Accept and tenantId headers, which SsoApiRequestor fills from its shared constants. Most
 * calls are form-encoded POSTs, and the lookups are GETs with query parameters. Registration
 * instead posts a request object as its body. Methods returning Observable send nothing until
 * subscribed, while those returning Call are run by their caller through execute or enqueue.
 */
package com.cynorix.purchaser.dshxian.auction.network.sso;

import com.google.gson.JsonObject;
import com.cynorix.purchaser.dshxian.auction.entity.requestbean.RegisterUserRequest;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ExistedMobileBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LoginRspBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ParentBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.UpdataBean;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * desc  :登录 注册 相关接口
 */
public interface SsoApiService {

    @POST("ext/purchaser/user/register")
    Observable<ParentBean<JsonObject>> getRegister(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Body RegisterUserRequest request);

    @FormUrlEncoded
    @POST("ext/purchaser/user/login")
    Observable<ParentBean<LoginRspBean>> getLogin(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Field("mobile") String mobile,
                                                  @Field("password") String password,
                                                  @Field("clientId") String clientId,
                                                  @Field("deviceId") String deviceId,
                                                  @Field("deviceType") String deviceType,
                                                  @Field("tag") String tag);

    /**
     * 注册 - 获取短信验证码
     */
    @FormUrlEncoded
    @POST("ext/purchaser/user/captcha/register/apply")
    Observable<ParentBean<Object>> getCaptchaRegister(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Field("mobile") String mobile);

    /**
     * 注册-验证码验证
     */
    @FormUrlEncoded
    @POST("ext/purchaser/user/captcha/validate")
    Observable<ParentBean<Object>> toCaptchaRegisterValidate(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Field("mobile") String mobile,
                                                     @Field("captcha") String captcha);

    /**
     * 忘记密码-获取验证码
     */
    @FormUrlEncoded
    @POST("ext/purchaser/user/captcha/password/apply")
    Observable<ParentBean<Object>> getCaptchaForgetPas(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Field("mobile") String mobile);

    /**
     * 忘记密码-确认
     */
    @FormUrlEncoded
    @POST("ext/purchaser/user/forget/password/update")
    Observable<ParentBean<JsonObject>> getForgetPassword(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Field("mobile") String mobile,
                                                         @Field("captcha") String captcha,
                                                         @Field("newPassword") String newPassword);
//忘记密码-验证码验证
@FormUrlEncoded
@POST("ext/purchaser/user/captcha/password/validate")
Observable<ParentBean<Object>> toCaptchaForgetPasswordValidate(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Field("mobile") String mobile,
                                                 @Field("captcha") String captcha);

    /**
     * 注册时用语音验证码
     */
    @FormUrlEncoded
    @POST("ext/purchaser/user/captcha/by/sound/register/query")
    Observable<ParentBean<Object>> getVoiceCaptchaForRegister(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Field("mobile") String mobile);

    /**
     * 同步退出登录
     */
    @FormUrlEncoded
    @POST("ext/purchaser/user/logout")
    Call<ParentBean> syncExit(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Field("userId") String userId);

    /**
     * 登录-验证码
     */
    @FormUrlEncoded
    @POST("ext/purchaser/user/captcha/login")
    Observable<ParentBean<LoginRspBean>> getLoginCap(@Header("Accept") String accept, @Header("tenantId") int tenantId,
                                                     @Field("mobile") String mobile,
                                                     @Field("captcha") String captcha,
                                                     @Field("clientId") String clientId,
                                                     @Field("deviceId") String deviceId,
                                                     @Field("deviceType") String deviceType,
                                                     @Field("tag") String tag);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("ext/purchaser/user/password/update")
    Observable<ParentBean<Object>> getModifyPassword(@Header("Accept") String accept, @Header("tenantId") int tenantId,
                                             @Field("userId") long userId,
                                             @Field("originalPassword") String originalPassword,
                                             @Field("newPassword") String newPassword);
    /**
     * 获取语音验证码
     */
    @FormUrlEncoded
    @POST("ext/purchaser/user/captcha/by/sound/login/query")
    Observable<ParentBean<Object>> getVoiceCaptcha(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Field("mobile") String mobile);


    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("ext/purchaser/user/captcha/no/password/login/apply")
    Observable<ParentBean<Object>> getCaptchaLogin(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Field("mobile") String mobile);


    /**
     * 获取版本
     */
    @GET("ext/purchaser/app/apprelease/query")
    Observable<ParentBean<UpdataBean>> getUpdata(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Query("appTypeId") String appTypeId,
                                                 @Query("appVersion") String appVersion);

    /**
     * 登录收集信息
     */
    @FormUrlEncoded
    @POST("ext/purchaser/user/login")
    Call<ParentBean<LoginRspBean>> getLoginSynv(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Field("mobile") String mobile,
                                                @Field("password") String password,
                                                @Field("clientId") String clientId,
                                                @Field("deviceId") String deviceId,
                                                @Field("deviceType") String deviceType,
                                                @Field("tag") String tag);

    /**
     * 判断手机号存不存在
     */

    @GET("ext/purchaser/user/is/existed/mobile/judge")
    Observable<ParentBean<ExistedMobileBean>> existedMobileJudge(@Header("Accept") String accept, @Header("tenantId") int tenantId,
                                                                 @Query("mobile") String mobile);
    /**
     * 修改报价前校验用户密码是否正确
     */

    @GET("ext/purchaser/user/for/offer/price/is/correct/pwd/judge")
    Observable<ParentBean<Object>> correctPwdJudge(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Query("userId") long userId,
                                           @Query("password") String password);
}
