/*
 * Carries, as a DcsResponse, the value read by a cache get; the no-argument constructor leaves the
 * value null.
 */
package io.wellazo.dcs.common.cache.model;

import io.wellazo.dcs.common.support.DcsResponse;

public class GetResponse implements DcsResponse {
    private Object value;

    public GetResponse() {}
    public GetResponse(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
