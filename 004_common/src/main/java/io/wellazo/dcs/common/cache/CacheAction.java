/*
 * Contract for cache operations; each call takes a CacheConfig alongside its key or request.
 */
package io.wellazo.dcs.common.cache;

import io.wellazo.dcs.common.cache.model.DeleteRequest;
import io.wellazo.dcs.common.cache.model.GetResponse;
import io.wellazo.dcs.common.cache.model.PutRequest;
import io.wellazo.dcs.common.database.model.CacheConfig;

public interface CacheAction {

    void put(CacheConfig cacheConfig,PutRequest request);

    /**
     * Takes the bare key instead of a GetRequest.
     */
    GetResponse get (CacheConfig cacheConfig,Object key );

    void delete(CacheConfig cacheConfig,DeleteRequest request);
}
