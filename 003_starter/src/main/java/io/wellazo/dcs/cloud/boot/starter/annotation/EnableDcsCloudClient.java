package io.wellazo.dcs.cloud.boot.starter.annotation;

import io.wellazo.dcs.cloud.boot.starter.config.DcsCloudClientAutoConfiguration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * Enables the DCS cloud client by importing its auto-configuration.
 **/

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import(DcsCloudClientAutoConfiguration.class)
public @interface EnableDcsCloudClient {

}
