/*
 * Stores two splash-ad values in the app's default SharedPreferences: the text form of the last ad
 * entity whose media download was started, and the region ID sent with advertisement queries. Each
 * setter writes synchronously with commit(), so a later getter sees the new value.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.splash.download;

import android.preference.PreferenceManager;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;

public class AdDownUtil {

    /**
     * 上次广告的媒体信息
     */
    public static String getLastAdShowMedia() {
        // Returns an empty string when nothing is stored, so callers can call equals on the result
        // without a null check.
        return PreferenceManager.getDefaultSharedPreferences(MyApplicationApp.getInstance()).getString("LastAdShowMedia", "");
    }

    public static void setLastAdShowMedia(String showMedia) {
        PreferenceManager.getDefaultSharedPreferences(MyApplicationApp.getInstance()).edit().putString("LastAdShowMedia", showMedia).commit();
    }

    /**
     * 地区ID(默认为  全国)
     */
    public static final int ALL_CHINA=0;

    public static int getRegionIDForAD() {
        // Falls back to ALL_CHINA (0) until a region has been stored.
        return PreferenceManager.getDefaultSharedPreferences(MyApplicationApp.getInstance()).getInt("RegionIDForAD", ALL_CHINA);
    }

    public static void setRegionIDForAD(int id) {
        PreferenceManager.getDefaultSharedPreferences(MyApplicationApp.getInstance()).edit().putInt("RegionIDForAD", id).commit();
    }

}
