package io.wellazo.dcs.boot.starter.config;

import io.wellazo.dcs.server.DcsServerBootstrap;
import io.wellazo.dcs.server.config.DcsServerConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;

/**
 * @Description 自定义dcsServer 启动
 */
@Conditional(DcsServerCondition.class)
@Configuration
public class DcsServerAutoConfiguration {

    private static Logger logger = LoggerFactory.getLogger(DcsServerAutoConfiguration.class);

    @Value("${dcs.server.mode:server}")
    String mode;

    @Value("${dcs.server.host:127.0.0.1}")
    String host;

    @Value("${dcs.server.port:5000}")
    Integer port;

    @Value("${dcs.server.datapath:blank}")
    String dataPath;

    @Bean
    DcsServerConfig dcsServerConfig(){
        return DcsServerConfig.instance()
                .setMode(mode)
                .setHost(host)
                .setPort(port)
                .setDataPath(dataPath);
    }

    @Bean
    DcsServerBootstrap dcsServerBootstrap(DcsServerConfig dcsServerConfig){
        DcsServerBootstrap dcsServerBootstrap = new DcsServerBootstrap(dcsServerConfig);
        // start() runs inside the bean factory method, so the server starts while the Spring
        // context is being built. An exception here fails this bean's creation and the context
        // refresh.
        dcsServerBootstrap.start();
        logger.info("dcs server started on {}:{}",dcsServerConfig.getHost(),dcsServerConfig.getPort());
        return dcsServerBootstrap;
    }

}
