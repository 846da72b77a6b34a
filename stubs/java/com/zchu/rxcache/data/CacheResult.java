/* Stand-in for RxCache (com.zchu.rxcache, not served): a value together with where it came from. */
package com.zchu.rxcache.data;

public class CacheResult<T> {
    private final ResultFrom from;
    private final T data;

    public CacheResult(ResultFrom from, T data) {
        this.from = from;
        this.data = data;
    }

    public ResultFrom getFrom() {
        return from;
    }

    public T getData() {
        return data;
    }
}
