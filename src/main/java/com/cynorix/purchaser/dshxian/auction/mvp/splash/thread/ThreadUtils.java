package com.cynorix.purchaser.dshxian.auction.mvp.splash.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Worker-thread and main-thread helpers (utils.ThreadUtils is the same class).
 */
public class ThreadUtils {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs cb.runOperate() on a new worker thread, then cb.onCompleted() there, or
     * cb.onError(t) if runOperate threw.
     */
    public static void startChildThread(final ThreadCallback cb) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    cb.runOperate();
                } catch (Throwable t) {
                    cb.onError(t);
                    return;
                }
                cb.onCompleted();
            }
        }).start();
    }

    /**
     * Runs the task at once when already on the main thread, otherwise posts it there.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }
}
