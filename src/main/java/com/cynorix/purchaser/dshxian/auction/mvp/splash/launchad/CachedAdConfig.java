/*
 * Holds the cached launch-ad config along with the MD5 of its downloaded media file, and fixes the
 * file paths the media is written to. save() and get() go through the application's preference
 * manager, and save rejects a config whose LaunchADConfig is null. isExit reports whether a stored
 * config with an entity exists.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.splash.launchad;

import android.os.Environment;
import android.support.annotation.NonNull;

import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;

import java.io.File;

public class CachedAdConfig {

    /**
     * Both paths sit at the root of external storage with fixed names, so each new download of a
     * type overwrites the previous file.
     */
    public static final String AD_IMG_PATH=Environment.getExternalStorageDirectory() + File.separator+"test.png";

    public static final String AD_VIDEO_PATH = Environment.getExternalStorageDirectory() + File.separator+"test.mp4";


    @NonNull
    private LaunchADConfig mLaunchADConfig;
    /**
     * Stays an empty string until setMd5 is called.
     */
    private String md5 = "";


    @NonNull
    public LaunchADConfig getLaunchADConfig() {
        return mLaunchADConfig;
    }

    public void setLaunchADConfig(@NonNull LaunchADConfig launchADConfig) {
        mLaunchADConfig = launchADConfig;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public static void save(CachedAdConfig cachedAdConfig) {
        // The download service sets the config before every call, so this exception only fires for
        // callers that skip setLaunchADConfig.
        if (cachedAdConfig ==null || cachedAdConfig.getLaunchADConfig() ==null) {
            throw new IllegalArgumentException("mLaunchADConfig is null, please check!");
        }
        MyApplicationApp.getInstance().getPrefManager().saveCachedAdConfig(cachedAdConfig);
    }


    public static CachedAdConfig get() {
        CachedAdConfig cachedAdConfig = MyApplicationApp.getInstance()
                .getPrefManager()
                .getCachedAdConfig();
        return cachedAdConfig;
    }


    /**
     * Reads storage again through get() on every call, so it reflects the latest save.
     */
    public static boolean isExit() {
        CachedAdConfig cachedAdConfig = get();
        if (cachedAdConfig == null) {
            return false;
        } else if (cachedAdConfig.getLaunchADConfig() == null) {
            return false;
        } else {
            return cachedAdConfig.getLaunchADConfig().getEntity() != null;
        }
    }
}
