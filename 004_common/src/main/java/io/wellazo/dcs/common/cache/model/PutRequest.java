/*
 * Carries, as a DcsRequest, the key and value of a cache put; the value travels as already encoded
 * bytes while the key stays an object.
 */
package io.wellazo.dcs.common.cache.model;

import io.wellazo.dcs.common.support.DcsRequest;

public class PutRequest implements DcsRequest {
    private Object key;

    private byte[] value;

    public PutRequest() {}
    public PutRequest(Object key, byte[] value) {
        this.key = key;
        this.value = value;
    }

    public Object getKey() {
        return key;
    }

    public byte[] getValue() {
        return value;
    }
}
