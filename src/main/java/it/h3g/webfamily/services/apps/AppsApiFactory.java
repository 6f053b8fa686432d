/*
 * Builds a fresh Retrofit AppsApi on every createApi call. Each one gets a new OkHttp client that
 * does not retry automatically on connection failure, body logging only when the debug flag is
 * set, Gson conversion, and a base URL taken from a system property.
 */
package it.h3g.webfamily.services.apps;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class AppsApiFactory {

    /**
     * This flag is static and nothing in this class sets it to true, so the logging interceptor is
     * skipped unless other code changes it.
     */
    private static boolean debug = false;

    public AppsApi createApi() {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // A failed connection goes straight to the caller's failure callback instead of being
        // retried silently by OkHttp.
        client.retryOnConnectionFailure(false);
        if (debug) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            client = client.addInterceptor(logging);
        }
        OkHttpClient httpClient = client.build();
        // Setting (system property) for the apps host, by default the literal.
        builder.baseUrl(System.getProperty("operator.apps.url", "https://app.provider.example"));
        builder.client(httpClient);
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build().create(AppsApi.class);
    }

}
