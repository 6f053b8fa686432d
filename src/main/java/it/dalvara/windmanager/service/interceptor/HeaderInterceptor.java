/*
 * Adds common client headers to outgoing requests and reacts to responses from the base host.
 * intercept reads the stored session from ConfigRepository to attach a bearer token, then proceeds
 * with the request. It maps selected status codes onto UiEvents: 401 blanks the stored token, 409
 * signals at most once per 90 seconds, 425 asks for a retry and 503 publishes the maintenance
 * payload. Any other response is scanned for an X-W3-Token header, whose value becomes the stored
 * token.
 */
package it.dalvara.windmanager.service.interceptor;

import android.os.Build;
import android.text.TextUtils;

import okio.BufferedSource;

import retrofit2.Invocation;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.dalvara.windmanager.UiEvents;
import it.dalvara.windmanager.enrichment.Rating;
import it.dalvara.windmanager.model.profile.configuration.HeaderHelper;
import it.dalvara.windmanager.log.AppLogger;
import it.dalvara.windmanager.repository.ConfigRepository;
import it.dalvara.windmanager.interceptor.ChallengeRequired;
import it.dalvara.windmanager.model2.BaseModel;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.Locale;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private String baseHost;

    private ConfigRepository sessionRepository;
    private UiEvents listener;

    /**
     * Time of the last 409 signal, shared by every request through this interceptor; starting at
     * zero lets the first signal pass.
     */
    private long lastRefreshMillis = 0;

    private String appVersion;
    private String brand;

    /**
     * base is the app version, so 5.1 yields the header value ANDROID_V5.1. host decides where
     * tokens are sent and read.
     */
    public HeaderInterceptor(String base, String _brand, ConfigRepository rep, UiEvents _evt, String host) {
        appVersion = "ANDROID_V" + base;
        brand = _brand;
        sessionRepository = rep;
        listener = _evt;
        baseHost = host;
    }

    /**
     * With manufacturer abc and model "abc x1", the model already starts with the manufacturer
     * (ignoring case), giving "Abc x1". With model Z9 the result is "Abc Z9".
     */
    private String deviceName() {
        String _manufacturer = Build.MANUFACTURER;
        String _model = Build.MODEL;
        if (_model.toLowerCase().startsWith(_manufacturer.toLowerCase())) {
            return capitalize(_model);
        } else {
            return capitalize(_manufacturer) + " " + _model;
        }
    }

    /**
     * Only the first character changes; null or empty input yields an empty string.
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Compares hosts only, ignoring case, scheme, port and path. A configured host without a
     * scheme is prefixed with // so URI parses it as an authority; otherwise getHost returns null
     * and the check fails. Null input or an unparsable URL counts as not matching.
     */
    private boolean isBaseHost(String url) {
        if (baseHost == null || url == null) {
            return false;
        }
        try {
            String host = new URI(url).getHost();
            String expected = new URI(baseHost.contains("://") ? baseHost : "//" + baseHost).getHost();
            return host != null && expected != null && host.equalsIgnoreCase(expected);
        } catch (URISyntaxException e) {
            return false;
        }
    }

    // Allows at most one refresh signal every 90 seconds
    private boolean shouldRefresh() {
        long currentTimeMillis = System.currentTimeMillis();
        // The gap must exceed 90000 ms. After a signal at 100 s, a call at 150 s returns false,
        // and one at 191 s returns true and becomes the new reference.
        boolean refresh = (currentTimeMillis - lastRefreshMillis) > 90 * 1000;
        if(refresh) lastRefreshMillis = currentTimeMillis;
        return refresh;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder()
                .header("Content-Type", "application/json")
                .header("X-Wind-Client", "app-and")
                .header("X-Wind-Client", "app-and")
                .header("X-Wind-Version", appVersion)
                .header("X-Brand", brand);
        // Retrofit tags each request with the Invocation of its interface method, so that method's
        // annotations can be read here. Requests without the tag are treated as normal calls.
        Invocation invocation = request.tag(Invocation.class);
        Method method = invocation != null ? invocation.method() : null;
        ChallengeRequired challengeRequired = (method != null) ? method.getAnnotation(ChallengeRequired.class) : null;
        boolean isTwoFactorLogin = (challengeRequired != null);
        if (isTwoFactorLogin) {
            AppLogger.INSTANCE.debug("isTwoFactorCall " + request.url().toString(), "TWO_FACTOR_LOG");
        }

        // An X-Language header already set on the request takes precedence over the device
        // locale's language.
        String language = request.headers().get("X-Language") != null ? request.headers().get("X-Language") : Locale.getDefault().getLanguage().toLowerCase();
        if (!language.equals("") && !language.equals("")) {
            language = "";
        }

        // Any Throwable while adding these headers is printed, and the request continues without
        // the headers not yet added.
        try {
            builder.header("", Build.VERSION.RELEASE);
            builder.header("X-W3-Device", deviceName());
        } catch (Throwable t) {
            t.printStackTrace();
        }

        builder = builder.header("X-Language", language);
        if (HeaderHelper.companion.getInstance4().hasUuid()) {
            builder = builder.header("X-API-Client-Id", HeaderHelper.companion.getInstance4().getUuidString());
        }
        Rating session = null;
        try {
            session = sessionRepository.getConfig();
            // The bearer token is withheld from ChallengeRequired calls and from any host other
            // than the base host, and an empty stored token adds nothing.
            if (session != null && !isTwoFactorLogin && isBaseHost(request.url().toString())) {
                String token = session.getPositiveLabel();
                if (token != null && !TextUtils.isEmpty(token)) {
                    builder = builder.header("Authorization", "Bearer " + token);
                }
            }
        } catch (Throwable t) {
            // A failure whose message mentions an invalid schema is posted to errorEvent, and the
            // request goes on without a token. Any other failure is rethrown and aborts the
            // request.
            String cs = t.getMessage();
            if (cs != null && cs.contains("has an invalid schema")) {
                listener.errorEvent.postValue(t);
            } else {
                throw t;
            }
        }

        Request r2 = builder.build();

        Response response = chain.proceed(r2);

        // Unlike token handling, these status checks only test that the full URL contains the base
        // host string.
        if (response.code() == 401 && r2.url().toString().contains(baseHost)) {
            try {
                // The stored token is blanked before loadingEvent is posted, so later requests go
                // out without Authorization.
                if (session != null) {
                    session.setPositiveLabel("");
                    sessionRepository.updateConfig(session);
                }

                listener.loadingEvent.postValue(true);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        } else if (response.code() == 409 && r2.url().toString().contains(baseHost)) {
            try {
                if (shouldRefresh()) {
                    listener.finishedEvent.postValue(true);
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        } else if (response.code() == 425 && r2.url().toString().contains(baseHost)) {
            try {
                listener.retryEvent.postValue(true);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        } else if (response.code() == 503 && r2.url().toString().contains(baseHost) && !r2.url().toString().contains("analytics/token")) {
            // The body is parsed as BaseModel, and its data is posted to resultEvent. Analytics
            // token calls are excluded.
            try {
                BufferedSource source = response.body().source();
                // The whole body is buffered, and a clone of the buffer is read, so the returned
                // response body can still be consumed in full.
                source.request(Long.MAX_VALUE);
                String text = source.getBuffer().clone().readString(Charset.forName("UTF-8"));

                BaseModel<Object> maintenance = new Gson().fromJson(text, new TypeToken<BaseModel<Object>>() {
                }.getType());

                listener.resultEvent.postValue(maintenance.getData());
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        } else {
            // Store the token sent back by the base host, creating the session if needed
            Rating newSession = sessionRepository.getConfig();
            // The session is saved even when no token header arrives, so a first response with no
            // session stored creates an empty one.
            boolean isNewSession = false;

            if (newSession == null) {
                newSession = new Rating();
                isNewSession = true;
            }

            Headers headers = response.headers();

            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.name(i);
                String value = headers.value(i);
                // An empty token value leaves the stored one unchanged. With repeated headers, the
                // last non-empty value wins.
                if (name.equalsIgnoreCase("X-W3-Token") && isBaseHost(r2.url().toString())) {
                    if (!TextUtils.isEmpty(value)) {
                        newSession.setPositiveLabel(value);
                    }
                }
            }

            if (isNewSession) {
                sessionRepository.saveConfig(newSession);
            } else {
                sessionRepository.updateConfig(newSession);
            }
        }

        return response;
    }
}
