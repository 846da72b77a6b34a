/*
 * Holds one Retrofit client and one SsoApiService for the sso endpoints. The holder class creates
 * the singleton on the first getInstance call, and the client and service are built on the first
 * service request and reused afterwards.
 */
package com.cynorix.purchaser.dshxian.auction.network.sso;

import com.cynorix.purchaser.dshxian.auction.network.RetrofitFactory;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;

import retrofit2.Retrofit;

public final class SsoHttpHelper {
    private static final String TAG = "SsoHttpHelper";
    private Retrofit retrofit;
    private SsoApiService mSsoApiService;

    private Retrofit getRetrofit(){
        if (retrofit == null) {
            // The base URL is read from the config only once, since the built Retrofit is kept for
            // the life of the process.
            String baseUrl = (String) ConfigMapUtils.getConfigeFromDb().get("sso");
            CLog.e(TAG,"baseUrl===="+baseUrl);
            retrofit = RetrofitFactory.getRetrofit(baseUrl);
        }
        return retrofit;
    }
    public SsoApiService getService(){
        if(null==mSsoApiService){
            mSsoApiService=getRetrofit().create(SsoApiService.class);
        }
        return mSsoApiService;
    }

    private SsoHttpHelper() {

    }

    public static SsoHttpHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final SsoHttpHelper INSTANCE = new SsoHttpHelper();
    }
    public SsoApiService getSsoApiService(){
        return getService();
    }

}
