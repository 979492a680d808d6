/*
 * Stores one key and value from a PutRequest in the cache chosen by the CacheConfig, building the
 * cache on first use.
 */
package io.wellazo.dcs.server.cache.action;

import io.wellazo.dcs.common.cache.model.PutRequest;
import io.wellazo.dcs.common.cache.model.PutResponse;
import io.wellazo.dcs.common.database.model.CacheConfig;
import io.wellazo.dcs.common.support.DcsResponse;
import io.wellazo.dcs.server.support.CacheBuilder;

import org.ehcache.Cache;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 添加缓存数据
 */
public class PutAction {
    public static final Logger logger   = LoggerFactory.getLogger(PutAction.class);

    CacheConfig cacheConfig;


   public PutAction(CacheConfig cacheConfig){
        this.cacheConfig = cacheConfig;
   }


    public DcsResponse execute(PutRequest putRequest){
        Cache cache = CacheBuilder.getOrCreateCache(cacheConfig);
        // The entry lives only as long as the expire that was fixed when this cache was first
        // built; the expire in a later request is not applied.
        cache.put(putRequest.getKey(), putRequest.getValue());
        return new PutResponse();
    }


}
