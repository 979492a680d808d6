/* Replacement for the maker's io.wellazo.rpc library (not available): only what DCS calls. */
package io.wellazo.rpc.client.config;

/**
 * rpc客户端配置, 未设置编解码时使用kryo
 */
public class RpcClientConfig {

    private String protocol;

    private String codec = "kryo";

    public static RpcClientConfig instance() {
        return new RpcClientConfig();
    }

    public RpcClientConfig setProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    public String getCodec() {
        return codec;
    }

    public RpcClientConfig setCodec(String codec) {
        this.codec = codec;
        return this;
    }
}
