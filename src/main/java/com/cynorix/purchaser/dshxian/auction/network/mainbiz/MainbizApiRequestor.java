/*
 * Static wrappers that take the shared MainbizApiService, send ACCEPT as the Accept header and set
 * the RxJava threads for each call. Network work and unsubscription always run on the io
 * scheduler. logSaveAdv and fetchAdvertise also deliver results on io, while the other four
 * deliver them on the Android main thread. Each returned Observable is cold, so no request goes
 * out until something subscribes. A shared RxCache keeps up to 20 MB on disk in the data-cache
 * folder of the app cache directory and 2 MB in memory, stored through a Gson converter.
 */
package com.cynorix.purchaser.dshxian.auction.network.mainbiz;

import com.google.gson.JsonObject;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ParentBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.VideoPlayConfigurationBean;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.launchad.LaunchADConfig;
import com.zchu.rxcache.RxCache;
import com.zchu.rxcache.diskconverter.GsonDiskConverter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Description 主服务的简单封装
 */

public class MainbizApiRequestor {

    /**
     * Seconds of delay that getApproveNameMy adds before emitting; at 0 the response passes
     * through without waiting.
     */
    private static final long DELAYTIME = 0;

    /**
     * Every wrapper in this class sends this media type as the Accept header.
     */
    private static String ACCEPT = "application/vnd.nst.app-v1.0+json";

    private static String ACCEPTONE = "application/vnd.nst.app-v1.1+json";

    private static String ACCEPTTWO = "application/vnd.nst.app-v1.2+json";

    private static String ACCEPTTHREE = "application/vnd.nst.app-v1.3+json";

    private static String ACCEPTFOURTH = "application/vnd.nst.app-v1.4+json";

    /**
     * Goes through the singleton helper, so the first wrapper called here triggers building of the
     * Retrofit client and the service proxy.
     */
    public static MainbizApiService MainBizApi() {
        return MainBizHttpHelper.getInstance().getService();
    }

    //接口--logSaveAdv--Post
    public static Observable<ParentBean<JsonObject>> logSaveAdv(long advertisementId, int eventType,String clientId,long loginUserId) {
        // Results arrive on an io thread rather than the main thread, so a subscriber that updates
        // views must switch threads itself.
        return MainBizApi().logSaveAdv(ACCEPT, advertisementId, eventType,clientId,loginUserId)
                .subscribeOn(Schedulers.io())
                //取消订阅
                .unsubscribeOn(Schedulers.io())
                //观察者线程
                .observeOn(Schedulers.io());
    }

    //接口--queryAdvertisementID--Get
    public static Observable<ParentBean<JsonObject>> queryAdvertisementID(long advertisementId, int regionId) {
        // Both ids travel as query parameters, and the response is delivered on the main thread
        // for direct UI use.
        return MainBizApi().queryAdvertisementID(ACCEPT, advertisementId, regionId)
                .subscribeOn(Schedulers.io())
                //取消订阅
                .unsubscribeOn(Schedulers.io())
                //观察者线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    //接口--fetchAdvertise--Get--开屏图广告展示
    public static Observable<ParentBean<LaunchADConfig>> fetchAdvertise(int regionId) {
        // The int regionId is widened to the long that the service declares; as in logSaveAdv,
        // results are delivered on an io thread.
        return MainBizApi().fetchAdvertise(ACCEPT, regionId)
                .subscribeOn(Schedulers.io())
                //取消订阅
                .unsubscribeOn(Schedulers.io())
                //观察者线程
                .observeOn(Schedulers.io());
    }

    //获取视屏点播播放参数
    public static Observable<ParentBean<VideoPlayConfigurationBean>> getVideoPlayToken(String videoId) {
        return MainBizApi().getVideoPlayToken(ACCEPT, videoId)
                .subscribeOn(Schedulers.io())
                //取消订阅
                .unsubscribeOn(Schedulers.io())
                //观察者线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    //删除保存的视屏
    public static Observable<ParentBean<JsonObject>> deleteVideo(String videoIds) {
        return MainBizApi().deleteVideo(ACCEPT, videoIds)
                .subscribeOn(Schedulers.io())
                //取消订阅
                .unsubscribeOn(Schedulers.io())
                //观察者线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 描述：换名-实名认证
     */
    public static Observable<ParentBean> getApproveNameMy(String userName,
                                                          String icNo,
                                                          String imgSrc,
                                                          String userId) {
        // tenantId is fixed at 1 for this form post. The delay is applied to the emission before
        // the scheduler operators, with DELAYTIME set to zero. The response is the raw ParentBean
        // with no typed data.
        return MainBizApi().toApproveName(ACCEPT, 1, userName, icNo, imgSrc, userId)
                .delay(DELAYTIME, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                //取消订阅
                .unsubscribeOn(Schedulers.io())
                //观察者线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    //文件缓存
    public static RxCache rxCache = new RxCache.Builder()
            .appVersion(1)//当版本号有改变的时候，缓存会自动被清空
            .diskDir(new File(MyApplicationApp.getInstance().getCacheDir().getPath() + File.separator + "data-cache"))
            .diskConverter(new GsonDiskConverter())
            .diskMax(20 * 1024 * 1024)
            .memoryMax(2 * 1024 * 1024)
            .setDebug(false)
            .build();

}
