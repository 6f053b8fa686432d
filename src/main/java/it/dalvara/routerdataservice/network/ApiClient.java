/*
 * Holds the Alcatel session values and builds Retrofit services on demand. createService reads the
 * timeouts, the debug flag and the router address at the moment it runs, so changes made
 * beforehand reach only services built afterwards. The session fields are only stored and returned
 * through their accessors, and nothing here sends them.
 */
package it.dalvara.routerdataservice.network;

import java.util.concurrent.TimeUnit;

import it.dalvara.routerdataservice.RouterDataManager;
import it.dalvara.routerdataservice.debug.DebugFlag;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the Alcatel clients: keeps the session id, session key and token, and builds the
 * JSON-RPC service against the router address.
 */
public class ApiClient {

    /**
     * Null until a setter runs, and createService never attaches them to requests.
     */
    private String sessionId;
    private String sessionKey;
    private String token;

    /**
     * Both are in milliseconds, so 11000 gives an 11 second connect and read limit.
     */
    private long connectTimeout = 11000;
    private long readTimeout = 11000;

    public ApiClient() {
    }

    /**
     * Each call builds a new HTTP client and service instance.
     */
    public <T> T createService(Class<T> serviceClass) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS);

        // At BODY level, full request and response bodies are logged, but only for services built
        // while the flag is on.
        if (DebugFlag.isEnabled()) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }

        // The address is read on every call, so a service built after the address changes targets
        // the new host. The plain http scheme is fixed.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://" + RouterDataManager.getRouterAddress())
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        return retrofit.create(serviceClass);
    }

    /**
     * This has no effect on services already built, because the value is read only inside
     * createService.
     */
    public void setConnectTimeout(long timeout) {
        connectTimeout = timeout;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
