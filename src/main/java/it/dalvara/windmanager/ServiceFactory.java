package it.dalvara.windmanager;

import android.content.Context;
import android.util.Pair;

import c.s;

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

import okhttp3.aa;
import okhttp3.ac;
import okhttp3.ad;
import okhttp3.n;
import okhttp3.t;
import okhttp3.u;
import okhttp3.v;
import okhttp3.x;

public final class ServiceFactory
{
    /**
     * Both services use apiBaseUrl. DataService goes over the client that rewrites authUrl
     * responses, and LineService over the client that adds a cache header. Both share one
     * converter, one callback and the same interceptor instances, so any state those interceptors
     * hold is shared too.
     */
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

        // The store name is the prefix plus "_encrypted". Changing either part points at a
        // different stored configuration.
        WindDbConfigRepository configRepository = new WindDbConfigRepository(context, companyPrefix + "_encrypted");

        UsageDeserializer usageDeserializer = new UsageDeserializer();
        // InsightSummaryGroup is read by UsageDeserializer rather than by field reflection. Only
        // @Expose fields are read or written, so new model fields need it. The quoted 'ZZZ'
        // matches those three letters literally, not a zone offset.
        c.a.a.a_2 converterFactory = c.a.a.a_2.a(new GsonBuilder()
                .registerTypeAdapter(InsightSummaryGroup.class, usageDeserializer)
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'ZZZ'")
                .excludeFieldsWithoutExposeAnnotation()
                .create());

        // SERVIZI LEGATI ALL'UTENTE
        okhttp3.a.a_2 cache = new okhttp3.a.a_2();

        HeaderInterceptor headerInterceptor = new HeaderInterceptor(
                serviceAppName,
                Brand.Companion.getInstanceLazy().applyBrand(brandType),
                configRepository,
                null,
                apiBaseUrl
        );
        ChallengeTokenInterceptor challengeTokenInterceptor = new ChallengeTokenInterceptor();
        AuthInterceptor authInterceptor = new AuthInterceptor();
        // Uses the same header, challenge-token and auth interceptor instances as the line client
        // below.
        x authClient = buildClient(headerInterceptor, cache, challengeTokenInterceptor, authInterceptor, authUrl, "");

        s authRetrofit = new s.a_2()
                .a(authClient)
                .a(apiBaseUrl)
                .a(converterFactory)
                .a();

        DefaultConverter converter = new DefaultConverter();
        DefaultResponseCallback responseCallback = new DefaultResponseCallback();

        LoginApi loginApi = authRetrofit.a(LoginApi.class);
        DataService dataService = new DataServiceImpl (
                loginApi,
                responseCallback,
                converter
        );

        // SERVIZI LEGATI ALLA LINEA
        x client = buildCachedClient(context, cache, headerInterceptor, challengeTokenInterceptor, authInterceptor, enableLogging);

        s retrofit = new s.a_2()
                .a(client)
                .a(apiBaseUrl)
                .a(converterFactory)
                .a();
        LineApi lineApi = retrofit.a(LineApi.class);

        LineServiceImpl lineService = new LineServiceImpl(
                lineApi,
                responseCallback,
                converter,
                lineUrl
        );

        return new Pair<DataService, LineService>(dataService, lineService);
    }

    /**
     * Only a request whose URL string equals authUrl exactly is touched, so a different query or
     * trailing slash skips it. Its response gets a JSON body built from tk, ts, linetype and
     * lineinfo, but only when all four headers are present. Otherwise the response passes through
     * unchanged.
     */
    private static ac injectAuthToken(String authUrl, u.a_2 chain) throws IOException {
        aa request = chain.a();

        ac response = chain.a(request);
        if (request.a().a().toString().equals(authUrl)) {

            t headers = response.a().a();
            String token = headers.c("tk");
            String ts = headers.c("ts");
            String linetype = headers.c("linetype");
            String lineinfo = headers.c("lineinfo");

            if (token != null && ts != null && linetype != null && lineinfo != null) {
                EnrichedResponse customAuthResp = new EnrichedResponse(token, ts, linetype, lineinfo);
                response = response.h()
                        .a(ad.a(v.b("application/json"), customAuthResp.toJson()))
                        .a();
            }
        }

        return response;
    }

    /**
     * Every line request carries "public, max-age=5", accepting a cached response up to five
     * seconds old. If the builder yields null, the original request is sent instead.
     */
    private static ac addCacheControl(u.a_2 chain) throws IOException {
        aa request = chain.a();
        aa newRequest = request
                .e()
                .a("Cache-Control", "public, max-age=5")
                .c();
        if (newRequest == null) {
            newRequest = request;
        }
        ac response = chain.a(newRequest);
        return response;
    }

    private static x buildCachedClient(
            Context context,
            okhttp3.a.a_2 cache,
            HeaderInterceptor headerInterceptor,
            ChallengeTokenInterceptor challengeTokenInterceptor,
            AuthInterceptor authInterceptor,
            boolean enableLogging)
    {
        // Three 30-second timeouts, the same as in buildClient.
        x.a_2 builder = new x.a_2()
                .a(30, TimeUnit.SECONDS)
                .b(30, TimeUnit.SECONDS)
                .c(30, TimeUnit.SECONDS);

        // Logging is registered ahead of the header interceptor, and only when enableLogging is
        // set.
        if (enableLogging) {
            n loggingInterceptor = new n();
            loggingInterceptor.a(1);
            builder.a(loggingInterceptor);
        }

        builder.a(headerInterceptor);
        if (challengeTokenInterceptor != null) {
            builder.a(challengeTokenInterceptor);
        }
        if (authInterceptor != null) {
            builder.a(authInterceptor);
        }

        builder.a(new TimeoutInterceptor());
        // Registered last, after TimeoutInterceptor.
        builder.a(chain -> addCacheControl(chain));

        return builder.a();
    }

    private static x buildClient(
            u headerInterceptor,
            u authInterceptor,
            ChallengeTokenInterceptor challengeTokenInterceptor,
            AuthInterceptor authInterceptor2,
            String authUrl,
            String customAuthToken)
    {
        x.a_2 builder = new x.a_2()
                .a(30, TimeUnit.SECONDS)
                .b(30, TimeUnit.SECONDS)
                .c(30, TimeUnit.SECONDS);

        builder.a(headerInterceptor);
        if (challengeTokenInterceptor != null) {
            builder.a(challengeTokenInterceptor);
        }
        if (authInterceptor2 != null) {
            builder.a(authInterceptor2);
        }

        builder.a(new TimeoutInterceptor());
        // Registered last. authUrl is captured here, so only that exact URL is rewritten.
        builder.a(chain -> injectAuthToken(authUrl, chain));

        return builder.a();
    }
}
