/*
 * Routes each cache call, at the moment it is made, to the DcsClient that
 * DynamicDcsClientDeterminer picks for the current thread, so one instance can serve several data
 * sources; an unregistered key makes the operation throw SystemException.
 */
package io.wellazo.dcs.client.dynamic;

import io.wellazo.dcs.client.DcsClient;
import io.wellazo.dcs.client.dynamic.determiner.DynamicDcsClientDeterminer;

/**
 * 多数据源使用的对象
 */
public class DynamicDcsClient implements DcsClient {

    @Override
    public <K, V> void put(K key, V value) {
        DynamicDcsClientDeterminer.determineTargetDcsClient().put(key,value);
    }

    @Override
    public <K, V> V get(K key, Class<V> returnType) {
        return DynamicDcsClientDeterminer.determineTargetDcsClient().get(key,returnType);
    }

    @Override
    public <K> void delete(K key) {
        DynamicDcsClientDeterminer.determineTargetDcsClient().delete(key);
    }
}
