/*
 * An IntentService that reads the stored user id and, if one is present, calls
 * PurchaseApiRequestor.bindJpush with it and the JpushWrapUtils registration id. The retry count
 * travels in an intent extra: startService packs it, onHandleIntent reads it (0 when absent), and
 * a failed request starts the service again with the count plus one.
 */
package com.cynorix.purchaser.dshxian.auction.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ParentBean;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.JpushWrapUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Binds the saved JPush registration id to the logged-in user. Nothing is sent while logged out
 * (login itself sends the id). A failed bind is tried again, at most MAX_RETRY times.
 */
public class BindJpushService extends IntentService {

    private static final String EXTRA_RETRY = "com.cynorix.purchaser.dshxian.auction.service.extra.RETRY";
    /**
     * With retry starting at 0, failures at counts 0, 1 and 2 each start another attempt, and a
     * failure at count 3 stops, so at most four requests are made in all.
     */
    private static final int MAX_RETRY = 3;

    public BindJpushService() {
        super("BindJpushService");
    }

    /**
     * @param retry how many binds have failed before this one
     */
    public static void startService(Context context, int retry) {
        Intent intent = new Intent(context, BindJpushService.class);
        intent.putExtra(EXTRA_RETRY, retry);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        final int retry = intent.getIntExtra(EXTRA_RETRY, 0);
        String userId = MyApplicationApp.getInstance().getPrefManager().getUser().getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // The application context is captured because the error callback may run after
        // onHandleIntent has returned and the IntentService has stopped itself.
        final Context context = getApplicationContext();
        PurchaseApiRequestor.bindJpush(Long.parseLong(userId), JpushWrapUtils.getRegistId())
                .subscribe(new Observer<ParentBean<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ParentBean<JsonObject> o) {
                        Logger.i("BindJpushService success = " + o.isSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.i("BindJpushService = " + e.getMessage());
                        // The retry is a fresh service start, so it passes the logged-out check
                        // again with whatever user is stored at that moment.
                        if (retry < MAX_RETRY) {
                            startService(context, retry + 1);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
