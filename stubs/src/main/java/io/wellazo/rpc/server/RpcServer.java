/*
 * Replacement for the maker's io.wellazo.rpc library (not available): a small RPC over TCP.
 * A call is one connection: a length-prefixed request {interface, method, arguments} and a
 * length-prefixed response {result, error}, both encoded with the configured codec.
 */
package io.wellazo.rpc.server;

import io.wellazo.remoting.codec.ParamMarshall;
import io.wellazo.remoting.codec.ParamMarshallFactory;
import io.wellazo.rpc.server.config.ExporterBean;
import io.wellazo.rpc.server.config.RpcServerConfig;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * rpc服务端
 */
public class RpcServer {

    private final RpcServerConfig config;

    public RpcServer(RpcServerConfig config) {
        this.config = config;
    }

    /**
     * 绑定端口后在后台线程中接收连接, 立即返回
     */
    public void start() {
        ServerSocket serverSocket;
        try {
            serverSocket = new ServerSocket(config.getPort(), 50, InetAddress.getByName(config.getHost()));
        } catch (IOException e) {
            throw new UncheckedIOException("rpc server cannot listen on " + config.getHost() + ":" + config.getPort(), e);
        }
        new Thread(() -> {
            while (true) {
                try {
                    Socket socket = serverSocket.accept();
                    new Thread(() -> serve(socket)).start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "rpc-server-" + config.getPort()).start();
    }

    private void serve(Socket socket) {
        try (socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            byte[] bytes = new byte[in.readInt()];
            in.readFully(bytes);
            ParamMarshall paramMarshall = ParamMarshallFactory.newMarshall(config.getCodec());
            byte[] response = paramMarshall.encode(invoke(paramMarshall.decode(bytes, Object[].class)));
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.writeInt(response.length);
            out.write(response);
            out.flush();
        } catch (IOException e) {
            // the caller went away; nothing to answer
        }
    }

    private Object[] invoke(Object[] request) {
        try {
            ExporterBean exporterBean = config.getExporter((String) request[0]);
            if (exporterBean == null) {
                return new Object[]{null, "no service exported for " + request[0]};
            }
            for (Method method : exporterBean.getServiceInterface().getMethods()) {
                if (method.toString().equals(request[1])) {
                    return new Object[]{method.invoke(exporterBean.getServiceObject(), (Object[]) request[2]), null};
                }
            }
            return new Object[]{null, "no method " + request[1]};
        } catch (InvocationTargetException e) {
            return new Object[]{null, e.getCause().toString()};
        } catch (Exception e) {
            return new Object[]{null, e.toString()};
        }
    }
}
