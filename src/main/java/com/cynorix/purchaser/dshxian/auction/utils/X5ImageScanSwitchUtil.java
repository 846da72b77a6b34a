/*
 * Stores num under a fixed image-scan switch key in a preferences file named after the current
 * process.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

public class X5ImageScanSwitchUtil {

    public static void X5ImageScanSwitch(Context mContext, int num){
        try {
            // 进程名称带":"时无法拿到SP实例，需替换为"_"
            final int myPid = android.os.Process.myPid();
            String processName = "";
            ActivityManager manager = (ActivityManager) mContext
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // Finds the running process whose pid matches this one. If none matches, the name
            // stays empty and the file becomes "_tbs_public_settings".
            for (ActivityManager.RunningAppProcessInfo process : manager
                    .getRunningAppProcesses()) {
                if (process.pid == myPid) {
                    processName = process.processName;
                }
            }
            // Colons are replaced with underscores, so process "app:web" uses the file
            // "app_web_tbs_public_settings". Mode 0 is MODE_PRIVATE.
            SharedPreferences sp = mContext.getSharedPreferences(processName.replace(":", "_") + "_tbs_public_settings", 0);
            SharedPreferences.Editor spe = sp.edit();
            spe.putInt("key_tbs_general_feature_switch_click_image_scan", num);

            // commit writes synchronously. Any exception, such as a null process list, is
            // swallowed and leaves the setting unchanged.
            spe.commit();
        } catch (Exception e) {
        }
    }
}
