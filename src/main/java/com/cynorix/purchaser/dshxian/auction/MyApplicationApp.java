/*
 * Application subclass that sets up shared state and third-party SDKs when the app process starts.
 * onCreate always records the singleton instance and a new PrefManager. It then returns early in
 * any process that is not the main one, so SDK setup, native library loading and the auction
 * first-entry flag happen only in the main process. The main-process check compares the package
 * name with the name of the running process whose pid matches this one.
 */
package com.cynorix.purchaser.dshxian.auction;

import android.app.ActivityManager;
import android.util.Log;

import cn.beecloud.BeeCloud;

import com.aliyun.common.httpfinal.QupaiHttpFinal;
import com.cynorix.purchaser.dshxian.auction.cache.PrefManager;
import com.cynorix.purchaser.dshxian.auction.service.InitializeService;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;
import com.cynorix.purchaser.dshxian.auction.utils.UmengUils;
import com.cynorix.purchaser.dshxian.auction.utils.X5ImageScanSwitchUtil;
import com.tencent.smtt.sdk.QbSdk;

import me.androidlibrary.base.BaseApplication;

public class MyApplicationApp extends BaseApplication {
    /**
     * Assigned in onCreate; getInstance returns null before onCreate has run.
     */
    private static MyApplicationApp mInstance;
    private PrefManager mPrefManager;

    public PrefManager getPrefManager() {
        return mPrefManager;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mPrefManager = new PrefManager();
        // Secondary processes of the app also run onCreate; returning here skips the SDK setup
        // below, while getInstance and getPrefManager still work there.
        if (!isMainProcess()){
            return;
        }

        UmengUils.init(this);

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5内核初始化完成的回调
                Log.d("app", " onViewInitFinished is " + arg0);
                X5ImageScanSwitchUtil.X5ImageScanSwitch(MyApplicationApp.this,0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(),  cb);
        InitializeService.start(this);
        //初始化阿里云视频模块
        QupaiHttpFinal.getInstance().initOkHttpFinal();
        loadAliYunVideoRecodeLibs();
        //配置BeeCloud
        BeeCloud.setSandbox(false);
        BeeCloud.setAppIdAndSecret("YOUR_BEECLOUD_APP_ID", "YOUR_BEECLOUD_APP_SECRET");
        //竞买首次进入标识
        PreferencesUtils.putInt(this,"AUCTION_FIRST",0);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    public static MyApplicationApp getInstance() {
        return mInstance;
    }


    /**
     * Each loadLibrary call throws UnsatisfiedLinkError if its library is not packaged, and that
     * would abort onCreate at this point.
     */
    private void loadAliYunVideoRecodeLibs() {
        //加载阿里云视频模块
        System.loadLibrary("fdk-aac");
        System.loadLibrary("live-openh264");
        System.loadLibrary("svideo_alivcffmpeg");
        System.loadLibrary("QuCore");
    }

    public boolean isMainProcess () {
        return getApplicationContext().getPackageName().equals(getCurrentProcessName());
    }

    /**
     * Scans the running processes for the current pid and returns an empty string if none matches,
     * which makes isMainProcess return false.
     */
    private String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        String currentProcessName = "";
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                currentProcessName = processInfo.processName;
            }
        }

        return currentProcessName;
    }

    private void initLeakCanary() {
    }

}
