package it.dalvara.routerdataservice.huawei.session.interceptor;

import java.io.IOException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The router names its reply elements in mixed case (DeviceName, WifiSsid), while the response
 * models bind lower-case names. This lower-cases every element name of a reply body and leaves
 * the text between the elements as it is.
 */
public class CommonInterceptor implements Interceptor {

    private static final Pattern TAG = Pattern.compile("<(/?)([A-Za-z_][\\w.-]*)");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }

        Matcher matcher = TAG.matcher(body.string());
        StringBuffer lowered = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(lowered, "<" + matcher.group(1) + matcher.group(2).toLowerCase(Locale.ROOT));
        }
        matcher.appendTail(lowered);
        return response.newBuilder().body(ResponseBody.create(body.contentType(), lowered.toString())).build();
    }
}
