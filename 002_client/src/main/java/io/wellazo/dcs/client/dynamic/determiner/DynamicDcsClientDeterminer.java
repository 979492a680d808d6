/*
 * Selects which registered DcsClient serves the current call: the thread-local key from
 * DynamicDcsClientKeyHolder is looked up in one static map shared by all threads, with the key
 * "default" used when none is set. Clients must be registered with put or setDcsClientMap before
 * routing, since a missing entry raises SystemException.
 */
package io.wellazo.dcs.client.dynamic.determiner;

import io.wellazo.core.exception.SystemException;
import io.wellazo.dcs.client.DcsClient;
import io.wellazo.dcs.client.dynamic.holder.DynamicDcsClientKeyHolder;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 工作中需要使用的DcsClient对象的判定类
 */
public class DynamicDcsClientDeterminer {

    /*默认的DcsClient key*/
    private static final String DEFAULT_KEY = "default";

    /*用于存放多数据源的DcsClient*/
    private static Map<Object, DcsClient> dcsClientMap = new HashMap<>();

    /**
     * 确定目标DcsClient对象 (被外部调用)
     * @return
     */
    public static DcsClient determineTargetDcsClient() {
        // Example: a thread that set "orders" gets the client stored under "orders", while a
        // thread that set nothing or "" gets the one stored under "default".
        Object dcsClientKey = determineCurrentLookupKey();
        DcsClient dcsClient = dcsClientMap.get(dcsClientKey);
        if (dcsClient == null) {
            throw new SystemException("not found dcs client by key:" + dcsClientKey);
        }

        return dcsClient;
    }

    /**
     * 获取需要使用的DcsClient key
     * @return
     */
    protected static Object determineCurrentLookupKey() {
        String dcsClientKey = DynamicDcsClientKeyHolder.getDcsClientKey();
        /*如果该属性值为空，那么使用默认的DcsClient key*/
        if (StringUtils.isEmpty(dcsClientKey)) {
            return DEFAULT_KEY;
        }
        return dcsClientKey;
    }

    /**
     * 判断当前dcsClientKey在dcsClientMap里面是否有对应的DcsClient
     * @param dcsClientKey
     * @return
     */
    public static boolean containsKey(String dcsClientKey) {
        return dcsClientMap.containsKey(dcsClientKey);
    }

    /**
     * 将dcsClientKey和dcsClient对象放到dcsClientMap里面
     * @param dcsClientKey
     * @param dcsClient
     */
    public static void put(String dcsClientKey, DcsClient dcsClient) {
        dcsClientMap.put(dcsClientKey, dcsClient);
    }

    /**
     * 删除dcsClientKey
     * @param dcsClientKey
     */
    public static void remove(String dcsClientKey) {
        if (dcsClientMap.containsKey(dcsClientKey)) {
            dcsClientMap.remove(dcsClientKey);
        }
    }

    /**
     * 设置dcsClientMap
     */
    public static void setDcsClientMap(Map<Object,DcsClient> clientMap){
        // Replaces the whole map object; afterwards put and remove act on the supplied map, and
        // getDcsClientMap returns that same instance rather than a copy.
        dcsClientMap = clientMap;
    }

    /**
     * 获取dcsClientMap
     */
    public static Map<Object, DcsClient> getDcsClientMap() {
        return dcsClientMap;
    }
}
