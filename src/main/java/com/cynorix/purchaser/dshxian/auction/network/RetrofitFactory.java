/*
 * Builds a Retrofit instance for a caller-chosen base URL, using Gson conversion, RxJava2 call
 * adapters and an OkHttp client from OkhttpFactory. Each call creates a new client and a new
 * Retrofit.
 */
package com.cynorix.purchaser.dshxian.auction.network;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;

import me.androidlibrary.network.okhttp.OkhttpFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 此类生产网络请求 具体请求方法参考getRetrofit(String baseurl).create(ApiService.class)
 */
public class RetrofitFactory {


    /**
     *
     * 获得主业务后台的 api
     * @return
     */
    public static Retrofit getRetrofit(String baseurl) {
        OkHttpClient.Builder bulider = OkhttpFactory.getBulider(MyApplicationApp.getInstance());


        //判断url
        if(TextUtils.isEmpty(baseurl) || "null".equalsIgnoreCase(baseurl)){
            // An empty base URL or the literal text "null" shows a toast and falls back to a
            // placeholder host, so the builder still receives a parseable URL.
            Toast.makeText(MyApplicationApp.getInstance(), "网络出现问题, 请关闭App重试", Toast.LENGTH_SHORT).show();
            baseurl = "http://www.baidu.com";
        }
        baseurl += "/";
        Retrofit api = new Retrofit.Builder()
                .client(bulider.build())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))  // 使用Gson
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())  //使用rx
                .baseUrl(baseurl).build();
        return api;
    }




}
