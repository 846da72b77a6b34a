/*
 * Decides on the splash screen whether the cached launch ad may be shown, and reports the result
 * through one of two abstract callbacks that subclasses implement. The cached config is read once
 * in the constructor. run() asks the backend about the cached advertisement ID and the stored
 * region, and plays only when the server's enablePlay is true and CacheAdManager's local checks
 * pass. Without network or a cached ID, run() goes straight to onDisenablePlay. destroy() disposes
 * a pending query and clears the activity reference.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.splash.launchad;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.download.AdDownUtil;
import com.cynorix.purchaser.dshxian.auction.network.mainbiz.MainbizApiRequestor;
import com.ta.utdid2.android.utils.NetworkUtils;

import java.lang.ref.WeakReference;

import me.androidlibrary.base.BaseObserver;

public abstract class AdMaster {

    /**
     * A weak reference, so a pending query does not keep the activity in memory.
     */
    private WeakReference<Activity> mActivityRef;
    private final CachedAdConfig cachedAdConfig;


    public AdMaster(Activity activity) {
        mActivityRef = new WeakReference<>(activity);
        // A snapshot: a cache saved by the download service after construction is not seen by this
        // instance.
        cachedAdConfig = CachedAdConfig.get();
    }

    BaseObserver<JsonObject> dispose;

    public void run() {
        boolean connectInternet = NetworkUtils.isConnectInternet(MyApplicationApp.getInstance().getApplicationContext());

        long lastCachedAdvertiseID = getLastCachedAdvertiseID();
        final int regionIDForAD = AdDownUtil.getRegionIDForAD();

        // IDs of 0 or less, including -1 when nothing is cached, skip the query.
        if (connectInternet && lastCachedAdvertiseID > 0) {

            dispose = new BaseObserver<JsonObject>(mActivityRef.get(), false) {
                @Override
                public void onSuccess(JsonObject jsonObject){
                    boolean enablePlay = false;
                    try {
                        // A missing or non-boolean enablePlay field throws here and leaves
                        // enablePlay false, so the ad is not played.
                        enablePlay = jsonObject
                                .get("enablePlay")
                                .getAsBoolean();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Both the server flag and the local checks must hold, and either failing
                    // leads to onDisenablePlay.
                    CacheAdManager cacheAdManager = new CacheAdManager(cachedAdConfig);
                    boolean satisfyPlayCondition = cacheAdManager.isSatisfyPlayCondition();
                    if (enablePlay && satisfyPlayCondition) {
                        onEnablePlay(cacheAdManager.getADConfig());
                    } else {
                        onDisenablePlay();
                    }

                }

                @Override
                public void onFailure(int code, String msg) {
                    // A failed query also ends in onDisenablePlay, so the caller still gets a
                    // decision.
                    super.onFailure(code, msg);
                    onDisenablePlay();
                }
            };
            MainbizApiRequestor.queryAdvertisementID(lastCachedAdvertiseID, regionIDForAD).subscribe(dispose);
        } else {
            onDisenablePlay();
        }

    }

    /**
     * Returns the cached entity's advertisementId widened to long, or -1 when the cache, its
     * LaunchADConfig or its entity is null.
     */
    public long getLastCachedAdvertiseID() {
        long id = -1;
        if (cachedAdConfig != null) {
            if (cachedAdConfig.getLaunchADConfig() != null) {
                if (cachedAdConfig.getLaunchADConfig().getEntity() != null) {
                    return cachedAdConfig.getLaunchADConfig().getEntity().getAdvertisementId();
                }
            }
        }

        return id;
    }


    /**
     * Disposes the query only if it is still active, and clears the activity reference. Call it
     * when the activity is destroyed.
     */
    public void destroy() {
        if (dispose != null && !dispose.isDisposed()) {
            dispose.dispose();
        }

        if (mActivityRef != null) {
            mActivityRef.clear();
        }
    }


    public abstract void onEnablePlay(LaunchADConfig launchADConfig);

    public abstract void onDisenablePlay();
}
