/* Stand-in for RxCache (com.zchu.rxcache, not served): where a CacheResult's data came from. */
package com.zchu.rxcache.data;

public enum ResultFrom {
    Remote, Cache
}
