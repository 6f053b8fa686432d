/*
 * Exchanges the challenge token between JwtTokenStore and the X-W3-Challenge-Token header, but
 * only for requests whose Retrofit method carries ChallengeRequired. The stored token is read
 * before the call. After the response arrives, it is replaced by any non-empty value the server
 * sends back, so consecutive marked calls pass the latest token along.
 */
package it.dalvara.windmanager.interceptor;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Invocation;

import it.dalvara.windmanager.token.JwtTokenStore;
import it.dalvara.windmanager.log.AppLogger;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// For calls annotated with ChallengeRequired, sends the stored challenge token
// and keeps the one returned by the server.
public final class ChallengeTokenInterceptor implements Interceptor {

   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
       Intrinsics.checkParameterIsNotNull(chain, "chain");
       Request request = chain.request();
       // Retrofit tags each request it builds with an Invocation; requests made elsewhere have no
       // tag, leaving method null and the call untouched.
       Invocation invocation = request.tag(Invocation.class);
       Method method;
       if(invocation != null) {
           method = invocation.method();
       } else {
           method = null;
       }

       ChallengeRequired challenge = method != null ? (ChallengeRequired)method.getAnnotation(ChallengeRequired.class) : null;
       boolean isChallengeRequired = challenge != null;
       String token = JwtTokenStore.INSTANCE.getJwtLiteToken();

       if(isChallengeRequired) {
           CharSequence tokenChars = (CharSequence)token;
           boolean isTokenEmpty = tokenChars == null || tokenChars.length() == 0;
           // With no stored token the request goes out without the header rather than with an
           // empty one.
           if(!isTokenEmpty) {
               AppLogger.INSTANCE.debug("attach header to " + request.url(), "TWO_FACTOR_LOG");
               Request.Builder builder = request.newBuilder();
               builder.addHeader("X-W3-Challenge-Token", token);
               request = builder.build();
           }
       }
       Response response = chain.proceed(request);
       if(isChallengeRequired) {
           String value = response.header("X-W3-Challenge-Token");
           CharSequence valueChars = (CharSequence)value;
           boolean isValueEmpty = valueChars == null || valueChars.length() == 0;
           // An absent or empty response header keeps the previous token, so one reply without it
           // does not clear the store.
           if(!isValueEmpty) {
            JwtTokenStore.INSTANCE.setJwtLiteToken(value);
           }

           AppLogger.INSTANCE.debug("header X-W3-Challenge-Token = " + (value != null ? "<redacted>" : null) + "; variable = " + (token != null ? "<redacted>" : null), "TWO_FACTOR_LOG");
       }

    // Throws if the chain returned null, so callers never receive a null Response.
    Intrinsics.checkExpressionValueIsNotNull(response, "response");
      return response;
   }

}
