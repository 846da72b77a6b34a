/*
 * Tells whether this app's process is in the background. It scans the running app processes for
 * the one named after the package and checks that process's importance level.
 */
package com.cynorix.purchaser.dshxian.auction.receiver;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.util.List;

public class MyReceiverTool {


    /**
     * 是否在后台
     *
     * @param context
     * @return
     */
    public static boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // Only the first process whose name equals the package decides the result. Any importance
        // below foreground, including visible, counts as background. If no process matches, false
        // is returned.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                Log.i(context.getPackageName(), "此appimportace =" + appProcess.importance + ",context.getClass().getName()=" + context.getClass().getName());
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.i(context.getPackageName(), "处于后台" + appProcess.processName);
                    return true;
                } else {
                    Log.i(context.getPackageName(), "处于前台" + appProcess.processName);
                    return false;
                }
            }
        }
        return false;
    }

}
