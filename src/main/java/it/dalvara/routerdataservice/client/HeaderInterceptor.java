package it.dalvara.routerdataservice.client;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class HeaderInterceptor implements Interceptor
{

    final ApiClientFactory factory;

    HeaderInterceptor(final ApiClientFactory factory)
    {
        this.factory = factory;
    }

    /**
     * Every request gets fixed JSON Content-Type and Accept headers. Host and Referer are set to
     * the same router address used as the base URL in ApiClientFactory.
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException
    {
        Request.Builder request = chain.a().e();
        request.b("Content-Type", "application/json");
        request.b("Accept", "application/json");
        request.b("Host", "192.168.1.1");
        request.b("Referer", "http://192.168.1.1/");

        return chain.proceed(request.c());
    }
}
