package it.dalvara.windmanager.service.interceptor;

import c.k;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimeoutInterceptor implements Interceptor {

    // Applies the timeouts declared with @Timeout on the called API method
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.a();
        k invocation = request.tag(k.class);
        Method method = invocation != null ? invocation.a() : null;
        Timeout timeoutOut =  (method != null) ? method.getAnnotation(Timeout.class) : null;
        if (timeoutOut != null) {
            return chain
                    .b(timeoutOut.duration(), timeoutOut.unit())
                    .a(timeoutOut.duration(), timeoutOut.unit())
                    .c(timeoutOut.duration(), timeoutOut.unit())
                    .proceed(request);
        } else {
            return chain.proceed(request);
        }
    }
}
