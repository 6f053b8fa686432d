/*
 * Runtime method marker the interceptor reads by reflection to pick which calls exchange the
 * challenge token.
 */
package it.dalvara.windmanager.interceptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ChallengeRequired {
}
