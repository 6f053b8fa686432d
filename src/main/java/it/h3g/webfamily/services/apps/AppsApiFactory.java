package it.h3g.webfamily.services.apps;

import c.s;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class AppsApiFactory {

    /**
     * Never changed here, so the body logging branch stays off.
     */
    private static boolean debug = false;

    /**
     * Builds a new HTTP client and a new API instance on every call. Nothing is cached.
     */
    public AppsApi createApi() {
        s.a_2 builder = new s.a_2();
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.b(false);
        if (debug) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            client = client.a(logging);
        }
        OkHttpClient httpClient = client.a();
        builder.a("https://app.provider.example");
        builder.a(httpClient);
        builder.a(c.a.a.a_2.a());
        return builder.a().a(AppsApi.class);
    }

}
