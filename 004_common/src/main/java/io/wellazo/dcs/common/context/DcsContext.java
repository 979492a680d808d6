/*
 * Holds one process-wide path string statically; null until set, and the last call wins.
 */
package io.wellazo.dcs.common.context;

/**
 * 上下文
 */
public class DcsContext {

    /**
     * DCS路径
     */
    private static String dcsPath;

    public static String getDcsPath() {
        return dcsPath;
    }

    public static void setDcsPath(String dcsPath) {
        DcsContext.dcsPath = dcsPath;
    }

}
