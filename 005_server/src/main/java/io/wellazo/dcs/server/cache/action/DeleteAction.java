/*
 * Removes one key from the cache chosen by the CacheConfig, creating that cache first if it does
 * not exist yet.
 */
package io.wellazo.dcs.server.cache.action;

import io.wellazo.dcs.common.cache.model.DeleteRequest;
import io.wellazo.dcs.common.cache.model.DeleteResponse;
import io.wellazo.dcs.common.database.model.CacheConfig;
import io.wellazo.dcs.server.support.CacheBuilder;

import org.ehcache.Cache;

/**
 * 删除缓存操作
 */
public class DeleteAction {

    CacheConfig cacheConfig;

    public DeleteAction(CacheConfig cacheConfig){
        this.cacheConfig = cacheConfig;
    }

    public DeleteResponse execute(DeleteRequest deleteRequest){
        Cache cache = CacheBuilder.getOrCreateCache(cacheConfig);
        cache.remove(deleteRequest.getKey());
        // An empty response is returned whether or not the key was present.
        return new DeleteResponse();
    }
}
