/*
 * Serializable request pairing a cache key with the Class the caller expects the fetched value to
 * have.
 */
package io.wellazo.dcs.common.cache.model;

import io.wellazo.dcs.common.support.DcsRequest;

public class GetRequest implements DcsRequest {
    private Object  key;

    /**
     * Raw Class; null unless set through the two-argument constructor or the setter.
     */
    private Class returnType;

    public GetRequest() {}
    public GetRequest(Object  key,Class returnType) {
        this.key = key;
        this.returnType = returnType;
    }

    public Object getKey() {
        return key;
    }

    public void setKey(Object key) {
        this.key = key;
    }

    public Class getReturnType() {
        return returnType;
    }

    public void setReturnType(Class returnType) {
        this.returnType = returnType;
    }
}
