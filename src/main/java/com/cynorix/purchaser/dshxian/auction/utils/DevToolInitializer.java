/*
 * Holds one instance, created when getInstance first loads the holder class, whose init call sets
 * up the Logger library.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.app.Application;

import com.orhanobut.logger.Logger;

public class DevToolInitializer {
    private static class SingletonHolder{
        private static final DevToolInitializer INSTANCE = new DevToolInitializer();
    }
    public static DevToolInitializer getInstance(){return SingletonHolder.INSTANCE;}
    public void init(Application application) {
        Logger.init();
    }
}
