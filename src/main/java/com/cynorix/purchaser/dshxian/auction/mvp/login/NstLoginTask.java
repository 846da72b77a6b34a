/*
 * Runs submitted login runnables one at a time on a single background thread, shared through one
 * lazily created instance.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.login;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NstLoginTask {
    private static NstLoginTask instance;
    private ExecutorService executor;

    public static NstLoginTask getInstance(){
        if(instance == null){
            instance = new NstLoginTask();
        }
        return instance;
    }

    private NstLoginTask(){
        executor = Executors.newSingleThreadExecutor();
    }

    public void run(Runnable runnable) {
        executor.execute(runnable);
    }

    public void stop() {
        // shutdownNow interrupts the running task and drops queued ones; the instance stays, so
        // later run calls are rejected with RejectedExecutionException.
        executor.shutdownNow();
    }
}
