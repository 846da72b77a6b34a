/*
 * Gives the rest of the app named getters and setters for saved state, keeping every key in one
 * place. Simple values go through SharedPreferencesUtils into its own file, where the type of the
 * default passed to each getter chooses which typed read runs. Whole objects go through
 * SharedPreferencesObjectUtils as JSON in the default preferences. Getters return a fixed default
 * when a key was never set, and object getters return a fresh instance instead of null. Saving the
 * region id also hands it to AdDownUtil.
 */
package com.cynorix.purchaser.dshxian.auction.cache;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.download.AdDownUtil;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.launchad.CachedAdConfig;

/**
 * Description：对SharedPreferences中key-value的操作仅限于在此工具类中进行
 */
public class PrefManager implements AddressDefaultValue {

    //首次登录是否有显示信息
    private static final String KEY_FIRST_INFO = "base_first_info";

    //基础配置文件 config_json
    private static final String KEY_BASE_CONFIG = "base_config";


    //省 中文 如四川省
    private static final String KEY_BASE_PROVINCE = "base_province";

    //市 中文 如成都
    private static final String KEY_BASE_ADDRESS = "base_address";

    /**
     * Read back with a fixed district-level address as the fallback when nothing was saved.
     */
    private static final String KEY_BASE_ALL_ADDRESS = "base_all_address";

    //市 中文拼音 如chengdu
    private static final String KEY_BASE_DISTRICT = "base_district";

    private static final String KEY_DISTRICT_DETAIl = "district_detail";

    private static final String KEY_STREET_NAME = "street_name";

    //经度
    private static final String KEY_BASE_LON = "base_lon";

    //纬度
    private static final String KEY_BASE_LAT = "base_lat";

    //地区id
    private static final String KEY_BASE_REGISTERID = "base_registerId";

    /**
     * This key lives in the default preferences used by SharedPreferencesObjectUtils, not in the
     * named file that the simple-value keys above use.
     */
    private static final String KEY_CACHED_ADVERTISEMENT = "cached_advertise";





    public void setFirstInfo(Boolean firstInfo){
        // A null argument is dropped by setParam, so the previously saved value stays.
        SharedPreferencesUtils.setParam(KEY_FIRST_INFO, firstInfo);
    }

    public Boolean getFirstInfo() {
        // The default is true, so the flag reads true until something saves false.
        Object firstInfo = SharedPreferencesUtils.getParam(KEY_FIRST_INFO, true);
        return (Boolean) firstInfo;
    }






    /**
     * 保存baseconfig
     */
    public void setBaseConfig(String baseConfig) {
        SharedPreferencesUtils.setParam(KEY_BASE_CONFIG, baseConfig);
    }

    /**
     * 获得当前baseconfig
     */
    @Nullable
    public String getBaseConfig() {
        // Reads as an empty string, not null, when nothing has been saved.
        Object config = SharedPreferencesUtils.getParam(KEY_BASE_CONFIG, "");
        return (String) config;
    }


    /**
     * 保存省份中文
     */
    public void setProvince(String province) {
        SharedPreferencesUtils.setParam(KEY_BASE_PROVINCE, province);
    }

    /**
     * 获得当前省份中文
     */
    @Nullable
    public String getProvince() {
        Object mPrivince = SharedPreferencesUtils.getParam(KEY_BASE_PROVINCE, "");
        return (String) mPrivince;
    }




    /**
     * 保存城市中文
     */
    public void setAddress(String address) {
        SharedPreferencesUtils.setParam(KEY_BASE_ADDRESS, address);
    }

    /**
     * 获得当前城市中文
     */
    @Nullable
    public String getAddress() {
        // Unlike the province, the city falls back to a fixed non-empty name.
        Object mAddress = SharedPreferencesUtils.getParam(KEY_BASE_ADDRESS, "成都市");
        return (String) mAddress;
    }

    /**
     * 保存完整地址
     */
    public void setAllAddress(String allAddress) {
        SharedPreferencesUtils.setParam(KEY_BASE_ALL_ADDRESS, allAddress);
    }

    @Nullable
    public String getAllAddress() {
        Object mAddress = SharedPreferencesUtils.getParam(KEY_BASE_ALL_ADDRESS, "成都市武侯区");
        return (String) mAddress;
    }

    /**
     * 保存市拼音
     */
    public void setBaseDistrict(String district) {
        SharedPreferencesUtils.setParam(KEY_BASE_DISTRICT, district);
    }

    /**
     * 获得当前城市拼音
     */
    @Nullable
    public String getBaseDistrict() {
        Object mDistrict = SharedPreferencesUtils.getParam(KEY_BASE_DISTRICT, "");
        return (String) mDistrict;
    }

