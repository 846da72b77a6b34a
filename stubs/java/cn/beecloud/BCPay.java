/* Stand-in for BeeCloud's BCPay (billing service): no payment channel is reachable here, so every payment request
 * answers unpaid ("FAIL") on a background thread, as the SDK's asynchronous callback does. WeChat counts as
 * installed only when its package really is on the device. */
package cn.beecloud;

import android.content.Context;
import android.content.pm.PackageManager;

import cn.beecloud.async.BCCallback;
import cn.beecloud.entity.BCPayResult;
import cn.beecloud.entity.BCReqParams;

import java.util.Map;

public class BCPay {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static Context appContext;
    private static String wechatAppId;
    private static BCPay instance;

    public static class PayParams {
        public BCReqParams.BCChannelTypes channelType;
        public String billTitle;
        public Integer billTotalFee;
        public String billNum;
        public Map<String, String> optional;
        public String notifyUrl;
        public String buyerId;
    }

    public static synchronized BCPay getInstance(Context context) {
        appContext = context.getApplicationContext();
        if (instance == null) {
            instance = new BCPay();
        }
        return instance;
    }

    public static void initWechatPay(Context context, String appId) {
        appContext = context.getApplicationContext();
        wechatAppId = appId;
    }

    public static void detachWechat() {
        wechatAppId = null;
    }

    public static synchronized void clear() {
        instance = null;
    }

    public static boolean isWXAppInstalledAndSupported() {
        if (appContext == null || wechatAppId == null) {
            return false;
        }
        try {
            appContext.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWXPaySupported() {
        return isWXAppInstalledAndSupported();
    }

    /**
     * Only channelType and billNum are read, for the failure message; the SDK sends every field of
     * the bill to its payment service.
     */
    public void reqPaymentAsync(final PayParams params, final BCCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String channel = params.channelType == null ? "none" : params.channelType.name();
                callback.done(new BCPayResult(BCPayResult.RESULT_FAIL, -1, "PAYMENT_UNAVAILABLE",
                        "支付不可用：此环境没有可用的支付服务 (channel " + channel + ", bill " + params.billNum + ")"));
            }
        }, "BCPay-request").start();
    }
}
