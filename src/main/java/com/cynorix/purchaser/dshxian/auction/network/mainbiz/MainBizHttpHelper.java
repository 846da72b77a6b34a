/*
 * Lazily builds one Retrofit client for the base URL stored under "mainbiz" in the database-backed
 * config map, and caches a MainbizApiService proxy made from it. Both are held by a single shared
 * instance. getService calls getRetrofit only on its first use and reuses both objects afterwards,
 * so a later change to that config entry does not reach this instance.
 */
package com.cynorix.purchaser.dshxian.auction.network.mainbiz;

import com.cynorix.purchaser.dshxian.auction.network.RetrofitFactory;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;

import retrofit2.Retrofit;

/**
 * Description 主服务Retrofit封装类
 */

public final class MainBizHttpHelper {

    private Retrofit retrofit;

    private MainbizApiService mainbizApiService;

    //单例(静态内部类)
    private static class SingletonHolder {
        /**
         * Created when getInstance first touches the holder class; class initialization runs once,
         * which gives exactly one instance without explicit locking.
         */
        private static final MainBizHttpHelper INSTANCE = new MainBizHttpHelper();
    }

    private MainBizHttpHelper() {
    }

    private Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = RetrofitFactory.getRetrofit((String) ConfigMapUtils.getConfigeFromDb().get("mainbiz"));
        }
        return retrofit;
    }

    public static MainBizHttpHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public MainbizApiService getService() {
        if (mainbizApiService == null) {
            mainbizApiService = getRetrofit().create(MainbizApiService.class);
        }
        return mainbizApiService;
    }

}
