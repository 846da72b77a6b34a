/*
 * Saves and reads single String, Integer, Boolean, Float or Long values in a private preferences
 * file, choosing the typed put or get by the runtime class's simple name. A value must be read
 * back with a default of the type it was saved with. For example, setParam("k", 5) goes through
 * putInt and getParam("k", 0) returns 5, while getParam("k", "") would make SharedPreferences
 * throw ClassCastException.
 */
package com.cynorix.purchaser.dshxian.auction.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;

public class SharedPreferencesUtils {
    // Sharedpreference文件名称
    private static final String FILE_NAME = "share_date";

    /**
     * 保存数据的方法，拿到数据保存类型的具体类型，
     * 根据不同类型调用不同的保存方法
     */
    public static void setParam(String key, Object object) {

        // Null values are ignored, leaving any stored value unchanged.
        if (object == null) {
            return;
        }

        String type = object.getClass().getSimpleName();
        SharedPreferences sp = MyApplicationApp.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }
        // Any other type, such as Double, matches no branch, so commit runs with nothing written.
        editor.commit();
    }

    /**
     * 获取保存数据的方法，通过传入的缺省值类型判断调用哪种获值方法
     */
    public static Object getParam(String key, Object defaultObject) {
        // The default must be non-null, since its class decides which read runs.
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sp = MyApplicationApp.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        if ("String".equals(type)) {
            return sp.getString(key, (String) defaultObject);
        } else if ("Integer".equals(type)) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(type)) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Reached only for a default of an unsupported type.
        return null;
    }
}
