/*
 * Lazily builds one Retrofit client for the base URL stored under "payment" in the database-backed
 * config map, and caches a PaymentApiService proxy from it inside a single shared instance.
 * getService creates the client on first use and reuses both objects afterwards.
 * getPaymentApiService only delegates, so both methods return the same proxy.
 */
package com.cynorix.purchaser.dshxian.auction.network.payment;

import com.cynorix.purchaser.dshxian.auction.network.RetrofitFactory;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;

import retrofit2.Retrofit;

public final class PaymentHttpHelper {

    private Retrofit retrofit;

    private PaymentApiService mPaymentApiService;

    //单例(静态内部类)
    private static class SingletonHolder {
        private static final PaymentHttpHelper INSTANCE = new PaymentHttpHelper();
    }

    private PaymentHttpHelper() {
    }

    private Retrofit getRetrofit() {
        if (retrofit == null) {
            // The config value is cast straight to String and used as the base URL for every
            // payment endpoint path.
            retrofit = RetrofitFactory.getRetrofit((String) ConfigMapUtils.getConfigeFromDb().get("payment"));
        }
        return retrofit;
    }

    public static PaymentHttpHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public PaymentApiService getService() {
        if (mPaymentApiService == null) {
            mPaymentApiService = getRetrofit().create(PaymentApiService.class);
        }
        return mPaymentApiService;
    }

    public PaymentApiService getPaymentApiService() {
        return getService();
    }

}
