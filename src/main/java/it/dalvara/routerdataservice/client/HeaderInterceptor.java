/*
 * Adds JSON content headers, plus Host and Referer headers pointing at the router, to every
 * request sent through the OkHttp client that ApiClientFactory builds.
 */
package it.dalvara.routerdataservice.client;

import java.io.IOException;

import it.dalvara.routerdataservice.RouterDataManager;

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

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException
    {
        Request.Builder request = chain.request().newBuilder();
        request.addHeader("Content-Type", "application/json");
        request.addHeader("Accept", "application/json");
        // The address is read on each request, so these two headers follow its current value,
        // unlike the base URL fixed when createApi ran.
        request.addHeader("Host", RouterDataManager.getRouterAddress());
        request.addHeader("Referer", "http://" + RouterDataManager.getRouterAddress() + "/");

        return chain.proceed(request.build());
    }
}
