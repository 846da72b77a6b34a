/*
 * Decides where the app goes after the splash screen. goToNextPage first lets openByBrowsers
 * handle a deep link from the Intent data. If that returns false, it clears is_first when ten days
 * have passed or the version rose, then either fetches the logged-in user's profile or opens
 * login. The profile path saves the MyInfoBean entity, and goAuthentication then picks home or an
 * authentication screen from identity and org status. gotoHome and gotoLogin set is_first and
 * stamp last_login_time and last_version_name, which the next launch compares against;
 * clickJumpEvent separately acts on the cached launch ad's target type.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.splash;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.launchad.CachedAdConfig;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.launchad.LaunchADConfig;
import com.cynorix.purchaser.dshxian.auction.network.purchase.PurchaseApiRequestor;
import com.cynorix.purchaser.dshxian.auction.utils.DeviceUtil;
import com.cynorix.purchaser.dshxian.auction.utils.IntentUtils;
import com.cynorix.purchaser.dshxian.auction.utils.LongUtils;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.orhanobut.logger.Logger;

import me.androidlibrary.base.BaseObserver;

public class SplashUtil {


    /**
     * Values of the sourceType query parameter that decide which analytics event a deep link
     * records.
     */
    public static final String SOURCE_TYPE_SMS = "SMS";

    public static final String SOURCE_TYPE_INVITE_SMS = "INVITESMS";

    // -- 斜杠后的路径内容

    public static final String SUPPLY_DETAIL_SCHEME = "/supplydetail";

    public static final String NEED_DETAIL_SCHEME = "/needdetail";

    public static final String ENTERPRISE_DETAIL_SCHEME = "/enterprisedetail";

    public static final String WEB_DETAIL_SCHEME = "/webdetail";

    public static final String WEATHER_DETAIL_SCHEME = "/weather";

    public static final String MARKET_DETAIL_SCHEME = "/market";

    public static final String MESSAGE_MATCH_LIST =  "/matchMessagelist";

    public static final String FARMER_CIRCLEDETAIL_SCHEME = "/goFarmersCircleDetail";

    public static final String QUOTED_PRICE = "/goQuotedPrice";

    /**
     * Ten days in milliseconds: 10 × 24 × 60 × 60 × 1000 = 864,000,000, which still fits in the
     * int arithmetic done before widening to long.
     */
    private static final long MAX_TIME = 10 * 24 * 60 * 60 * 1000;


    /**
     * 处理点击其他入口（浏览器等）打开app操作
     *
     * @param intent
     */
    public static boolean openByBrowsers(Activity activity,Intent intent) {
        // No Intent data means an ordinary launcher start, so false lets goToNextPage continue its
        // usual routing.
        Uri uri = intent.getData();
        if (uri == null) {
            Logger.i("app start by user click");
            return false;
        }

        Logger.i("app start by 3rd party,and scheme is --> " + intent.getDataString());

        // sourceType is read from a fresh parse of the data string, which holds the same text as
        // uri, so it matches what uri itself would return.
        Uri params = Uri.parse(intent.getDataString());
        String sourceFrom = params.getQueryParameter("sourceType");

        String path = uri.getPath();
        // An empty path still counts as an ordinary start: the SMS source events are recorded, but
        // false is returned so the regular routing runs.
        if (TextUtils.isEmpty(path)) {
            Logger.i("app start go to HomePage " );
            if (SOURCE_TYPE_SMS.equals(sourceFrom)){
                UmengUils.recordEvent(activity,"sms_call_app");
            }else if(SOURCE_TYPE_INVITE_SMS.equals(sourceFrom)){
                UmengUils.recordEvent(activity,"sms_call_app_invite");
            }
            return false;
        }
        // Each known path returns true so goToNextPage stops. Most branches also finish the splash
        // activity, but the match-message and quoted-price paths return true without finishing it.
        // An unmatched path falls through to false.
        if (TextUtils.equals(path, SUPPLY_DETAIL_SCHEME)) {
            if (SOURCE_TYPE_SMS.equals(sourceFrom)){
                UmengUils.recordEvent(activity,"sms_call_app_supply");
            }


            String supplyId = uri.getQueryParameter("id");
            try {
                // The activity finishes whether or not the id parses.
                long id = LongUtils.parseLong(supplyId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            activity.finish();
            return true;
        } else if (TextUtils.equals(path, NEED_DETAIL_SCHEME)) {
            if (SOURCE_TYPE_SMS.equals(sourceFrom)){
                UmengUils.recordEvent(activity,"sms_call_app_order");
            }
            String needId = uri.getQueryParameter("id");
            try {
                long id = LongUtils.parseLong(needId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            activity.finish();
            return true;
        } else if (TextUtils.equals(path, ENTERPRISE_DETAIL_SCHEME)) {

            if (SOURCE_TYPE_SMS.equals(sourceFrom)){
                UmengUils.recordEvent(activity,"sms_call_app_corp");
            }
            String enterPriseId = uri.getQueryParameter("id");
            activity.finish();
            return true;
        } else if (TextUtils.equals(path, WEB_DETAIL_SCHEME)) {
            if (SOURCE_TYPE_SMS.equals(sourceFrom)){
                UmengUils.recordEvent(activity,"sms_call_app_h5");
            }

            String title = uri.getQueryParameter("title");
            String queryStr = uri.toString();
            Logger.i("supply detail has queryStr: " + queryStr);
            // The url part is everything after the first "url=" (4 characters, hence +4). For a
            // query "title=a&url=X&k=1" it logs "X&k=1", which keeps any parameters that belong to
            // the embedded address; with no "url=" it logs an empty string.
            Logger.i("supply detail has title: " + title + "; url-->" + (TextUtils.isEmpty(queryStr) || queryStr.indexOf("url=") == -1 ? "" : (queryStr.substring(queryStr.indexOf("url=") + 4, queryStr.length()))));

            activity.finish();
            return true;
        } else if (TextUtils.equals(path, WEATHER_DETAIL_SCHEME)) {
            if (SOURCE_TYPE_SMS.equals(sourceFrom)){
                UmengUils.recordEvent(activity,"sms_call_app_h5");
            }
            // Coordinates come from stored preferences, not from the link. A missing or
            // non-numeric value is swallowed by the broad catch, and the activity still finishes.
            String latitude = MyApplicationApp.getInstance().getPrefManager().getlat();
            String longitude = MyApplicationApp.getInstance().getPrefManager().getlon();
            try{
                double lag = Double.valueOf(latitude).doubleValue();
                double lo = Double.valueOf(longitude).doubleValue();
            }catch (Exception e){
            }
            activity.finish();
            return true;
        } else if (TextUtils.equals(path, MARKET_DETAIL_SCHEME)) {
            if (SOURCE_TYPE_SMS.equals(sourceFrom)){
                UmengUils.recordEvent(activity,"sms_call_app_h5");
            }
            activity.finish();
            return true;
        } else if (TextUtils.equals(path, MESSAGE_MATCH_LIST)) {
            if (SOURCE_TYPE_SMS.equals(sourceFrom)){
                UmengUils.recordEvent(activity,"sms_call_app_h5");
            }
            return true;
        } else if (TextUtils.equals(path, FARMER_CIRCLEDETAIL_SCHEME)) {
            if (SOURCE_TYPE_SMS.equals(sourceFrom)){
            }
            String circleId = uri.getQueryParameter("id");
            try {
                long id = LongUtils.parseLong(circleId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            activity.finish();
            return true;
        } else if (TextUtils.equals(path, QUOTED_PRICE)) {
            if (SOURCE_TYPE_SMS.equals(sourceFrom)) {
            }
            // This branch reads strId instead of id, and reads sourceType again from uri.
            String quotedPriceId = uri.getQueryParameter("strId");
            String msgSource = uri.getQueryParameter("sourceType");
            return true;
        }
        return false;
    }

    public static void clickJumpEvent(Activity activity){
        // Each level of the cached launch-ad config is null-checked, so a missing cache, config or
        // entity does nothing.
        CachedAdConfig cachedAdConfig = CachedAdConfig.get();
        if(cachedAdConfig!=null&&cachedAdConfig.getLaunchADConfig()!=null&&cachedAdConfig.getLaunchADConfig().getEntity()!=null){
            LaunchADConfig.EntityBean bean = cachedAdConfig.getLaunchADConfig().getEntity();
            // Types 1 and 4 take the target value as a string and finish. Types 2 and 3 finish
            // only if LongUtils.parseLong accepts the value, so a bad id leaves the splash open.
            // Any other type does nothing.
            if(bean.getTargetType()==1){
                String url = bean.getTargetValue();
                activity.finish();
            }else if(bean.getTargetType()==2){
                try {
                    Long supplyId=  Long.valueOf(LongUtils.parseLong(bean.getTargetValue()));
                    activity.finish();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }else if(bean.getTargetType()==3){
                try {
                    Long id =  Long.valueOf(LongUtils.parseLong(bean.getTargetValue()));
                    activity.finish();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }else if(bean.getTargetType()==4){
                String url = bean.getTargetValue();
                activity.finish();
            }
        }
    }

    /**
     * 根据外部入口和登录状态跳转到下一页面
     *
     * @param activity
     * @param intent
     */
    public static void goToNextPage(Activity activity, Intent intent) {
        // 如果是从外部跳转过来的
        if (openByBrowsers(activity, intent)) {
            // A handled deep link ends here, so neither the is_first reset nor the login routing
            // runs, and no launch stamp is written.
            return;
        }


        // ---检查版本号变化或距上次登录超时，若是则重置首次标记
        long lastLoginTime = PreferencesUtils.getLong(activity, "last_login_time");
        String lastVersionName = PreferencesUtils.getString(activity, "last_version_name");
        // A missing or empty stored name becomes "" so compareVersionNames never splits null.
        lastVersionName = TextUtils.isEmpty(lastVersionName) ? "" : lastVersionName;
        String currentVersionName = DeviceUtil.getVersionName(activity);
        // is_first is reset when at least MAX_TIME has passed since the stored time, or when the
        // current version name sorts after the stored one. Names are compared part by part,
        // numerically where both parts are numbers, so "1.10" sorts above "1.9". An empty stored
        // name makes any non-empty current name count as newer.
        if (System.currentTimeMillis() - lastLoginTime >= MAX_TIME
                || compareVersionNames(currentVersionName, lastVersionName) > 0) {
            // For example, with a stored time 11 days ago the difference exceeds 864,000,000 ms,
            // so is_first becomes false even when the version is unchanged.
            PreferencesUtils.putBoolean(activity, "is_first", false);
        }

        // 判断用户是否已经登录
        User user = MyApplicationApp.getInstance().getPrefManager().getUser();
        // A stored user marked as logged in goes through the profile fetch, with its string id
        // parsed to a long by Long.valueOf. A null user, or one not logged in, goes to login.
        if (user != null && user.isLogin()) {
            getMyDetail(activity,Long.valueOf(user.getUserId()));

        } else {
            gotoLogin(activity);
        }
    }
    /**
     * Returns the sign of the first differing part. A part missing on one side counts as 0, so
     * "1.0" equals "1". When either part is not a plain number, the pair falls back to
     * String.compareTo and only the sign matters: "2a" against "10" is positive because '2' sorts
     * after '1'.
     */
    private static int compareVersionNames(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String sa = i < pa.length ? pa[i] : "";
            String sb = i < pb.length ? pb[i] : "";
            int c;
            try {
                // Empty parts are mapped to 0 before parsing, since Long.parseLong rejects an
                // empty string.
                long la = sa.isEmpty() ? 0 : Long.parseLong(sa);
                long lb = sb.isEmpty() ? 0 : Long.parseLong(sb);
                c = la < lb ? -1 : (la == lb ? 0 : 1);
            } catch (NumberFormatException e) {
                c = sa.compareTo(sb);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
    /**
     * Stamps is_first true with the current time and version name, so the next launch clears
     * is_first only after ten days or a version rise. Finishing keeps the splash out of the back
     * stack.
     */
    private static void gotoHome(Activity activity) {
        IntentUtils.goMainActivityMvp(activity);
        PreferencesUtils.putBoolean(activity, "is_first", true);
        PreferencesUtils.putLong(activity, "last_login_time", System.currentTimeMillis());
        PreferencesUtils.putString(activity, "last_version_name", DeviceUtil.getVersionName(activity));
        activity.finish();
    }
    /**
     * Same bookkeeping as gotoHome but opens the mobile-number login screen, so a fresh stamp is
     * written even when the user is not logged in.
     */
    private static void gotoLogin(Activity activity) {
        IntentUtils.goLoginInputMobileActivity(activity);
        PreferencesUtils.putBoolean(activity, "is_first", true);
        PreferencesUtils.putLong(activity, "last_login_time", System.currentTimeMillis());
        PreferencesUtils.putString(activity, "last_version_name", DeviceUtil.getVersionName(activity));
        activity.finish();
    }
    /**
     * 根据身份和审核状态判断需要跳转的页面
     */
    private static void goAuthentication(Activity activity){
        // Identity 1 goes home. Identity 2 branches on org auth status, and any other identity
        // opens the general authentication screen. An org status outside 1–3 opens the company
        // authentication screen.
        MyInfoBean.EntityBean entityBean = MyApplicationApp.getInstance().getPrefManager().getMy();
        // The profile is read back from preferences, so this relies on getMyDetail having saved a
        // non-null entity just before. Only the home branches stamp the launch flags and finish
        // the splash; the authentication screens open without either.
        if(entityBean.getIdentity()==1){
            gotoHome(activity);
        }else if(entityBean.getIdentity()==2){//公司用 识别认证状态
            if(entityBean.getOrgAuthStatus()==1){//已认证
                gotoHome(activity);
            }else if(entityBean.getOrgAuthStatus()==2){//认证申请中
                IntentUtils.goCompanyAuthenticationApplyIngActivity(activity,true);
            }else if(entityBean.getOrgAuthStatus()==3){//认证不通过
                IntentUtils.goCompanyAuthenticationActivity(activity,entityBean.getOrgAuthStatus(),true,true);
            }else{
                IntentUtils.goCompanyAuthenticationActivity(activity,entityBean.getOrgAuthStatus(),true,true);
            }
        }else{
            IntentUtils.goAllAuthenticationActivity(activity,true);
        }
    }

    public static void getMyDetail(final Activity context, long userId) {
        BaseObserver observer = new BaseObserver<MyInfoBean>(context,false) {

            @Override
            public void onSuccess(MyInfoBean myInfoBean) {

                // Only a response with a non-null entity is saved and routed. A null body or
                // entity leaves the splash where it is, and a failure gets only the base onFailure
                // handling.
                if(myInfoBean!=null&&myInfoBean.getEntity()!=null){

                    // The save must come first, because goAuthentication reads the entity from
                    // preferences rather than receiving it.
                    MyApplicationApp.getInstance().getPrefManager().saveMy(myInfoBean.getEntity());
                    goAuthentication(context);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        };
        PurchaseApiRequestor.getMyDetail(userId).subscribe(observer);

    }
}
