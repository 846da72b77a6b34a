/*
 * Retrofit interface for the payment and wallet service. It covers forgot-payment-password
 * captchas by text and by voice, and adding, updating, deleting, defaulting and listing bank
 * cards. It also covers the withdrawal balance check, submission and detail, payment password
 * check and init, recharge info and transaction ids, the bill list and the account balance. Most
 * methods take the Accept value as their version argument plus a tenantId header; getUpdateBankAdd
 * and getKaiHuHangShowe send no tenantId, and getWalletList sends no Accept header. POST methods
 * are form-encoded, GET methods use query parameters, and amounts travel as long values.
 * getPayPwdCheck and goCheckOldPaymentPwd post identical fields to the same path.
 */
package com.cynorix.purchaser.dshxian.auction.network.payment;

import com.google.gson.JsonObject;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AccountingAcount;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AccountingAcountText;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BalanceBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.CashingApplyDetail;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.DefaultCardBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.DrawingBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyCardBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyWalletBillBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ParentBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.RechargeInfo;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.RechargeOrderNobean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The proxy comes from PaymentHttpHelper.getService, whose base URL is the "payment" config entry.
 * Nothing here applies subscribeOn or observeOn, so each caller chooses the threads itself, as
 * MainbizApiRequestor does for the main service. The parameter named version is the Accept header
 * and not a query value. getRechargeInfo has both: it sends that header and passes a separate
 * newVersion argument as the version query parameter.
 */
public interface PaymentApiService {

    /**
     * 支付密码验证码校验--忘记支付密码
     */
    @FormUrlEncoded
    @POST("ext/purchaser/captcha/validate")
    Observable<ParentBean> validateCapchaOfPayment(@Header("Accept") String version,
                                                   @Header("tenantId") int tenantId,
                                                   @Field("mobile") String mobile,
                                                   @Field("captcha") String captcha);


    /**
     * 支付密码验证码发送--忘记支付密码
     */
    @FormUrlEncoded
    @POST("ext/purchaser/captcha/password/check/apply")
    Observable<ParentBean> getCaptchaForgetOfPayment(@Header("Accept") String version,
                                                     @Header("tenantId") int tenantId,
                                                     @Field("mobile") String mobile);


    /**
     * 新增银行卡
     */
    @FormUrlEncoded
    @POST("ext/purchaser/wallet/third/account/bank/add")
    Observable<ParentBean> getBankAdd(@Header("Accept") String version,
                                      @Header("tenantId") int tenantId,
                                      @Field("cardName") String cardName,
                                      @Field("cardNum") String cardNum,
                                      @Field("icNo") String icNo,
                                      @Field("mobile") String mobile,
                                      @Field("bankBranchName") String bankBranchName,
                                      @Field("type") int type,
                                      @Field("accountId") long accountId);

    /**
     * 修改补充银行卡开户行
     */
    @FormUrlEncoded
    @POST("ext/purchaser/wallet/third/account/update")
    Observable<ParentBean> getUpdateBankAdd(@Header("Accept") String version,
                                            @Field("bankBranchName") String bankBranchName,
                                            @Field("thirdId") String thirdId,
                                            @Field("accountId") long accountId);

    /**
     * 提现校验--校验用户账户金额并发起申请
     */
    @FormUrlEncoded
    @POST("ext/purchaser/wallet/accounting/drawing")
    Observable<ParentBean<DrawingBean>> getAccountingBalanceCash(@Header("Accept") String version,
                                                                 @Header("tenantId") int tenantId,
                                                                 @Field("userId") long userId,
                                                                 @Field("accountId") long accountId,
                                                                 @Field("amount") long amount,
                                                                 @Field("poundageAmount") long poundageAmount,
                                                                 @Field("thirdAccountId") long thirdAccountId);

    /**
     * 提现查询用户账户及金额
     */
    @GET("ext/purchaser/wallet/accounting/draw/query/balance")
    Observable<ParentBean<AccountingAcount>> getAccountingCash(@Header("Accept") String version,
                                                               @Header("tenantId") int tenantId,
                                                               @Query("userId") long userId,
                                                               @Query("accountId") long accountId);

    /**
     * 根据金额查询提现时文本
     */
    @GET("ext/wallet/accounting/balance/cashing/text/query")
    Observable<ParentBean<AccountingAcountText>> getAccountingCashtext(@Header("Accept") String version,
                                                                       @Header("tenantId") int tenantId,
                                                                       @Query("userId") long userId,
                                                                       @Query("accountId") long accountId);

    /**
     * 设置默认银行卡
     */
    @FormUrlEncoded
    @POST("ext/purchaser/wallet/third/account/default")
    Observable<ParentBean> getCardDefault(@Header("Accept") String version,
                                          @Header("tenantId") int tenantId,
                                          @Field("thirdAccountId") long thirdAccountId,
                                          @Field("accountId") long accountId);

