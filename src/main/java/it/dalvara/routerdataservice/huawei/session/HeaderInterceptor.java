/*
 * Adds the session token, the cookie and fixed client headers to every request before passing it
 * on down the chain.
 */
package it.dalvara.routerdataservice.huawei.session;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class HeaderInterceptor implements Interceptor {

    final ApiServiceFactory factory;

    HeaderInterceptor(ApiServiceFactory factory) {
        this.factory = factory;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        // Values are read from the factory on each request, so a later setToken or setCookie
        // changes the headers of clients already built. header() replaces any existing value of
        // the same name.
        builder.header("__RequestVerificationToken", factory.token);
        builder.header("Cookie", factory.cookie);
        builder.header("Accept-Language", "");
        builder.header("Connection", "Keep-Alive");
        builder.header("x-requested-with", "XMLHttpRequest");
        return chain.proceed(builder.build());
    }
}
