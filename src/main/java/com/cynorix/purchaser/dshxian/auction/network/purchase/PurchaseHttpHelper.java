/*
 * Gives the app one shared PurchaseApiService. The first getService call builds a Retrofit
 * instance through RetrofitFactory, using the "purchaser" entry of the configuration map as its
 * base URL, and then creates the service proxy. Both objects are cached in instance fields. Later
 * calls therefore reuse them, and a configuration change after the first call has no effect.
 */
package com.cynorix.purchaser.dshxian.auction.network.purchase;

import com.cynorix.purchaser.dshxian.auction.network.RetrofitFactory;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;

import retrofit2.Retrofit;

public final class PurchaseHttpHelper {
    /**
     * Created lazily by getRetrofit and never reset afterwards.
     */
    private Retrofit retrofit;

    private Retrofit getRetrofit(){
        if(retrofit == null){
            // The configuration value is cast to String, so a non-String entry throws
            // ClassCastException here. A missing entry reaches RetrofitFactory as null.
            retrofit = RetrofitFactory.getRetrofit((String) ConfigMapUtils.getConfigeFromDb().get("purchaser"));
        }
        return retrofit;
    }
    /**
     * Holds the proxy from Retrofit.create, which is built once and then returned by every
     * getService call.
     */
    private PurchaseApiService mainbizApiService;



    public PurchaseApiService getService(){
        if (mainbizApiService == null){
            // Calling getRetrofit here ties the base URL lookup to the first service request
            // rather than to construction of the singleton.
            mainbizApiService = getRetrofit().create(PurchaseApiService.class);
        }
        return mainbizApiService;
    }

    /**
     * The private constructor leaves SingletonHolder as the only place that creates an instance.
     */
    private PurchaseHttpHelper() {}
    public static PurchaseHttpHelper getInstance(){
        return PurchaseHttpHelper.SingletonHolder.INSTANCE;
    }

    /**
     * The JVM initializes this nested class only when getInstance first reads INSTANCE, and class
     * initialization runs once under the JVM's lock. Together these give one lazily created
     * instance without explicit synchronization.
     */
    private static class SingletonHolder {
        private static final PurchaseHttpHelper INSTANCE = new PurchaseHttpHelper();
    }
}
