/*
 * RxCache provider: the library implements this, caching the given Observable's TestBean per
 * dynamic key and returning it wrapped in Reply.
 */
package com.example.walking_punch.netdata.api;

import com.example.walking_punch.bean.TestBean;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictDynamicKey;
import io.rx_cache.LifeCache;
import io.rx_cache.Reply;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public interface CacheProviders {
    /**
     * Cached entries get a zero-second lifetime, and the EvictDynamicKey argument controls
     * eviction on each call.
     */
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<Reply<TestBean>> getTestBean(Observable<TestBean> observable, DynamicKey dynamicKey, EvictDynamicKey evictDynamicKey);
}
