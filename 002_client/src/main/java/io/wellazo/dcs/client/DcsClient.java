package io.wellazo.dcs.client;

/**
 * dcs管理接口
 */
public interface DcsClient {

    /**
     * 向Cache中放一个数据
     * @param key 键
     * @param value 值
     */
    public <K,V> void put(K key, V value);

    /**
     * 从Cache中按key取一个数据
     * @param key 键
     * @param returnType 返回类型
     */
    public <K,V> V get(K key, Class<V> returnType);

    /**
     * 从Cache中删除数据
     * @param key
     * @param <K>
     */
    public <K> void delete(K key);
}
