/*
 * Builds a Retrofit RouterApi whose HTTP client talks to the router over plain HTTP and parses XML
 * replies. Cookie and token are stored on the factory, and both must be set before createService
 * for the session header interceptor to be added. That interceptor keeps a reference to the
 * factory and reads these fields on each request.
 */
package it.dalvara.routerdataservice.huawei.session;

import it.dalvara.routerdataservice.RouterDataManager;

import it.dalvara.routerdataservice.debug.DebugFlag;
import it.dalvara.routerdataservice.huawei.session.interceptor.CommonInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class ApiServiceFactory {

    /**
     * Package-private so HeaderInterceptor can read them directly at request time.
     */
    String cookie;
    String token;

    private long connectTimeout = 11000;
    private long readTimeout = 11000;

    public ApiServiceFactory() {
    }

    public RouterApi createService(){

        // A new client is built on every call, so setConnectTimeout affects only services created
        // afterwards. Failed connections are not retried.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS);

        // Added first among the application interceptors, so the logger sees each request before
        // the common and session headers are added by later ones.
        if (DebugFlag.isEnabled()){
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }

        builder.addInterceptor(new CommonInterceptor());
        if (cookie != null && token != null) {
            // Newlines are stripped from the stored cookie itself, because OkHttp rejects header
            // values that contain them.
            cookie = cookie.replace("\n", "");
            builder.addInterceptor(new HeaderInterceptor(this));
        }

        OkHttpClient client = builder.build();
        String baseUrl="http://" + RouterDataManager.getRouterAddress();
        Retrofit retro = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .client(client)
                .build();

        return retro.create(RouterApi.class);
    }

    public void setConnectTimeout(long timeout){
        connectTimeout = timeout;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
