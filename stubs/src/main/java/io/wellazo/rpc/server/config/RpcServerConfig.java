/* Replacement for the maker's io.wellazo.rpc library (not available): only what DCS calls. */
package io.wellazo.rpc.server.config;

import java.util.HashMap;
import java.util.Map;

/**
 * rpc服务端配置
 */
public class RpcServerConfig {

    private String protocol;

    private String codec = "kryo";

    private String host;

    private int port;

    /*接口名 -> 导出的服务*/
    private final Map<String, ExporterBean> exporters = new HashMap<>();

    public static RpcServerConfig instance() {
        return new RpcServerConfig();
    }

    public RpcServerConfig setProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    public String getCodec() {
        return codec;
    }

    public RpcServerConfig setCodec(String codec) {
        this.codec = codec;
        return this;
    }

    public String getHost() {
        return host;
    }

    public RpcServerConfig setHost(String host) {
        this.host = host;
        return this;
    }

    public int getPort() {
        return port;
    }

    public RpcServerConfig setPort(int port) {
        this.port = port;
        return this;
    }

    public void export(ExporterBean exporterBean) {
        exporters.put(exporterBean.getServiceInterface().getName(), exporterBean);
    }

    public ExporterBean getExporter(String interfaceName) {
        return exporters.get(interfaceName);
    }
}
