/*
 * Starts the dcs RPC server. It turns the host and port from a DcsServerConfig into an RPC server
 * config that uses the rpc protocol and the kryo codec. It then exports the cache and database
 * dispatchers as services and starts the server, so clients reach cache put, get and delete and
 * database creation through these two interfaces.
 */
package io.wellazo.dcs.server;

import io.wellazo.dcs.common.cache.CacheAction;
import io.wellazo.dcs.common.database.DatabaseAction;
import io.wellazo.dcs.server.cache.CacheActionDispatch;
import io.wellazo.dcs.server.config.DcsServerConfig;
import io.wellazo.dcs.server.database.DatabaseActionDispatch;
import io.wellazo.rpc.server.RpcServer;
import io.wellazo.rpc.server.config.ExporterBean;
import io.wellazo.rpc.server.config.RpcServerConfig;

/**
 * dcs 服务启动类
 */
public class DcsServerBootstrap {

    /**
     * Read only when start runs, so changes made to it before then take effect.
     */
    DcsServerConfig dcsServerConfig;

    public DcsServerBootstrap(DcsServerConfig dcsServerConfig){
        this.dcsServerConfig = dcsServerConfig;
    }


    public void start(){
        startForServer();
    }

    public void startForServer(){
        RpcServerConfig rpcServerConfig = RpcServerConfig.instance()
                .setProtocol("rpc")
                .setCodec("kryo")
                .setHost(dcsServerConfig.getHost())
                .setPort(dcsServerConfig.getPort());

        ExporterBean exporterBean = new ExporterBean()
                .setServiceInterface(CacheAction.class)
                .setServiceObject(new CacheActionDispatch());
        rpcServerConfig.export(exporterBean);

        exporterBean = new ExporterBean()
                .setServiceInterface(DatabaseAction.class)
                .setServiceObject(new DatabaseActionDispatch());
        rpcServerConfig.export(exporterBean);

        RpcServer rpcServer = new RpcServer(rpcServerConfig);
        rpcServer.start();
    }
}
