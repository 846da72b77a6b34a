package com.cynorix.purchaser.dshxian.auction.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;

/**
 * System helpers; extends SystemUtils (isAPPALive).
 */
public class SystemUtil extends SystemUtils {

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Whether the storage volume at that path is mounted (readable and writable).
     */
    public static boolean checkSDCardMount(Context context, String path) {
        if (path == null) {
            return false;
        }
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        String state = ReflectUtil.invoke("getVolumeState", storageManager, String.class,
                new Class<?>[]{String.class}, new Object[]{path});
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * Makes the app ignore the system font size setting, so the layouts keep their designed
     * text sizes.
     */
    @SuppressWarnings("deprecation")
    public static void initSysSettings(Activity activity) {
        Resources resources = activity.getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
