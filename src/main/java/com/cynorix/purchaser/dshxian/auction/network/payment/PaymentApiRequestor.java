package com.cynorix.purchaser.dshxian.auction.network.payment;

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
import com.cynorix.purchaser.dshxian.auction.utils.aes.SecurityUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Description 支付服务(payment)的简单封装. Every call sends the ACCEPT header and mTenantId where the
 * service takes them, subscribes and unsubscribes on the io scheduler and delivers on the Android
 * main thread. Bank card fields arrive already encrypted by the caller (encryptBankCard).
 */
public class PaymentApiRequestor {

    private static String ACCEPT = "application/vnd.nst.app-v1.0+json";

    /**
     * Sent as the tenantId header, the same tenant the recharge request names ("9").
     */
    private static int mTenantId = 9;

    /**
     * 下单平台, as the recharge request names it.
     */
    private static String PLATFORM = "ANDROID";

    private static PaymentApiService API() {
        return PaymentHttpHelper.getInstance().getPaymentApiService();
    }

    private static <T> Observable<T> toMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                //取消订阅
                .unsubscribeOn(Schedulers.io())
                //观察者线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * For the calls whose service answer is an untyped ParentBean: the result map is handed on as
     * Object, so callers may subscribe a raw BaseObserver or a {@code BaseObserver<Object>}.
     */
    @SuppressWarnings("unchecked")
    private static Observable<ParentBean<Object>> toMainAny(Observable<ParentBean> observable) {
        return toMain((Observable) observable);
    }

    //查询账户余额
    public static Observable<ParentBean<BalanceBean>> queryBalance(long accountId) {
        return toMain(API().queryBalance(ACCEPT, mTenantId, accountId));
    }

    //银行卡列表
    public static Observable<ParentBean<MyCardBean>> getMycardlist(long accountId) {
        return toMain(API().getmycardlist(ACCEPT, mTenantId, accountId));
    }

    public static Observable<ParentBean<DefaultCardBean>> getDefaultAccount(long accountId) {
        return toMain(API().getDefaultAccount(ACCEPT, mTenantId, accountId));
    }

    //设置默认银行卡
    public static Observable<ParentBean<Object>> getCardDefault(long thirdAccountId, long accountId) {
        return toMainAny(API().getCardDefault(ACCEPT, mTenantId, thirdAccountId, accountId));
    }

    //删除银行卡
    public static Observable<ParentBean<Object>> getCardDelete(long accountId, long thirdAccountId) {
        return toMainAny(API().getCardDelete(ACCEPT, mTenantId, accountId, thirdAccountId));
    }

    //新增银行卡
    public static Observable<ParentBean<Object>> getBankAdd(String cardName, String cardNum, String icNo, String mobile, String bankBranchName, int type, long accountId) {
        return toMainAny(API().getBankAdd(ACCEPT, mTenantId, cardName, cardNum, icNo, mobile, bankBranchName, type, accountId));
    }

    //补充开户行 (the service sends no tenantId here)
    public static Observable<ParentBean<Object>> getUpdateBankAdd(String bankBranchName, String thirdId, long accountId) {
        return toMainAny(API().getUpdateBankAdd(ACCEPT, bankBranchName, thirdId, accountId));
    }

    public static Observable<ParentBean<AccountingAcount>> getAccountingCash(long userId, long accountId) {
        return toMain(API().getAccountingCash(ACCEPT, mTenantId, userId, accountId));
    }

    public static Observable<ParentBean<AccountingAcountText>> getAccountingCashtext(long userId, long accountId) {
        return toMain(API().getAccountingCashtext(ACCEPT, mTenantId, userId, accountId));
    }

    //提现
    public static Observable<ParentBean<DrawingBean>> getAccountingBalanceCash(long userId, long accountId, long amount, long poundageAmount, long thirdAccountId) {
        return toMain(API().getAccountingBalanceCash(ACCEPT, mTenantId, userId, accountId, amount, poundageAmount, thirdAccountId));
    }

    public static Observable<ParentBean<CashingApplyDetail>> getCashingApplyDetail(long userId, long accountId, String billNo) {
        return toMain(API().getCashingApplyDetail(ACCEPT, mTenantId, userId, accountId, billNo));
    }

    //账单列表 (the service sends no Accept header here)
    public static Observable<ParentBean<MyWalletBillBean>> getWalletList(long accountId, int billType, String date, int pageNo) {
        return toMain(API().getWalletList(mTenantId, accountId, billType, date, pageNo));
    }

    public static Observable<ParentBean<RechargeInfo>> getRechargeInfo(String newVersion) {
        return toMain(API().getRechargeInfo(ACCEPT, mTenantId, newVersion, PLATFORM));
    }

    //amount in cents
    public static Observable<ParentBean<RechargeOrderNobean>> getRechargeTransactionid(long amount) {
        return toMain(API().getRechargeTransactionid(ACCEPT, mTenantId, amount));
    }

    /**
     * pwd arrives already encoded by the caller (entryPwbRegister).
     */
    public static Observable<ParentBean<Object>> getPayPwdCheck(String pwd, long accountId) {
        return toMainAny(API().getPayPwdCheck(ACCEPT, mTenantId, pwd, accountId));
    }

    /**
     * The six digits arrive as typed and are encoded with entryPwbRegister, the encoder the pay
     * screen uses before getPayPwdCheck, so the check compares like with like.
     */
    public static Observable<ParentBean<Object>> initPassword(String pwd, long accountId) {
        return toMainAny(API().initPassword(ACCEPT, mTenantId, SecurityUtils.entryPwbRegister(pwd), accountId));
    }

    /**
     * Same endpoint as getPayPwdCheck; the old password arrives as typed and is encoded here.
     */
    public static Observable<ParentBean<Object>> goCheckOldPaymentPwd(String pwd, long accountId) {
        return toMainAny(API().goCheckOldPaymentPwd(ACCEPT, mTenantId, SecurityUtils.entryPwbRegister(pwd), accountId));
    }

    //忘记支付密码--获取手机验证码 (mobile encrypted, as for the sso captcha requests)
    public static Observable<ParentBean<Object>> getCaptchaForgetOfPayment(String mobile) {
        return toMainAny(API().getCaptchaForgetOfPayment(ACCEPT, mTenantId, SecurityUtils.entryMobileorCaptcha(mobile)));
    }

    //忘记支付密码--验证码验证 (mobile and captcha sent as given, as for the sso validation)
    public static Observable<ParentBean<Object>> validateCapchaOfPayment(String mobile, String captcha) {
        return toMainAny(API().validateCapchaOfPayment(ACCEPT, mTenantId, mobile, captcha));
    }

    //语音验证码
    public static Observable<ParentBean<Object>> getVoiceCaptcha(String mobile) {
        return toMainAny(API().getVoiceCaptcha(ACCEPT, mTenantId, SecurityUtils.entryMobileorCaptcha(mobile)));
    }
}
