/*
 * Its fields can be set only through the three-argument constructor, since there are no setters;
 * the no-argument constructor leaves group and database null and expire 0. For example,
 * DcsStarterTest passes new CacheConfig("test", "short", 2) to DcsManager.createDatabase, and
 * entries in that database are gone after 2 seconds.
 */
package io.wellazo.dcs.common.database.model;

import java.io.Serializable;

/**
 * 缓存配置:分组、数据库名称与过期时间(秒)
 */
public class CacheConfig implements Serializable {
    private String group;

    private String database;

    private int expire;

    public CacheConfig() {}
    public CacheConfig(String group, String database, int expire) {
        this.group = group;
        this.database = database;
        this.expire = expire;
    }

    public String getGroup() {
        return group;
    }

    public String getDatabase() {
        return database;
    }

    public int getExpire() {
        return expire;
    }
}
