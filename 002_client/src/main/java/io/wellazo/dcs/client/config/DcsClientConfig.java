/*
 * Holds the settings for building a cache client, with fluent setters that return this so calls
 * can be chained from instance(). The url selects the service, and group, database and expire are
 * what DcsClientBuilder turns into the CacheConfig sent with each request.
 */
package io.wellazo.dcs.client.config;

import io.wellazo.dcs.common.support.DcsConstants;

/**
 * dcs客户端配置
 */
public class DcsClientConfig {
    /**
     * 是否开启
     */
    private boolean enable = true;

    /**
     * 客户端模式
     */
    private String mode = DcsConstants.MODE_SERVER;

    /**
     * 服务地址
     */
    private String url;

    /**
     * 分组
     */
    private String group;

    /**
     * 数据库名称
     */
    private String database;

    /**
     * Expiry value passed unchanged into CacheConfig; it stays 0 unless setExpire is called, and
     * no range check is made here.
     */
    private int expire;

    public static DcsClientConfig instance(){
        return new DcsClientConfig();
    }

    public String getUrl() {
        return url;
    }

    public DcsClientConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getMode() {
        return mode;
    }

    public DcsClientConfig setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public boolean isEnable() {
        return enable;
    }

    public DcsClientConfig setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public String getDatabase() {
        return database;
    }

    public DcsClientConfig setDatabase(String database) {
        this.database = database;
        return this;
    }

    public String getGroup() {
        return group;
    }

    public DcsClientConfig setGroup(String group) {
        this.group = group;
        return this;
    }

    public int getExpire() {
        return expire;
    }

    public DcsClientConfig setExpire(int expire) {
        this.expire = expire;
        return this;
    }
}
