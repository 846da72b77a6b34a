/*
 * Checks locally whether a cached launch ad may be played. The current time must lie within the
 * entity's start and end times, maxPlayNum must be positive, and the stored file MD5 must equal
 * the entity's md5Value. AdMaster combines this result with the server's enablePlay flag.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.splash.launchad;

import android.content.Context;
import android.support.annotation.NonNull;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.orhanobut.logger.Logger;

public class CacheAdManager {

    @NonNull
    public CachedAdConfig cachedAdConfig;
    private Context mContext;

    public CacheAdManager(@NonNull CachedAdConfig cachedAdConfig)
    {
        this.cachedAdConfig = cachedAdConfig;
        this.mContext = MyApplicationApp.getInstance();
    }

    private static final String TAG = "CacheAdManager";

    public boolean isSatisfyPlayCondition() {
        // A null cache, as when nothing was ever saved, means the ad is not playable.
        if (cachedAdConfig == null) {
            return false;
        }

        LaunchADConfig launchADConfig = cachedAdConfig.getLaunchADConfig();
        LaunchADConfig.EntityBean entity = launchADConfig.getEntity();

        if (launchADConfig == null || entity == null) {
            return false;
        }

        //播放时间
        if (System.currentTimeMillis() < entity.getStartTime()
                || System.currentTimeMillis() > entity.getEndTime()) {
            // Both bounds are inclusive: a current time equal to startTime or endTime still
            // passes. The values are compared against System.currentTimeMillis().
            Logger.i( "time wrong");
            return false;
        }
        //看看播放次数
        if (entity.getMaxPlayNum() <= 0) {
            Logger.i( "getMaxPlayNum< 0");
            return false;
        }

        String md5 = cachedAdConfig.getMd5();
        // Hash comparison rejects a cached file that no longer matches the media the server
        // currently describes, for example after the media was replaced.
        if (!md5.equals(entity.getMd5Value())) {//文件是否更新
            Logger.i( "md5 wrong");
            return false;
        }


        return true;

    }


    @NonNull
    public LaunchADConfig getADConfig() {
        return cachedAdConfig.getLaunchADConfig();
    }


}