    /**
     * 删除我的银行卡
     */
    @FormUrlEncoded
    @POST("ext/purchaser/wallet/third/account/bank/delete")
    Observable<ParentBean> getCardDelete(@Header("Accept") String version,
                                         @Header("tenantId") int tenantId,
                                         @Field("accountId") long accountId,
                                         @Field("thirdAccountId") long thirdAccountId);


    /**
     * 查询提现申请详情
     */
    @GET("ext/purchaser/wallet/accounting/query/drasing/apply")
    Observable<ParentBean<CashingApplyDetail>> getCashingApplyDetail(@Header("Accept") String version,
                                                                     @Header("tenantId") int tenantId,
                                                                     @Query("userId") long userId,
                                                                     @Query("accountId") long accountId,
                                                                     @Query("billNo") String billNo);

    /**
     * 银行卡列表
     */
    @GET("ext/purchaser/wallet/third/account/bank/list")
    Observable<ParentBean<MyCardBean>> getmycardlist(@Header("Accept") String version,
                                                     @Header("tenantId") int tenantId,
                                                     @Query("accountId") long accountId);

    /**
     * Reads the default card of the account given by accountId, which getCardDefault sets by
     * posting thirdAccountId and accountId. Because this is a GET, accountId goes in the query
     * string, the tenant goes in a header, and the body is parsed into DefaultCardBean.
     */
    @GET("ext/purchaser/wallet/third/account/query/default")
    Observable<ParentBean<DefaultCardBean>> getDefaultAccount(@Header("Accept") String version,
                                                              @Header("tenantId") int tenantId,
                                                              @Query("accountId") long accountId);

    /**
     * 用户验证支付密码
     */
    @FormUrlEncoded
    @POST("ext/purchaser/wallet/account/payPwd/check")
    Observable<ParentBean> getPayPwdCheck(@Header("Accept") String version,
                                          @Header("tenantId") int tenantId,
                                          @Field("pwd") String pwd,
                                          @Field("accountId") long accountId);

    /**
     * 初始化支付密码
     */
    @FormUrlEncoded
    @POST("ext/purchaser/wallet/account/payPwd/init")
    Observable<ParentBean> initPassword(@Header("Accept") String version,
                                        @Header("tenantId") int tenantId,
                                        @Field("pwd") String pwd,
                                        @Field("accountId") long accountId);

    /**
     * 用户验证支付密码（explain：goCheckOldPaymentPwd）
     */
    @FormUrlEncoded
    @POST("ext/purchaser/wallet/account/payPwd/check")
    Observable<ParentBean> goCheckOldPaymentPwd(@Header("Accept") String version,
                                                @Header("tenantId") int tenantId,
                                                @Field("pwd") String pwd,
                                                @Field("accountId") long accountId);

    /**
     * 根据不同的platform查询充值相关信息
     */
    @GET("ext/purchaser/wallet/recharge/info")
    Observable<ParentBean<RechargeInfo>> getRechargeInfo(@Header("Accept") String version,
                                                         @Header("tenantId") int tenantId,
                                                         @Query("version") String newVersion,
                                                         @Query("platform") String platform);

    /**
     * 获取银行卡开户行字段是否需要显式
     */
    @GET("ext/purchaser/wallet/third/account/bank/info/switch")
    Observable<ParentBean<JsonObject>> getKaiHuHangShowe(@Header("Accept") String version);

    /**
     * 获取语音验证码
     */
    @FormUrlEncoded
    @POST("ext/purchaser/captcha/by/sound/pwd/query")
    Observable<ParentBean> getVoiceCaptcha(@Header("Accept") String version,
                                           @Header("tenantId") int tenantId,
                                           @Field("mobile") String mobile);

    /**
     * A form POST whose only body field is amount, sent as a long, with the tenant in a header;
     * the reply is parsed into RechargeOrderNobean. Unlike getRechargeInfo, it sends no platform
     * or version query values.
     */
    @FormUrlEncoded
    @POST("ext/purchaser/wallet/recharge/generate/transactionid")
    Observable<ParentBean<RechargeOrderNobean>> getRechargeTransactionid(@Header("Accept") String version,
                                                                         @Header("tenantId") int tenantId,
                                                                         @Field("amount") long amount);

    @GET("ext/purchaser/wallet/bill/list")
    Observable<ParentBean<MyWalletBillBean>> getWalletList(@Header("tenantId") int tenantId,
                                                           @Query("accountId") long accountId,
                                                           @Query("billType") Integer billType,
                                                           @Query("date") String date,
                                                           @Query("pageNo") Integer pageNo);

    /**
     * 查询账户余额
     */
    @GET("ext/purchaser/wallet/accounting/balance/query")
    Observable<ParentBean<BalanceBean>> queryBalance(@Header("Accept") String accept,
                                                     @Header("tenantId") int tenantId,
                                                     @Query("accountId") long accountId
    );



}
