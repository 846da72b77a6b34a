/* Stand-in for RxCache (com.zchu.rxcache, not served): the cache strategy; only firstRemote is used by the app. */
package com.zchu.rxcache.stategy;

import com.zchu.rxcache.RxCache;
import com.zchu.rxcache.data.CacheResult;
import com.zchu.rxcache.data.ResultFrom;

import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public abstract class CacheStrategy {

    public abstract <T> Observable<CacheResult<T>> execute(RxCache cache, String key, Type type, Observable<T> source);

    /** Network first; each network value is stored under the key. On a network error the last stored value is
     *  returned (marked Cache); without one the error goes on. */
    public static CacheStrategy firstRemote() {
        return new CacheStrategy() {
            @Override
            public <T> Observable<CacheResult<T>> execute(final RxCache cache, final String key, final Type type, Observable<T> source) {
                return source.map(new Function<T, CacheResult<T>>() {
                    @Override
                    public CacheResult<T> apply(T data) {
                        cache.save(key, data);
                        return new CacheResult<>(ResultFrom.Remote, data);
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<CacheResult<T>>>() {
                    @Override
                    public ObservableSource<CacheResult<T>> apply(Throwable error) {
                        T cached = cache.load(key, type);
                        if (cached == null) {
                            return Observable.error(error);
                        }
                        return Observable.just(new CacheResult<>(ResultFrom.Cache, cached));
                    }
                });
            }
        };
    }
}
