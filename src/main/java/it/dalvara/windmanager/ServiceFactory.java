/*
 * Builds a DataService over LoginApi and a LineService over LineApi, both on apiBaseUrl and
 * sharing one Gson converter factory, response callback and converter. Each gets its own
 * OkHttpClient, but both clients chain the same header, challenge-token and auth interceptor
 * instances, so any state those hold is shared between login and line traffic. The login client
 * rewrites responses from authUrl into a JSON body, while the line client stamps a Cache-Control
 * header on every request.
 */
package it.dalvara.windmanager;

import android.content.Context;
import android.util.Pair;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.GsonBuilder;

import it.dalvara.windmanager.auth.AuthInterceptor;
import it.dalvara.windmanager.callback.DefaultResponseCallback;
import it.dalvara.windmanager.mapping.DefaultConverter;
import it.dalvara.windmanager.model.profile.configuration.Brand;
import it.dalvara.windmanager.model.profile.configuration.BrandType;
import it.dalvara.windmanager.enrichment.EnrichedResponse;
import it.dalvara.windmanager.model.InsightSummaryGroup;
import it.dalvara.windmanager.repository.WindDbConfigRepository;
import it.dalvara.windmanager.interceptor.ChallengeTokenInterceptor;
import it.dalvara.windmanager.service.DataService;
import it.dalvara.windmanager.service.DataServiceImpl;
import it.dalvara.windmanager.service.LineService;
import it.dalvara.windmanager.service.LineServiceImpl;
import it.dalvara.windmanager.service.api.LineApi;
import it.dalvara.windmanager.service.api.LoginApi;
import it.dalvara.windmanager.deserializer.UsageDeserializer;
import it.dalvara.windmanager.service.interceptor.HeaderInterceptor;
import it.dalvara.windmanager.service.interceptor.TimeoutInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ServiceFactory
{
    public static Pair<DataService, LineService> createServices(
            Context context,
            String companyPrefix,
            String serviceAppName,

            String apiBaseUrl,
            String authUrl,
            String lineUrl,

            BrandType brandType,
            boolean enableLogging)
    {

        // Config storage is named after companyPrefix with an _encrypted suffix and is handed to
        // the header interceptor.
        WindDbConfigRepository configRepository = new WindDbConfigRepository(context, companyPrefix + "_encrypted");

        UsageDeserializer usageDeserializer = new UsageDeserializer();
        // Gson maps only fields marked @Expose, and InsightSummaryGroup values go through
        // UsageDeserializer instead of default reflection.
        GsonConverterFactory converterFactory = GsonConverterFactory.create(new GsonBuilder()
                .registerTypeAdapter(InsightSummaryGroup.class, usageDeserializer)
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'ZZZ'")
                .excludeFieldsWithoutExposeAnnotation()
                .create());

        // SERVIZI LEGATI ALL'UTENTE
        HttpLoggingInterceptor cache = new HttpLoggingInterceptor();

        // One instance serves both clients; the brand value comes from applying brandType through
        // Brand.
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(
                serviceAppName,
                Brand.companion.getInstance2().applyBrand(brandType),
                configRepository,
                null,
                apiBaseUrl
        );
        ChallengeTokenInterceptor challengeTokenInterceptor = new ChallengeTokenInterceptor();
        AuthInterceptor authInterceptor = new AuthInterceptor();
        // Login client: header, challenge-token, auth and timeout interceptors plus the authUrl
        // response rewrite, with no logging.
        OkHttpClient authClient = buildClient(headerInterceptor, cache, challengeTokenInterceptor, authInterceptor, authUrl, "");

        Retrofit authRetrofit = new Retrofit.Builder()
                .client(authClient)
                .baseUrl(apiBaseUrl)
                .addConverterFactory(converterFactory)
                .build();

        DefaultConverter converter = new DefaultConverter();
        DefaultResponseCallback responseCallback = new DefaultResponseCallback();

        LoginApi loginApi = authRetrofit.create(LoginApi.class);
        // Login calls go through the client that rewrites authUrl responses, so LoginApi receives
        // the JSON built by injectAuthToken when the auth headers are present.
        DataService dataService = new DataServiceImpl (
                loginApi,
                responseCallback,
                converter
        );

        // SERVIZI LEGATI ALLA LINEA
        OkHttpClient client = buildCachedClient(context, cache, headerInterceptor, challengeTokenInterceptor, authInterceptor, enableLogging);

        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(apiBaseUrl)
                .addConverterFactory(converterFactory)
                .build();
        LineApi lineApi = retrofit.create(LineApi.class);

        // Line calls use the client with optional logging and the Cache-Control header; lineUrl
        // goes to the service, not to Retrofit as a base URL.
        LineServiceImpl lineService = new LineServiceImpl(
                lineApi,
                responseCallback,
                converter,
                lineUrl
        );

        // First is the login-side DataService, second the LineService.
        return new Pair<DataService, LineService>(dataService, lineService);
    }

    /**
     * Added last, so it runs closest to the network: the body it substitutes is what earlier
     * interceptors and Retrofit see on the way back.
     */
    private static Response injectAuthToken(String authUrl, Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        Response response = chain.proceed(request);
        // Exact string match: a request to authUrl with extra query parameters or a different
        // trailing slash keeps its original response.
        if (request.url().url().toString().equals(authUrl)) {

            Headers headers = response.headers();
            String token = headers.get("tk");
            String ts = headers.get("ts");
            String linetype = headers.get("linetype");
            String lineinfo = headers.get("lineinfo");

            // All four headers must be present; if any is missing the response passes through
            // unchanged.
            if (token != null && ts != null && linetype != null && lineinfo != null) {
                EnrichedResponse customAuthResp = new EnrichedResponse(token, ts, linetype, lineinfo);
                // The original body is closed before replacement so its connection is released;
                // the new body is labelled application/json for the Gson converter.
                response.body().close();
                response = response.newBuilder()
                        .body(ResponseBody.create(MediaType.parse("application/json"), customAuthResp.toJson()))
                        .build();
            }
        }

        return response;
    }

    private static Response addCacheControl(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // header replaces any Cache-Control value the request already had.
        Request newRequest = request
                .newBuilder()
                .header("Cache-Control", "public, max-age=5")
                .build();
        if (newRequest == null) {
            newRequest = request;
        }
        Response response = chain.proceed(newRequest);
        return response;
    }

    private static OkHttpClient buildCachedClient(
            Context context,
            HttpLoggingInterceptor cache,
            HeaderInterceptor headerInterceptor,
            ChallengeTokenInterceptor challengeTokenInterceptor,
            AuthInterceptor authInterceptor,
            boolean enableLogging)
    {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        // When enabled, logging is added first, so it sees each request before the other
        // interceptors change it and each response after they finish.
        if (enableLogging) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            builder.addInterceptor(loggingInterceptor);
        }

        // Application interceptors run in the order added; the cache-control lambda is innermost
        // and touches the request just before it goes out.
        builder.addInterceptor(headerInterceptor);
        if (challengeTokenInterceptor != null) {
            builder.addInterceptor(challengeTokenInterceptor);
        }
        if (authInterceptor != null) {
            builder.addInterceptor(authInterceptor);
        }

        builder.addInterceptor(new TimeoutInterceptor());
        builder.addInterceptor(chain -> addCacheControl(chain));

        return builder.build();
    }

    /**
     * Same 30-second timeouts and interceptor order as buildCachedClient, without logging, ending
     * with the authUrl response rewrite.
     */
    private static OkHttpClient buildClient(
            Interceptor headerInterceptor,
            Interceptor authInterceptor,
            ChallengeTokenInterceptor challengeTokenInterceptor,
            AuthInterceptor authInterceptor2,
            String authUrl,
            String customAuthToken)
    {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        builder.addInterceptor(headerInterceptor);
        if (challengeTokenInterceptor != null) {
            builder.addInterceptor(challengeTokenInterceptor);
        }
        if (authInterceptor2 != null) {
            builder.addInterceptor(authInterceptor2);
        }

        builder.addInterceptor(new TimeoutInterceptor());
        builder.addInterceptor(chain -> injectAuthToken(authUrl, chain));

        return builder.build();
    }
}
