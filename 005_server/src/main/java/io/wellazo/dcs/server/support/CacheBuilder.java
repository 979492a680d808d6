/*
 * Keeps process-wide Ehcache instances, one manager per group and one cache per group and database
 * pair, and returns the cache that put, get, delete and create calls work on. The method is
 * synchronized, so two calls cannot both see a missing entry and build it twice.
 */
package io.wellazo.dcs.server.support;

import io.wellazo.dcs.common.database.model.CacheConfig;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.ehcache.Cache;
import org.ehcache.CacheManager;
import org.ehcache.config.CacheConfiguration;
import org.ehcache.config.builders.CacheConfigurationBuilder;
import org.ehcache.config.builders.CacheManagerBuilder;
import org.ehcache.config.builders.ResourcePoolsBuilder;
import org.ehcache.expiry.Duration;
import org.ehcache.expiry.Expirations;

/**
 * 创建缓存管理
 */
public class CacheBuilder {

    /**
     * Keyed by group name; each manager also holds a cache named after the group.
     */
    private static Map<String, CacheManager> cacheManagerMap = new ConcurrentHashMap<>();

    /**
     * Keyed by the two-element list of group and database, which compares by content, so a new
     * List.of with the same strings finds the stored cache.
     */
    private static Map<List<String>, Cache> cacheMap = new ConcurrentHashMap<>();

    public static synchronized Cache getOrCreateCache(CacheConfig cacheConfig){
        String group = cacheConfig.getGroup();
        String database = cacheConfig.getDatabase();
        // Used only when a cache is built: a first call with expire 60 fixes a 60 second time to
        // live, and a later call for that pair with expire 10 still gets the 60 second cache.
        int expire = cacheConfig.getExpire();

        CacheManager cacheManager = cacheManagerMap.get(group);
        //创建数据缓存管理器
        if(cacheManager == null){
            cacheManager = CacheManagerBuilder.newCacheManagerBuilder().build(true);
            CacheConfiguration<String, Object> cacheConfiguration = CacheConfigurationBuilder.newCacheConfigurationBuilder(
                    String.class,
                    Object.class,
                    ResourcePoolsBuilder.heap(100)
            ).withExpiry(Expirations.timeToLiveExpiration(Duration.of(expire, TimeUnit.SECONDS))).build();
            cacheManager.createCache(group,cacheConfiguration);
            cacheManagerMap.put(group,cacheManager);
        }

        Cache<String,Object> cache = cacheMap.get(List.of(group, database));

        if (cache == null){
            CacheManager databaseCacheManager = CacheManagerBuilder.newCacheManagerBuilder().build(true);
            CacheConfiguration<String, Object> cacheConfiguration = CacheConfigurationBuilder.newCacheConfigurationBuilder(
                    String.class,
                    Object.class,
                    ResourcePoolsBuilder.heap(100)
            ).withExpiry(Expirations.timeToLiveExpiration(Duration.of(expire, TimeUnit.SECONDS))).build();
            cache = databaseCacheManager.createCache(database,cacheConfiguration);
            cacheMap.put(List.of(group, database),cache);
        }

        return cache;
    }

}
