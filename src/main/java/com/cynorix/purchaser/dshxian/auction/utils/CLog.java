/*
 * Each method forwards to android.util.Log only when BuildConfig.DEBUG is true, and prefixing ""
 * turns a null message into the text "null".
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.util.Log;

import com.cynorix.purchaser.dshxian.auction.BuildConfig;

/**
 * Log wrapper: writes only in debug builds.
 */
public class CLog {

    public static void d(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, "" + msg);
        }
    }

    public static void e(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, "" + msg);
        }
    }

    public static void w(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.w(tag, "" + msg);
        }
    }
}
