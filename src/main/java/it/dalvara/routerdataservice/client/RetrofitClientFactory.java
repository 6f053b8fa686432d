package it.dalvara.routerdataservice.client;

import java.util.concurrent.TimeUnit;

import it.dalvara.routerdataservice.interceptor.MalformedXmlInterceptor;
import it.dalvara.routerdataservice.debug.DebugFlag;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public class RetrofitClientFactory {

    /**
     * 1000*11 is 11,000 ms, so connect and read each wait up to 11 seconds.
     */
    private long connectTimeout = 1000*11;

    private long readTimeout = 1000*11;

    public ZteXmlApi createService() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.b(false);

        //TIMEOUT for connection and read
        builder.a(connectTimeout, TimeUnit.MILLISECONDS);
        builder.b(readTimeout, TimeUnit.MILLISECONDS);


        //debug logging
        if (DebugFlag.isEnabled()) {
            // BODY level logs whole request and response bodies, including the passwords sent in
            // login requests, so it is added only when DebugFlag is enabled.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.a(logging);
        }

        builder.a(new MalformedXmlInterceptor());

        builder.a(new NoCacheInterceptor(this));

        OkHttpClient client = builder.a();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://192.168.1.1")
                .addConverterFactory(c.a.b.a_2.a())
                .client(client)
                .a();

        return retrofit.create(ZteXmlApi.class);
    }
}
