/*
 * Keeps the client key per thread, so threads can route to different clients at once; calling
 * removeDcsClientKey when work ends returns a reused thread to the default client.
 */
package io.wellazo.dcs.client.dynamic.holder;

/**
 * 工作中需要使用的DcsClientKey的持有类
 */
public class DynamicDcsClientKeyHolder {

    private static ThreadLocal<String> contextHolder = new ThreadLocal<>();

    /**
     * 设置DcsClientKey
     */
    public static void setDcsClientKey(String dcsClientKey) {
        contextHolder.set(dcsClientKey);
    }

    /**
     * 获取DcsClientKey
     * @return
     */
    public static String getDcsClientKey() {
        return contextHolder.get();
    }

    /**
     * 移除DcsClientKey
     */
    public static void removeDcsClientKey() {
        contextHolder.remove();
    }
}
