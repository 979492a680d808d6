/*
 * Stand-in for the maker's tenant-cloud support (io.wellazo.tenant, not available and not rebuilt):
 * a plain marker annotation, so that configurations carrying it load.
 */
package io.wellazo.tenant.cloud.boot.starter;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EnableTenantCloud {

}
