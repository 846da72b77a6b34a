/*
 * Requests the app configuration and a reverse-geocoding result through BaseConfigApiService.
 * getApi builds a new OkHttp client and Retrofit for every request, so nothing is reused between
 * calls. The asynchronous config call runs on an IO thread and passes through the remote-first
 * cache held by MainbizApiRequestor under the key "getAppBaseConfig". It then delivers the
 * unwrapped ParentBean on the main thread. The synchronous variant instead returns an unexecuted
 * Call.
 */
package com.cynorix.purchaser.dshxian.auction.network.config;

import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ConfigRspBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ParentBean;
import com.cynorix.purchaser.dshxian.auction.network.mainbiz.MainbizApiRequestor;
import com.zchu.rxcache.data.CacheResult;
import com.zchu.rxcache.stategy.CacheStrategy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import me.androidlibrary.network.okhttp.OkhttpFactory;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 此类对应的请求方法在BaseConfigApiService
 *
 */

public class BaseConfigApiRequestor {


    //ACCEPT headers上
    private static String ACCEPT = "application/vnd.nst.app-v1.0+json";

    /**
     * 延时
     */
    private static final long DELAYTIME = 1;

    /**
     * 获得主业务后台的 api
     *
     * @return
     */
    public static BaseConfigApiService getApi() {
        OkHttpClient.Builder bulider = OkhttpFactory.getBulider(MyApplicationApp.getInstance());

        // The fixed base URL matters only for relative paths; the service methods declare their
        // own full URLs, which Retrofit uses in place of the base.
        Retrofit api = new Retrofit.Builder()
                .client(bulider.build())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))  // 使用Gson
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())  //使用rx
                .baseUrl("http://192.168.0.169:14444/sso-api/").build();
        return api.create(BaseConfigApiService.class);
    }






    /**
     * 获取app的配置信息
     * @return
     */
    public static Observable<ParentBean<ConfigRspBean>> getAppBaseConfig(){

        // Sends ACCEPT as the Accept header, with appId fixed at 1 as a query parameter.
        ArrayMap<String, String> headers = new ArrayMap<>();
        headers.put("Accept",ACCEPT);

        ArrayMap<String, String> querys = new ArrayMap<>();
        querys.put("appId", "1");


        // The result is cached before mapping, so a failed request can still emit the last stored
        // config; the map then drops the cache-source wrapper.
        return getApi().getAppBaseConfig(headers, querys)
                .compose(MainbizApiRequestor.rxCache.transformObservable("getAppBaseConfig", new TypeToken<ParentBean<ConfigRspBean>>(){}.getType(), CacheStrategy.firstRemote()))
                .map(new Function<CacheResult<ParentBean<ConfigRspBean>>, ParentBean<ConfigRspBean>>() {
                    @Override
                    public ParentBean<ConfigRspBean> apply(CacheResult<ParentBean<ConfigRspBean>> result) throws Exception {
                        return result.getData();
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 获取app的配置信息 同步请求
     * @return
     */
    public static Call<ParentBean<ConfigRspBean>> getAppBaseConfigSync(){

        // Unlike the asynchronous call, this one also sends a tenantId header of 9 and bypasses
        // the cache. The caller must execute or enqueue the returned Call.
        ArrayMap<String, String> headers = new ArrayMap<>();
        headers.put("Accept",ACCEPT);
        headers.put("tenantId", "9");

        ArrayMap<String, String> querys = new ArrayMap<>();
        querys.put("appId", "1");


        return getApi().getAppBaseConfigSync(headers, querys);


    }

    /**
     * 百度
     * @param location 字符串 纬度,经度
     * @param ak
     * @return
     */
    public static Call<ResponseBody> getbaiduCode(String location, String ak){
        // Asks for JSON output with pois set to 1; location is a "latitude,longitude" string, and
        // ak is passed through unchanged.
        return getApi().getBaiduCode(location, "json", 1, ak);
    }


}
