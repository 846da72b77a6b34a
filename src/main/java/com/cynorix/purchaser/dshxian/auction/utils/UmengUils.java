/*
 * Wraps the Umeng MobclickAgent API in static helpers for SDK setup, account sign-in and sign-off,
 * and custom events. Several helpers pack their arguments into a String map under fixed keys such
 * as name, url or userid before sending. init configures the SDK for phone devices in the normal
 * scenario and turns on activity duration tracking.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.app.Activity;
import android.content.Context;

import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class UmengUils {

    public static void recordEvent(Context context,String event) {
        MobclickAgent.onEvent(context, event );
    }

    /**
     * 帐号激活 保存用户帐号
     *
     * @param accountid
     */
    public static void ActivateAccount(String accountid) {
        // Appending an empty string turns a null id into the text "null" instead of passing null.
        MobclickAgent.onProfileSignIn(accountid + "");
    }

    /**
     * 帐号退出
     */
    public static void DeActivateAccount() {
        MobclickAgent.onProfileSignOff();
    }

    /**
     * Sends the given event with a single name attribute, after logging the value.
     */
    public static void recordEventAndCount( Context context,String event,String name ) {
        Logger.i("name is " + name);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("name", name);
        MobclickAgent.onEvent(context, event, params);
    }

    public static void recordEvent_HOME_ACTIVITYBANNER( Context context,String url ) {
        Logger.i("url is " + url);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("url", url);
        MobclickAgent.onEvent(context, UmengEvents.HOME_ACTIVITYBANNER, params);
    }

    public static void recordEvent_ALLCATEGORY_ITEM( Context context,String name ) {
        Logger.i("url is " + name);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("name", name);
        MobclickAgent.onEvent(context, UmengEvents.ALLCATEGORY_ITEM, params);
    }

    /**
     * The three levels are joined with underscores into one name value. For example, "A", "B" and
     * "C" give "A_B_C", and a null part appears as "null".
     */
    public static void recordEvent_HOME_SEASON( Context context,String top,String second,String third ) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("name",top+"_"+second+"_"+third);
        MobclickAgent.onEvent(context, UmengEvents.HOME_SEASON, params);
    }

    /**
     * Every value is concatenated with an empty string, so ints become decimal text and null URLs
     * become "null". For example, type 2 and id 15 are sent as "2" and "15".
     */
    public static void recordEvent_HOME_BANNER(Context mContext, int type, int id, String action_url, String url) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("type", ""+type);
        params.put("specialid", ""+id);
        params.put("url", ""+action_url);
        params.put("imageurl", ""+url);
        MobclickAgent.onEvent(mContext, UmengEvents.HOME_BANNER, params);
    }

    public static void recordLogin(Activity context, String loginName) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", loginName);
        // Uses the fixed event id __login. Unlike recordRegister, a null loginName goes into the
        // map as null rather than "null".
        MobclickAgent.onEvent(context, "__login", params);
    }

    public static void recordRegister(Activity activity, String loginName) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", "" + loginName);
        MobclickAgent.onEvent(activity, "__register", params);
    }

    /**
     * 配置友盟统计
     */
    public static void init(Context context) {
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.openActivityDurationTrack(true);
    }
}
