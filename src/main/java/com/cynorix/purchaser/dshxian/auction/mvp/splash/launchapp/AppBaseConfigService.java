/*
 * Fetches the app's base configuration from the network and writes the returned rows string into
 * the application's preference manager. Each start intent leads to onHandleIntent, which makes one
 * blocking getAppBaseConfig call on the IntentService worker thread. The CompositeDisposable takes
 * subscriptions through register and is cleared when the service is destroyed.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.splash.launchapp;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ConfigRspBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ParentBean;
import com.cynorix.purchaser.dshxian.auction.network.config.BaseConfigApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class AppBaseConfigService extends IntentService {

    private static final String TAG = "AppBaseConfigService";
    /**
     * Built in both constructors, so register never meets a null field; unSubscribe uses clear
     * rather than dispose, so the container can still accept new disposables afterwards.
     */
    CompositeDisposable mCompositeDisposable;

    /**
     * Android creates a service declared in the manifest through this public no-argument
     * constructor, so it must remain.
     */
    public AppBaseConfigService() {
        super("AppBaseConfigService");
        mCompositeDisposable = new CompositeDisposable();
    }

    public AppBaseConfigService(String name) {
        super(name);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        CLog.e(TAG, "onHandleIntent");
        getAppBaseConfig();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CLog.e(TAG, "onCreate");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        CLog.e(TAG, "onStart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe();
        CLog.e(TAG, "onDestroy");
    }

    /**
     * The stored config changes only on an HTTP success whose body and result map are both
     * non-null. A failed status, a missing body or an IOException leaves the previous value
     * untouched.
     */
    public void getAppBaseConfig() {
        try {
            final Call<ParentBean<ConfigRspBean>> appBaseConfigCall = BaseConfigApiRequestor.getAppBaseConfigSync();
            final Response<ParentBean<ConfigRspBean>> execute = appBaseConfigCall.execute();
            if (execute.isSuccessful()) {
                ParentBean<ConfigRspBean> body = execute.body();
                if (null != body && body.getResultMap() != null) {
                    String row = body.getResultMap().getRows();
                    CLog.e(TAG, "row ： " + row);
                    MyApplicationApp.getInstance().getPrefManager().setBaseConfig(row);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void register(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void unSubscribe() {
        mCompositeDisposable.clear();
    }
}
