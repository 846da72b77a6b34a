/*
 * Puts a memory-and-disk cache with a remote-first strategy around an Observable of ParentBean
 * responses, then unwraps each cached result. Callers apply getCompose with a cache key, then map
 * through getMap to get the plain ParentBean back. The RxCache is static, so every MyHttpCache
 * instance, whatever its T, shares one cache in which entries are told apart only by the key
 * string.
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

public class MyHttpCache<T> {
    /**
     * Stores entries in the data-cache folder under the app cache directory, capped at 20 MB on
     * disk and 2 MB in memory; MyHttpCache2 builds a second instance on the same folder.
     */
    private static RxCache rxCache = new RxCache.Builder()
            .appVersion(1)
            .diskDir(new File(MyApplicationApp.getInstance().getCacheDir().getPath() + File.separator + "data-cache"))
            .diskConverter(new GsonDiskConverter()) //支持Gson、fastjson、Serializable
            .diskMax(20 * 1024 * 1024) //最多缓存20M
            .memoryMax(2 * 1024 * 1024) //内存最多缓存2M
            .setDebug(true)
            .build();


    /**
     * Two requests given the same methc key read and overwrite the same cached entry.
     */
    public ObservableTransformer<ParentBean<T>, CacheResult<ParentBean<T>>> getCompose(String methc){
        //     CacheStrategy.first()    先从缓存读取数据，如果没有，再请求网络
        //     CacheStrategy.firstRemote()  先请求网络，如果请求网络失败，则读取缓存，如果缓存失败，本次请求失败（优先使用）
        //     CacheStrategy.firstCache()   先读取缓存，如果没有，再请求网络
        //     CacheStrategy.onlyRemote()   仅仅请求网络数据
        //     CacheStrategy.onlyCache()    仅仅请求缓存
        return rxCache.transformObservable(methc, new TypeToken<ParentBean<T>>(){}.getType(), CacheStrategy.firstRemote());

    }


    /**
     * ResultFrom.Remote
     * ResultFrom.Cache
     * @return
     */
    public Function<CacheResult<ParentBean<T>>, ParentBean<T>> getMap(){
        return new Function<CacheResult<ParentBean<T>>, ParentBean<T>>() {

          @Override
          public ParentBean<T> apply(CacheResult<ParentBean<T>> result) throws Exception {
              // Both branches log the response code and return the same data; only the log prefix
              // shows whether the item came from the cache or the network.
              if (result.getFrom() == ResultFrom.Cache) {
                  Logger.i("来自缓存 " + result.getData().getCode());
              } else {
                  Logger.i("来自web" + result.getData().getCode());
              }
              return result.getData();
          }
      };
    }
}