    /**
     * 保存地址详情
     */
    public void setDistrictDetail(String detail) {
        SharedPreferencesUtils.setParam(KEY_DISTRICT_DETAIl, detail);
    }

    @Nullable
    public String getDistrictDetail() {
        Object mAddress = SharedPreferencesUtils.getParam(KEY_DISTRICT_DETAIl, "");
        return (String) mAddress;
    }

    /**
     *保存地址街道信息
     */
    public void setStreet(String address) {
        SharedPreferencesUtils.setParam(KEY_STREET_NAME, address);
    }

    @Nullable
    public String getStreet() {
        Object mAddress = SharedPreferencesUtils.getParam(KEY_STREET_NAME, "火车南站");
        return (String) mAddress;
    }

    /**
     * 保存经纬度
     */
    public void setlon(String lon) {
        // Coordinates are stored as strings, so they must always be read with a String default. A
        // read on this key with a default of another type would make SharedPreferences throw
        // ClassCastException.
        SharedPreferencesUtils.setParam(KEY_BASE_LON, lon);
    }

    @Nullable
    public String getlon() {
        // The fallback text has the same digits as DEF_LON, and getlat's fallback has the same
        // digits as DEF_LAT.
        Object mLatLon = SharedPreferencesUtils.getParam(KEY_BASE_LON, "104.0723725172");
        return (String) mLatLon;
    }

    public void setlat(String lat) {
        SharedPreferencesUtils.setParam(KEY_BASE_LAT, lat);
    }

    @Nullable
    public String getlat() {
        Object mLatLon = SharedPreferencesUtils.getParam(KEY_BASE_LAT, "30.6633976913");
        return (String) mLatLon;
    }

    public void setregisterId(int id) {
        // Stored through the Integer branch of setParam, then passed to
        // AdDownUtil.setRegionIDForAD so the ad code gets the same id.
        SharedPreferencesUtils.setParam(KEY_BASE_REGISTERID, id);
        AdDownUtil.setRegionIDForAD(id);
    }

    @Nullable
    public int getregisterId() {
        // The Integer default makes getParam use getInt, so a never-set id reads as DEF_REGION_ID.
        // The cast then unboxes the returned Integer.
        Object mLatLon = SharedPreferencesUtils.getParam(KEY_BASE_REGISTERID, DEF_REGION_ID);
        return (int) mLatLon;
    }



    /**
     * 保存该user实例,登录成功后都会保存user
     */
    private static final String KEY_USER_WHEN_LOGIN = "user_data_when_log_in";


    public void saveUser(User user) {
        // Serialized to JSON and written to the default preferences, replacing any user saved
        // earlier.
        SharedPreferencesObjectUtils.save(KEY_USER_WHEN_LOGIN, user);
    }

    /**
     * 前台代码需我们将返回的user做简单实例化，此处建议做实例化处理
     */
    @NonNull
    public User getUser() {
        // 获取userb而是直接返回一个实例化对象user，是为了防止getUser时，本就无user,从而空指针
        User user = SharedPreferencesObjectUtils.get(User.class, KEY_USER_WHEN_LOGIN);
        // With nothing saved, the stored string is empty and Gson returns null for empty input, so
        // the caller gets a new User instead. A parse failure also reaches here as null.
        return user == null ? new User() : user;
    }


    //我的页面头部信息 我的关注..............
    private static final String KEY_My_Basic_Infor = "my_basic_infor";

    public void saveMy(MyInfoBean.EntityBean my) {
        SharedPreferencesObjectUtils.save(KEY_My_Basic_Infor, my);
    }

    /**
     *
     * 无缓存时返回一个新的实例，避免空指针
     */
    @NonNull
    public MyInfoBean.EntityBean getMy() {
        MyInfoBean.EntityBean my = SharedPreferencesObjectUtils.get(MyInfoBean.EntityBean.class, KEY_My_Basic_Infor);
        // Uses the same empty-or-failed-read fallback as getUser.
        return my == null ? new MyInfoBean.EntityBean() : my;
    }


    //缓存广告数据
    /**
     * 无缓存时返回一个新的实例，避免空指针
     */

    @NonNull
    public CachedAdConfig getCachedAdConfig() {
        CachedAdConfig cachedAdConfig = SharedPreferencesObjectUtils.get(CachedAdConfig.class, KEY_CACHED_ADVERTISEMENT);
        // Uses the same fallback to a new instance as getUser.
        return cachedAdConfig == null ? new CachedAdConfig() : cachedAdConfig;
    }


    public void saveCachedAdConfig(CachedAdConfig cachedAdConfig) {
        SharedPreferencesObjectUtils.save(KEY_CACHED_ADVERTISEMENT, cachedAdConfig);
    }


}
