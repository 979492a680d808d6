/* Replacement for the maker's io.wellazo.remoting library (not available): only what DCS calls. */
package io.wellazo.remoting.codec;

/**
 * 参数编解码
 */
public interface ParamMarshall {

    byte[] encode(Object object);

    <T> T decode(byte[] bytes, Class<T> type);
}
