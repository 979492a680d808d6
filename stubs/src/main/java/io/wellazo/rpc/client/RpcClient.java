/*
 * Replacement for the maker's io.wellazo.rpc library (not available): the client side of the small
 * RPC over TCP in io.wellazo.rpc.server.RpcServer. It connects when a call is made, one connection a call.
 */
package io.wellazo.rpc.client;

import io.wellazo.remoting.codec.ParamMarshall;
import io.wellazo.remoting.codec.ParamMarshallFactory;
import io.wellazo.rpc.client.config.RpcClientConfig;
import io.wellazo.rpc.client.router.lookup.FixedLookup;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Proxy;
import java.net.Socket;

/**
 * rpc客户端
 */
public class RpcClient {

    private final RpcClientConfig config;

    public RpcClient(RpcClientConfig config) {
        this.config = config;
    }

    /**
     * 返回接口的代理, 其调用在服务端导出的对象上执行
     */
    public <T> T getBean(Class<T> serviceInterface, FixedLookup lookup) {
        String url = lookup.getUrl();
        String host = url.substring(0, url.lastIndexOf(':'));
        int port = Integer.parseInt(url.substring(url.lastIndexOf(':') + 1));
        return serviceInterface.cast(Proxy.newProxyInstance(serviceInterface.getClassLoader(),
                new Class<?>[]{serviceInterface}, (proxy, method, args) -> {
                    ParamMarshall paramMarshall = ParamMarshallFactory.newMarshall(config.getCodec());
                    byte[] request = paramMarshall.encode(new Object[]{serviceInterface.getName(), method.toString(), args});
                    Object[] response;
                    try (Socket socket = new Socket(host, port)) {
                        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                        out.writeInt(request.length);
                        out.write(request);
                        out.flush();
                        DataInputStream in = new DataInputStream(socket.getInputStream());
                        byte[] bytes = new byte[in.readInt()];
                        in.readFully(bytes);
                        response = paramMarshall.decode(bytes, Object[].class);
                    } catch (IOException e) {
                        throw new UncheckedIOException("rpc call to " + url + " failed", e);
                    }
                    if (response[1] != null) {
                        throw new RuntimeException((String) response[1]);
                    }
                    return response[0];
                }));
    }
}
