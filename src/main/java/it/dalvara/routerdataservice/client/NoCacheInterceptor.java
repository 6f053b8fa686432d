/*
 * Passes every request down the OkHttp chain as a copy rebuilt from the original's builder, with
 * the same method, URL, headers and body.
 */
package it.dalvara.routerdataservice.client;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

class NoCacheInterceptor implements Interceptor {

    final RetrofitClientFactory factory;

    NoCacheInterceptor(RetrofitClientFactory factory) {
        this.factory = factory;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return  chain.proceed(chain
                .request()
                .newBuilder()
                .build()
        );
    }

}
