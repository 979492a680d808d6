/*
 * Builds DCS client beans from dcs.client.* properties: a config object, a master client built
 * from it, and a primary dynamic client. The master client goes into a map under "default", and
 * the map is passed to DynamicDcsClientDeterminer's static setter before the DynamicDcsClient is
 * returned.
 */
package io.wellazo.dcs.boot.starter.config;

import io.wellazo.dcs.client.DcsClient;
import io.wellazo.dcs.client.DcsClientBuilder;
import io.wellazo.dcs.client.config.DcsClientConfig;
import io.wellazo.dcs.client.dynamic.DynamicDcsClient;
import io.wellazo.dcs.client.dynamic.determiner.DynamicDcsClientDeterminer;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

/**
 * @Description dcs客户端自动配置
 */
@Configuration
public class DcsClientAutoConfiguration {

    private final static String DEFAULT_KEY = "default";

    /**
     * When one of these properties is missing, its default resolves to the literal text "null",
     * not a null reference; expire falls back to 60.
     */
    @Value("${dcs.client.url:null}")
    String url;

    @Value("${dcs.client.group:null}")
    String group;

    @Value("${dcs.client.database:null}")
    String database;

    @Value("${dcs.client.expire:60}")
    int expire;

    @Bean
    DcsClientConfig dcsClientConfig(){
        return DcsClientConfig.instance()
                .setUrl(url)
                .setGroup(group)
                .setDatabase(database)
                .setExpire(expire);
    }

    /**
     * This bean is named so the dynamic client can ask for this exact instance by qualifier, since
     * a second DcsClient bean exists.
     */
    @Bean("masterDcsClient")
    public DcsClient dcsClient(DcsClientConfig dcsClientConfig) {
        return DcsClientBuilder.instance().build(dcsClientConfig);
    }

    /**
     * Marked primary so any injection point that asks for a plain DcsClient receives this bean
     * rather than the master client.
     */
    @Primary
    @Bean("dynamicDcsClient")
    public DcsClient dynamicDcsClient(@Qualifier("masterDcsClient") DcsClient masterDcsClient) {
        //创建dcsClient 的map集合添加主dcsClient
        HashMap<Object, DcsClient> dcsClientMap = new HashMap<>();
        dcsClientMap.put(DEFAULT_KEY, masterDcsClient);

        //设置参数数据库决定添加动态数据源的Map 集合
        DynamicDcsClientDeterminer.setDcsClientMap(dcsClientMap);

        //创建动态dcsClient
        return new DynamicDcsClient();
    }
}
