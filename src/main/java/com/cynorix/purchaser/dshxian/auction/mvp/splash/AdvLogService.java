/*
 * Background service that sends one ad-log record to the server for each Intent it receives.
 * onHandleIntent, which IntentService runs on its worker thread, reads four extras and passes them
 * unchanged to MainbizApiRequestor.logSaveAdv. The longs and the int default to 0 when absent, and
 * the string to null. The response is ignored and only errors are logged.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.splash;

import android.app.IntentService;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ParentBean;
import com.cynorix.purchaser.dshxian.auction.network.mainbiz.MainbizApiRequestor;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AdvLogService extends IntentService {

    public static final String EXTRA_PARAM1 = "com.cynorix.android.mvp.splash.extra.PARAM1";
    public static final String EXTRA_PARAM2 = "com.cynorix.android.mvp.splash.extra.PARAM2";
    public static final String EXTRA_PARAM3 = "com.cynorix.android.mvp.splash.extra.PARAM3";
    public static final String EXTRA_PARAM4 = "com.cynorix.android.mvp.splash.extra.PARAM4";

    public AdvLogService() {
        super("AdvLogService");
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        // A null Intent sends nothing.
        if (intent != null) {
            long param1 = intent.getLongExtra(EXTRA_PARAM1,0);
            int param2 = intent.getIntExtra(EXTRA_PARAM2,0);
            String param3 = intent.getStringExtra(EXTRA_PARAM3);
            long param4 = intent.getLongExtra(EXTRA_PARAM4,0);
            handleActionFoo(param1, param2,param3,param4);
        }
    }

    /**
     * 处理启动服务
     */
    private void handleActionFoo(long param1, int param2,String param3,long param4) {
        Observer observer = new Observer<ParentBean<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ParentBean<JsonObject> o) {

            }

            @Override
            public void onError(Throwable e) {
                // A failure is only logged; nothing is retried or reported back.
                Logger.i("AdvLogService = " + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        };
        MainbizApiRequestor.logSaveAdv(param1,param2,param3,param4).subscribe(observer);
    }
}
