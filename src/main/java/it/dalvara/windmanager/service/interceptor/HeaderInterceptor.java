package it.dalvara.windmanager.service.interceptor;

import android.os.Build;
import android.text.TextUtils;

import b.e;

import c.k;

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

    private long lastRefreshMillis = 0;

    private String appVersion;
    private String brand;

    public HeaderInterceptor(String base, String _brand, ConfigRepository rep, UiEvents _evt, String host) {
        appVersion = "ANDROID_V" + base;
        brand = _brand;
        sessionRepository = rep;
        listener = _evt;
        baseHost = host;
    }

    private String deviceName() {
        String _manufacturer = Build.MANUFACTURER;
        String _model = Build.MODEL;
        if (_model.toLowerCase().startsWith(_manufacturer.toLowerCase())) {
            return capitalize(_model);
        } else {
            return capitalize(_manufacturer) + " " + _model;
        }
    }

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
        boolean refresh = (currentTimeMillis - lastRefreshMillis) > 90 * 1000;
        if(refresh) lastRefreshMillis = currentTimeMillis;
        return refresh;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.a();
        Request.Builder builder = request.e()
                .a("Content-Type", "application/json")
                .a("X-Wind-Client", "app-and")
                .a("X-Wind-Client", "app-and")
                .a("X-Wind-Version", appVersion)
                .a("X-Brand", brand);
        k invocation = request.tag(k.class);
        Method method = invocation != null ? invocation.a() : null;
        ChallengeRequired challengeRequired = (method != null) ? method.getAnnotation(ChallengeRequired.class) : null;
        boolean isTwoFactorLogin = (challengeRequired != null);
        if (isTwoFactorLogin) {
            AppLogger.INSTANCE.debug("isTwoFactorCall " + request.a().a().toString(), "TWO_FACTOR_LOG");
        }

        String language = request.c().a("X-Language") != null ? request.c().a("X-Language") : Locale.getDefault().getLanguage().toLowerCase();
        if (!language.equals("") && !language.equals("")) {
            language = "";
        }

        try {
            builder.a("", Build.VERSION.RELEASE);
            builder.a("X-W3-Device", deviceName());
        } catch (Throwable t) {
            t.printStackTrace();
        }

        builder = builder.a("X-Language", language);
        if (HeaderHelper.Companion.getInstance().hasUuid()) {
            builder = builder.a("X-API-Client-Id", HeaderHelper.Companion.getInstance().getUuidString());
        }
        Rating session = null;
        try {
            session = sessionRepository.getConfig();
            if (session != null && !isTwoFactorLogin && isBaseHost(request.a().a().toString())) {
                String token = session.getPositiveLabel();
                if (token != null && !TextUtils.isEmpty(token)) {
                    builder = builder.a("Authorization", "Bearer " + token);
                }
            }
        } catch (Throwable t) {
            String cs = t.getMessage();
            if (cs != null && cs.contains("has an invalid schema")) {
                listener.errorEvent.post(t);
            } else {
                throw t;
            }
        }

        Request r2 = builder.c();

        Response response = chain.proceed(r2);

        if (response.b() == 401 && r2.a().a().toString().contains(baseHost)) {
            try {
                if (session != null) {
                    session.setPositiveLabel("");
                    sessionRepository.updateConfig(session);
                }

                listener.loadingEvent.post(true);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        } else if (response.b() == 409 && r2.a().a().toString().contains(baseHost)) {
            try {
                if (shouldRefresh()) {
                    listener.finishedEvent.post(true);
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        } else if (response.b() == 425 && r2.a().a().toString().contains(baseHost)) {
            try {
                listener.retryEvent.post(true);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        } else if (response.b() == 503 && r2.a().a().toString().contains(baseHost) && !r2.a().a().toString().contains("analytics/token")) {
            try {
                e source = response.g().d();
                source.b(Long.MAX_VALUE);
                String text = source.c().u().a(Charset.forName("UTF-8"));

                BaseModel<Object> maintenance = new Gson().fromJson(text, new TypeToken<BaseModel<Object>>() {
                }.getType());

                listener.resultEvent.post(maintenance.getData());
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        } else {
            // Store the token sent back by the server, creating the session if needed
            Rating newSession = sessionRepository.getConfig();
            boolean isNewSession = false;

            if (newSession == null) {
                newSession = new Rating();
                isNewSession = true;
            }

            Headers headers = response.f();

            for (int i = 0, count = headers.a(); i < count; i++) {
                String name = headers.a(i);
                String value = headers.b(i);
                if (name.equalsIgnoreCase("X-W3-Token")) {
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
