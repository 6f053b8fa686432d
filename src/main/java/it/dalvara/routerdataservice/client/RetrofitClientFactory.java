/*
 * Builds a new OkHttp client and Retrofit service for the router's XML API on every createService
 * call, reading the router address and debug flag again each time.
 */
package it.dalvara.routerdataservice.client;

import java.util.concurrent.TimeUnit;

import it.dalvara.routerdataservice.RouterDataManager;
import it.dalvara.routerdataservice.interceptor.MalformedXmlInterceptor;
import it.dalvara.routerdataservice.debug.DebugFlag;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class RetrofitClientFactory {

    /**
     * 1000*11 ms: connect and read each give up after 11 seconds, which reaches the caller as an
     * IOException.
     */
    private long connectTimeout = 1000*11;

    private long readTimeout = 1000*11;

    public ZteXmlApi createService() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // With retries off, a failed connection reaches the caller at once instead of being
        // retried on another route.
        builder.retryOnConnectionFailure(false);

        //TIMEOUT for connection and read
        builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);


        //debug logging
        if (DebugFlag.isEnabled()) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Added first, the logger wraps the later interceptors, so it sees requests before
            // they do and responses after them.
            builder.addInterceptor(logging);
        }

        builder.addInterceptor(new MalformedXmlInterceptor());

        builder.addInterceptor(new NoCacheInterceptor(this));

        OkHttpClient client = builder.build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://" + RouterDataManager.getRouterAddress())
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .client(client)
                .build();

        return retrofit.create(ZteXmlApi.class);
    }
}
