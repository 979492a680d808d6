package io.wellazo.dcs.server.config;

import io.wellazo.core.utils.FileUtils;
import io.wellazo.dcs.common.context.DcsContext;
import io.wellazo.dcs.common.support.DcsConstants;

/**
 * dcs server 端配置文件
 */
public class DcsServerConfig {

    /**
     * 是否启动
     */
    private boolean enable = true;

    private String mode = DcsConstants.MODE_SERVER;

    private String host = "127.0.0.1";

    private Integer port = 5000;

    /**
     * Has no default and stays null until setDataPath is called.
     */
    private String dataPath;

    public static DcsServerConfig instance(){
        return new DcsServerConfig();
    }

    public String getHost() {
        return host;
    }

    public DcsServerConfig setHost(String host) {
        this.host = host;
        return this;
    }

    public Integer getPort() {
        return port;
    }

    public DcsServerConfig setPort(Integer port) {
        this.port = port;
        return this;
    }

    public String getDataPath() {
        return dataPath;
    }

    public DcsServerConfig setDataPath(String dataPath) {
        // Besides storing the path, this registers it in the shared DcsContext and creates the
        // directory tree on disk, so each call with a different path changes the global path
        // again.
        this.dataPath = dataPath;

        //设置dcs的目录
        DcsContext.setDcsPath(dataPath);
        FileUtils.createDirRecursionIfNotExist(dataPath);
        return this;
    }

    public DcsServerConfig get(){
        return this;
    }

    public String getMode() {
        return mode;
    }

    public DcsServerConfig setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
