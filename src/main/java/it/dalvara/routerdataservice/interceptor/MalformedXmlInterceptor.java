/*
 * OkHttp interceptor that reads each response body and, when the text starts with { and ends with
 * }, logs and throws MalformedResponseException instead of returning it.
 */
package it.dalvara.routerdataservice.interceptor;

import it.dalvara.routerdataservice.exception.MalformedResponseException;
import it.dalvara.routerdataservice.log.RouterLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MalformedXmlInterceptor implements Interceptor {

    public static final String TAG = "ZteMalformedXmlInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        // Reading the body consumes its stream, so a passing response must be rebuilt with a fresh
        // body holding the same text and content type.
        String body = originalResponse.body().string();
        // A JSON object where XML is expected means the router answered with an error payload
        if (body == null || !body.startsWith("{") || !body.endsWith("}")) {
            ResponseBody responseBody = ResponseBody.create(originalResponse.body().contentType(), body);
            return originalResponse.newBuilder().body(responseBody).build();
        }
        RouterLog.log(TAG, "Malformed xml response!!");
        throw new MalformedResponseException();
    }
}
