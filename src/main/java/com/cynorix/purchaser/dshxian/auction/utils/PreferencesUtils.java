package com.cynorix.purchaser.dshxian.auction.utils;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.cache.SharedPreferencesUtils;

/**
 * Typed access to the app's preference file (share_date), through cache/SharedPreferencesUtils.
 * The context parameter is kept for the callers; the file is always the application's.
 */
public class PreferencesUtils {

    public static int getInt(Context context, String key, int defaultValue) {
        return (Integer) SharedPreferencesUtils.getParam(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferencesUtils.setParam(key, value);
    }

    /**
     * 0 when the key was never stored.
     */
    public static long getLong(Context context, String key) {
        return (Long) SharedPreferencesUtils.getParam(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferencesUtils.setParam(key, value);
    }

    /**
     * "" when the key was never stored.
     */
    public static String getString(Context context, String key) {
        return (String) SharedPreferencesUtils.getParam(key, "");
    }

    /**
     * A null value is ignored and the stored one stays.
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferencesUtils.setParam(key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferencesUtils.setParam(key, value);
    }
}
