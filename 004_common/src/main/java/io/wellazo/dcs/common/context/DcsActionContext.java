/*
 * Holds one process-wide CacheAction in a static field; it must be set before use, or get returns
 * null.
 */
package io.wellazo.dcs.common.context;

import io.wellazo.dcs.common.cache.CacheAction;

/**
 * 处理不同数据存储类型的方法集合
 */
public class DcsActionContext {

    /**
     * 缓存存储的方式
     */
    private static CacheAction dcsAction;

    public static CacheAction getDcsAction() {
        return dcsAction;
    }

    public static void setDcsAction(CacheAction dcsAction) {
        DcsActionContext.dcsAction = dcsAction;
    }
}
