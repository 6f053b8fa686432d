/*
 * Marks a Retrofit API method with a timeout, kept at runtime so TimeoutInterceptor can read it
 * and apply it to connect, read and write.
 */
package it.dalvara.windmanager.service.interceptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Timeout {
    int duration();
    TimeUnit unit();
}
