/*
 * Retrofit interface for the app-config query and a Baidu map geocoder lookup. Both config methods
 * GET the BASE_URL with caller-supplied header and query maps; one returns an RxJava Observable
 * and the other a Call.
 */
package com.cynorix.purchaser.dshxian.auction.network.config;

import com.cynorix.purchaser.dshxian.auction.BuildConfig;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ConfigRspBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ParentBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BaseConfigApiService {


    /**
     * PROD, DEV and CESHI are alternative full query URLs; the methods below use only BASE_URL.
     */
    String PROD = "http://ssoapp.example:14444/sso-api/ext/app/appconfig/query"; // 正式环境
    String DEV = "http://192.168.0.169:14444/sso-api/ext/app/appconfig/query"; //开发环境
    String CESHI = "http://203.0.113.35:14444/sso-api/ext/app/appconfig/query"; //测试环境
    /**
     * It must be a compile-time constant to appear in the annotations. If it holds a full URL like
     * the constants above, Retrofit ignores the client's base URL for these requests.
     */
    String BASE_URL = BuildConfig.API_HOST;


    //=====================================================================
    @GET(BASE_URL)
    Observable<ParentBean<ConfigRspBean>> getAppBaseConfig(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> options);

    /**
     * Same request as getAppBaseConfig, returned as a Call so the caller chooses between execute
     * and enqueue.
     */
    @GET(BASE_URL)
    Call<ParentBean<ConfigRspBean>> getAppBaseConfigSync(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> options);

    //百度地图

    /**
     * @param location
     * @param output 默认是json xml
     * @param pois 0不展示
     * @param ak 秘钥
     * @return
     */
    @GET("http://api.map.baidu.com/geocoder/v2/")
    Call<ResponseBody> getBaiduCode(@Query("location") String location, @Query("output") String output
            , @Query("pois") int pois, @Query("ak") String ak);


}
