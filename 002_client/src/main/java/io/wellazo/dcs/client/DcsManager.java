/*
 * Sends database-creation requests to a remote service at a fixed url through a DatabaseAction RPC
 * proxy set up for the rpc protocol and the kryo codec.
 */
package io.wellazo.dcs.client;

import io.wellazo.dcs.common.database.DatabaseAction;
import io.wellazo.dcs.common.database.model.CacheConfig;
import io.wellazo.rpc.client.RpcClient;
import io.wellazo.rpc.client.config.RpcClientConfig;
import io.wellazo.rpc.client.router.lookup.FixedLookup;

/**
 * dcs客户端管理类
 */

public class DcsManager {

    public DcsManager(String url) {
        this.url = url;
    }
    private String url;

    /**
     * 创建数据库
     */
    public void createDatabase(CacheConfig cacheConfig) {
        getDatabaseAction().createDatabase(cacheConfig);
    }

    /**
     * A new RpcClient and proxy are built on every call, so each createDatabase call repeats that
     * setup.
     */
    DatabaseAction getDatabaseAction(){

        RpcClientConfig rpcClientConfig = RpcClientConfig.instance()
                .setProtocol("rpc")
                .setCodec("kryo");

        RpcClient rpcClient = new RpcClient(rpcClientConfig);

        return rpcClient.getBean(DatabaseAction.class,new FixedLookup(url));
    }


}
