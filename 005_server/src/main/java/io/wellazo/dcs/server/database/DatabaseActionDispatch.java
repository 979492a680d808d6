/*
 * Receives database calls from the RPC layer; creating a database means building the cache for the
 * given group and database.
 */
package io.wellazo.dcs.server.database;

import io.wellazo.dcs.common.database.DatabaseAction;
import io.wellazo.dcs.common.database.model.CacheConfig;
import io.wellazo.dcs.server.database.action.CreateDatabaseAction;

public class DatabaseActionDispatch implements DatabaseAction {

    @Override
    public void createDatabase(CacheConfig cacheConfig) {
        new CreateDatabaseAction().execute(cacheConfig);
    }
}
