/*
 * Gives the same remote-first caching as MyHttpCache, but typed on the raw response T rather than
 * ParentBean<T>. getCompose turns an Observable<T> into CacheResult<T> items, and getMap unwraps
 * them while logging the data's toString. Its own static RxCache uses the same settings and folder
 * as MyHttpCache, so both classes read and write files in one directory and can collide on keys.
 */
package com.cynorix.purchaser.dshxian.auction.network;

import com.google.gson.reflect.TypeToken;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ParentBean;
import com.orhanobut.logger.Logger;
import com.zchu.rxcache.RxCache;
import com.zchu.rxcache.data.CacheResult;
import com.zchu.rxcache.data.ResultFrom;
import com.zchu.rxcache.diskconverter.GsonDiskConverter;
import com.zchu.rxcache.stategy.CacheStrategy;

import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.io.File;
import java.lang.reflect.Type;

public class MyHttpCache2<T> {
    /**
     * Shared by all instances of this class regardless of T.
     */
    private static RxCache rxCache = new RxCache.Builder()
            .appVersion(1)
            .diskDir(new File(MyApplicationApp.getInstance().getCacheDir().getPath() + File.separator + "data-cache"))
            .diskConverter(new GsonDiskConverter()) //支持Gson、fastjson、Serializable
            .diskMax(20 * 1024 * 1024) //最多缓存20M
            .memoryMax(2 * 1024 * 1024) //内存最多缓存2M
            .setDebug(true)
            .build();


    public ObservableTransformer<T, CacheResult<T>> getCompose(String methc){
        //     CacheStrategy.first()    先从缓存读取数据，如果没有，再请求网络
        //     CacheStrategy.firstRemote()  先请求网络，如果请求网络失败，则读取缓存，如果缓存失败，本次请求失败（优先使用）
        //     CacheStrategy.firstCache()   先读取缓存，如果没有，再请求网络
        //     CacheStrategy.onlyRemote()   仅仅请求网络数据
        //     CacheStrategy.onlyCache()    仅仅请求缓存

        Type t = new TypeToken<ParentBean<T>>(){}.getType();
        // The cache key and this type token are handed to the cache together with the firstRemote
        // strategy.
        return rxCache.transformObservable(methc, t, CacheStrategy.firstRemote());

    }


    /**
     * ResultFrom.Remote
     * ResultFrom.Cache
     * @return
     */
    public Function<CacheResult<T>, T> getMap(){
        return new Function<CacheResult<T>, T>() {

          @Override
          public T apply(CacheResult<T> result) throws Exception {
              // Only the log prefix depends on where the data came from; the data itself is
              // returned unchanged.
              if (result.getFrom() == ResultFrom.Cache) {
                  Logger.i("来自缓存 " + result.getData().toString());
              } else {
                  Logger.i("来自web" + result.getData().toString());
              }
              return result.getData();
          }
      };
    }
}
