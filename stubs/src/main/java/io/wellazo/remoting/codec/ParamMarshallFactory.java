/* Replacement for the maker's io.wellazo.remoting library (not available): only what DCS calls. */
package io.wellazo.remoting.codec;

/**
 * 按名称创建编解码器
 */
public class ParamMarshallFactory {

    public static ParamMarshall newMarshall(String codec) {
        if ("kryo".equals(codec)) {
            return new KryoParamMarshall();
        }
        throw new IllegalArgumentException("unknown codec: " + codec);
    }
}
