package io.wellazo.dcs.cloud.boot.starter.config;

import io.wellazo.dcs.boot.starter.config.DcsClientAutoConfiguration;
import io.wellazo.tenant.cloud.boot.starter.EnableTenantCloud;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * Combines the DCS client configuration with tenant cloud support
 * and scans the DCS tenant package.
 **/
@EnableTenantCloud
@Import(DcsClientAutoConfiguration.class)
@Configuration
@ComponentScan(basePackages = {"io.wellazo.dcs.tenant"})
public class DcsCloudClientAutoConfiguration {
}
