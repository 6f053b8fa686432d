/*
 * Gives calls annotated with Timeout their own connect, read and write timeouts by reading the
 * annotation through the Retrofit Invocation tag. Other requests proceed with the client's
 * defaults.
 */
package it.dalvara.windmanager.service.interceptor;

import retrofit2.Invocation;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimeoutInterceptor implements Interceptor {

    // Applies the timeouts declared with @Timeout on the called API method
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Invocation invocation = request.tag(Invocation.class);
        Method method = invocation != null ? invocation.method() : null;
        Timeout timeoutOut =  (method != null) ? method.getAnnotation(Timeout.class) : null;
        // All three phases get the same duration and unit. The adjusted chain affects this call
        // only and leaves the client's settings unchanged.
        if (timeoutOut != null) {
            return chain
                    .withReadTimeout(timeoutOut.duration(), timeoutOut.unit())
                    .withConnectTimeout(timeoutOut.duration(), timeoutOut.unit())
                    .withWriteTimeout(timeoutOut.duration(), timeoutOut.unit())
                    .proceed(request);
        } else {
            return chain.proceed(request);
        }
    }
}
