/*
 * Checks whether a process with exactly the given name appears in ActivityManager's list of
 * running app processes.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class SystemUtils {

    /**
     * The match is exact string equality, so a secondary process named "pkg:remote" does not count
     * for "pkg".
     */
    public static boolean isAPPALive(Context mcontext, String pkg) {
        boolean isAppRunning = false;
        ActivityManager am = (ActivityManager) mcontext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : list) {
            if (pkg.equals(info.processName)) {
                isAppRunning = true;
                break;
            }
        }
        return isAppRunning;
    }

}
