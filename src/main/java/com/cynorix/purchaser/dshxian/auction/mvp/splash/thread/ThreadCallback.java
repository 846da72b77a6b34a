/*
 * Declares a background work step, runOperate, which may throw interrupted, execution or I/O
 * exceptions, alongside completion and error hooks.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.splash.thread;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public interface ThreadCallback {

    void onCompleted();

    void onError(Throwable throwable);

    void runOperate() throws InterruptedException, ExecutionException, IOException;
}
