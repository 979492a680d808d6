/*
 * Receives cache calls from the RPC layer and hands each one to a new action object built from the
 * caller's CacheConfig, which picks the group and database to work on.
 */
package io.wellazo.dcs.server.cache;

import io.wellazo.dcs.common.cache.CacheAction;
import io.wellazo.dcs.common.cache.model.DeleteRequest;
import io.wellazo.dcs.common.cache.model.GetResponse;
import io.wellazo.dcs.common.cache.model.PutRequest;
import io.wellazo.dcs.common.database.model.CacheConfig;
import io.wellazo.dcs.server.cache.action.DeleteAction;
import io.wellazo.dcs.server.cache.action.GetAction;
import io.wellazo.dcs.server.cache.action.PutAction;

/**
 * cache方法的请求调度
 */
public class CacheActionDispatch implements CacheAction {


    @Override
    public void put(CacheConfig cacheConfig, PutRequest putRequest) {
        // The response the action returns is dropped, because this interface method returns
        // nothing.
        new PutAction(cacheConfig).execute(putRequest);
    }

    @Override
    public GetResponse get(CacheConfig cacheConfig, Object key) {
        return new GetAction(cacheConfig).execute(key);
    }

    @Override
    public void delete(CacheConfig cacheConfig, DeleteRequest deleteRequest) {
        new DeleteAction(cacheConfig).execute(deleteRequest);
    }


}
