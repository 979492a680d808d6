/*
 * Logs the requested group and database and makes sure their cache exists; a repeat call for the
 * same pair finds the stored cache and creates nothing new.
 */
package io.wellazo.dcs.server.database.action;

import io.wellazo.dcs.common.database.model.CacheConfig;
import io.wellazo.dcs.server.support.CacheBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CreateDatabaseAction {
    public static final Logger logger   = LoggerFactory.getLogger(CreateDatabaseAction.class);

    public void execute(CacheConfig cacheConfig){
        logger.info("create database,group:{},database:{}",cacheConfig.getGroup(), cacheConfig.getDatabase());
        CacheBuilder.getOrCreateCache(cacheConfig);
    }



}
