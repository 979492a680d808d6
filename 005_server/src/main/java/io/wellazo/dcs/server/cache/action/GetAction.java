/*
 * Looks up one key in the cache for the given group and database and wraps the value in a
 * GetResponse.
 */
package io.wellazo.dcs.server.cache.action;

import io.wellazo.dcs.common.cache.model.GetResponse;
import io.wellazo.dcs.common.database.model.CacheConfig;
import io.wellazo.dcs.server.support.CacheBuilder;

import org.ehcache.Cache;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 获取缓存数据
 */
public class GetAction {

    public static final Logger logger   = LoggerFactory.getLogger(GetAction.class);

    CacheConfig cacheConfig;

    public GetAction(CacheConfig cacheConfig){
        this.cacheConfig = cacheConfig;
    }

    public GetResponse execute(Object key){
        Cache cache = CacheBuilder.getOrCreateCache(cacheConfig);
        // The wrapped value is null when the key is absent or its entry has expired.
        return new GetResponse(cache.get(key));
    }

}
