/*
 * Carries, as a DcsRequest, the key of the cache entry to delete; the no-argument constructor
 * leaves the key null.
 */
package io.wellazo.dcs.common.cache.model;

import io.wellazo.dcs.common.support.DcsRequest;

public class DeleteRequest implements DcsRequest {
    private Object key;

    public DeleteRequest() {}
    public DeleteRequest(Object key) {
        this.key = key;
    }

    public Object getKey() {
        return key;
    }
}
