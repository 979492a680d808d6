package io.wellazo.dcs.common.support;

/**
 * 常量类
 */
public class DcsConstants {

    /**
     * 进程模式
     */
    public static final String MODE_PROCESS = "process";

    /**
     * 单机环境
     */
    public static final String MODE_SERVER = "server";

    /**
     * 集群环境
     */
    public static final String MODE_CLUSTER = "cluster";

}
