/*
 * Implements the cache operations by forwarding them to a CacheAction proxy together with one
 * fixed CacheConfig. Values are turned into kryo bytes before put and decoded back from bytes
 * after get, while keys are passed through unencoded.
 */
package io.wellazo.dcs.client;

import io.wellazo.dcs.common.cache.CacheAction;
import io.wellazo.dcs.common.cache.model.DeleteRequest;
import io.wellazo.dcs.common.cache.model.GetResponse;
import io.wellazo.dcs.common.cache.model.PutRequest;
import io.wellazo.dcs.common.database.model.CacheConfig;
import io.wellazo.remoting.codec.ParamMarshall;
import io.wellazo.remoting.codec.ParamMarshallFactory;

/**
 * dcs客户端默认实现类
 */
public class DefaultDcsClient implements DcsClient{

    protected CacheConfig cacheConfig;

    protected CacheAction cacheAction;

    /**
     * Leaves both fields null, so the protected fields must be assigned, or getCacheAction()
     * overridden, before any operation runs.
     */
    public DefaultDcsClient(){}

    public DefaultDcsClient(CacheConfig cacheConfig, CacheAction cacheAction) {
        this.cacheConfig = cacheConfig;
        this.cacheAction = cacheAction;
    }

    public CacheConfig getCacheConfig() {
        return cacheConfig;
    }


    public CacheAction getCacheAction() {
        return cacheAction;
    }

    @Override
    public <K, V> void put(K key, V value) {
        ParamMarshall paramMarshall = ParamMarshallFactory.newMarshall("kryo");
        byte[] bytes = paramMarshall.encode(value);
        getCacheAction().put(cacheConfig,new PutRequest(key,bytes));
    }

    @Override
    public <K, V> V get(K key, Class<V> returnType) {
        GetResponse getResponse = getCacheAction().get(cacheConfig, key);
        // A null byte array is returned as null rather than passed to the decoder.
        byte[] bytes = (byte[]) getResponse.getValue();
        if (bytes == null){
            return null;
        }
        ParamMarshall paramMarshall = ParamMarshallFactory.newMarshall("kryo");
        return paramMarshall.decode(bytes,returnType);
    }

    @Override
    public <K> void delete(K key) {
        getCacheAction().delete(cacheConfig,new DeleteRequest(key));
    }



}
