/*
 * Contract for creating a data store from a given CacheConfig.
 */
package io.wellazo.dcs.common.database;

import io.wellazo.dcs.common.database.model.CacheConfig;

/**
 * 数据存储处理方法集合
 */
public interface DatabaseAction {

    void createDatabase(CacheConfig cacheConfig);
}
