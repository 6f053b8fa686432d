package it.dalvara.windmanager.auth;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Invocation;

import it.dalvara.windmanager.log.AppLogger;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs for every call on the client, but only changes requests whose tag resolves to a method
 * annotated with AuthRequired.
 */
public final class AuthInterceptor implements Interceptor {
	private final String logTag = "AWOUTJ_LOG_TAG";

	private final String authHeaderName = "Authorization";

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Intrinsics.checkParameterIsNotNull(chain, "chain");
		Request request = chain.request();
		// Without a tag of type Invocation, or when it yields no method, lMethod stays null and the request
		// goes out unchanged.
		Invocation lReq = request.tag(Invocation.class);
		Method lMethod = lReq != null ? lReq.method() : null;
		// Requests of methods annotated with AuthRequired are sent without the Authorization header
		if ((lMethod != null ? lMethod.getAnnotation(AuthRequired.class) : null) != null) {
			AppLogger.INSTANCE.debug("intercept request", logTag);
			Request.Builder lBuilder = request.newBuilder();
			lBuilder.removeHeader(authHeaderName);
			request = lBuilder.build();
		}
		// Requests are immutable, so the rebuilt copy must be the one passed on.
		Response response = chain.proceed(request);
		Intrinsics.checkExpressionValueIsNotNull(response, "response");
		return response;
	}
}
