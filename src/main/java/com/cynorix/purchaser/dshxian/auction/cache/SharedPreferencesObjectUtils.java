/*
 * Stores whole objects as JSON strings in the app's default SharedPreferences and reads them back
 * through GsonUtils. Read failures are printed and turned into null.
 */
package com.cynorix.purchaser.dshxian.auction.cache;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.JsonSyntaxException;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;

import java.util.ArrayList;

public class SharedPreferencesObjectUtils {
    /**
     * Initialized when the class loads, so the application instance must already exist before the
     * first call.
     */
    private static SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyApplicationApp.getInstance());

    /**
     * 获得单个对象
     */
    public static <S> S get(Class<S> cls, String key) {
        String jsonStrings;
        // A missing key yields an empty string, which Gson reads as null.
        jsonStrings = preferences.getString(key, "");
        try {
            return GsonUtils.convertGsonStringToBean(jsonStrings, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获得list对象
     */
    public static <S> ArrayList<S> getList(Class<S> cls, String key) {
        String jsonStrings;
        jsonStrings = preferences.getString(key, "");
        try {
            // An empty or non-array string makes parsing throw; the exception is caught, so
            // callers get null rather than an empty list.
            return GsonUtils.convertGsonStringToList(jsonStrings, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void save(String key, Object obj) {
        try {
            String json = GsonUtils.convertBeanToGsonString(obj);
            // commit writes synchronously, and its success flag is not checked.
            preferences.edit().putString(key, json).commit();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
}
