/*
 * Spring condition guarding DcsServerAutoConfiguration: it matches only when the environment
 * property dcs.server.enabled is present and equals the lowercase text "true".
 */
package io.wellazo.dcs.boot.starter.config;

import org.apache.commons.lang.StringUtils;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.core.env.Environment;
import org.springframework.core.type.AnnotatedTypeMetadata;

public class DcsServerCondition implements Condition {

    /**
     * 通过Environment判断是否存在dcs.server.enabled 为true状态
     * @param conditionContext
     * @param annotatedTypeMetadata
     * @return
     */
    @Override
    public boolean matches(ConditionContext conditionContext, AnnotatedTypeMetadata annotatedTypeMetadata) {
        Environment environment = conditionContext.getEnvironment();
        String property = environment.getProperty("dcs.server.enabled");
        // The comparison is case-sensitive, so "TRUE", "yes" or a missing property all give false,
        // and the server configuration is skipped.
        if(StringUtils.isNotEmpty(property)
                && "true".equals(property)){

            return true;
        }
        return false;
    }
}
