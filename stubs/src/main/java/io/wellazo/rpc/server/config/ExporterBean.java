/* Replacement for the maker's io.wellazo.rpc library (not available): only what DCS calls. */
package io.wellazo.rpc.server.config;

/**
 * 导出的服务: 接口及其实现对象
 */
public class ExporterBean {

    private Class<?> serviceInterface;

    private Object serviceObject;

    public Class<?> getServiceInterface() {
        return serviceInterface;
    }

    public ExporterBean setServiceInterface(Class<?> serviceInterface) {
        this.serviceInterface = serviceInterface;
        return this;
    }

    public Object getServiceObject() {
        return serviceObject;
    }

    public ExporterBean setServiceObject(Object serviceObject) {
        this.serviceObject = serviceObject;
        return this;
    }
}
