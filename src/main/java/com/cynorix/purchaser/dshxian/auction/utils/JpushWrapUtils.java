/*
 * Keeps a JPush registration id available: saving stores a non-empty id in shared preferences, and
 * reading prefers the SDK's live value, then the saved one.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.cache.SharedPreferencesUtils;

public class JpushWrapUtils {
    public static boolean saveRegistId(String registId) {
        // A null or empty id is rejected with false and nothing is stored.
        if (TextUtils.isEmpty(registId)) {
            return false;
        }
        SharedPreferencesUtils.setParam("JPushInterface_EXTRA_REGISTRATION_ID", registId);
        return true;
    }

    @NonNull
    public static String getRegistId() {
        String registrationID = JPushInterface.getRegistrationID(MyApplicationApp.getInstance());
        if (TextUtils.isEmpty(registrationID)) {
            registrationID = (String)SharedPreferencesUtils.getParam("JPushInterface_EXTRA_REGISTRATION_ID", "");
        }
        if (TextUtils.isEmpty(registrationID)) {
            // A fixed placeholder stands in when both sources are empty, so the result is never
            // empty, as @NonNull declares.
            registrationID = "nogetjpushid";
        }
        return registrationID;
    }

}
