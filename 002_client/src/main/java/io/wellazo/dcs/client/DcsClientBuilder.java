/*
 * Builds a cache client that works against a remote service: an RPC proxy for CacheAction is bound
 * to the configured url, and the group, database and expire settings are packed into a CacheConfig
 * that the resulting DefaultDcsClient sends with every call.
 */
package io.wellazo.dcs.client;

import io.wellazo.dcs.client.config.DcsClientConfig;
import io.wellazo.dcs.common.cache.CacheAction;
import io.wellazo.dcs.common.database.model.CacheConfig;
import io.wellazo.rpc.client.RpcClient;
import io.wellazo.rpc.client.config.RpcClientConfig;
import io.wellazo.rpc.client.router.lookup.FixedLookup;

/**
 * dcs客户端构造器
 */
public class DcsClientBuilder {

    public static DcsClientBuilder instance(){
        return new DcsClientBuilder();
    }

    /**
     * 创建dcs客户端
     * @param dcsClientConfig
     * @return
     */
    public DcsClient build(DcsClientConfig dcsClientConfig){
        return buildForServer(dcsClientConfig);
    }

    /**
     * Each call constructs a fresh RpcClient and proxy, so repeated builds do not reuse one.
     */
    DcsClient buildForServer(DcsClientConfig dcsClientConfig){

        //设置rpc客户端
        RpcClientConfig rpcClientConfig = RpcClientConfig.instance()
                 .setProtocol("rpc");

        RpcClient rpcClient = new RpcClient(rpcClientConfig);
        // The proxy's target is resolved through a FixedLookup built from the configured url.
        CacheAction cacheAction = rpcClient.getBean(CacheAction.class,new FixedLookup(dcsClientConfig.getUrl()));

        //构造缓存配置
        CacheConfig cacheConfig = new CacheConfig(
                dcsClientConfig.getGroup(),
                dcsClientConfig.getDatabase(),
                dcsClientConfig.getExpire());

        return new DefaultDcsClient(cacheConfig,cacheAction);
    }
}
