/* Replacement for the maker's io.wellazo.rpc library (not available): only what DCS calls. */
package io.wellazo.rpc.client.router.lookup;

/**
 * 固定的服务地址 host:port
 */
public class FixedLookup {

    private final String url;

    public FixedLookup(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
