package it.dalvara.routerdataservice.client;

import c.s;

import java.util.concurrent.TimeUnit;

import it.dalvara.routerdataservice.debug.DebugFlag;
import okhttp3.OkHttpClient;

public class ApiClientFactory
{
	/**
	 * 11 * 1000 = 11000 ms, which is 11 seconds each for connecting and for reading.
	 */
	private long connectTimeout = 11 * 1000;
	private long readTimeout = 11 * 1000;
	public ApiClientFactory()
	{
	}

	public ZteJsonApi createApi()
	{
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.b(false);
		builder.a(connectTimeout, TimeUnit.MILLISECONDS);
		builder.b(readTimeout, TimeUnit.MILLISECONDS);
		builder.a(new HeaderInterceptor(this));
		// Full request and response bodies are logged only when DebugFlag is enabled.
		if (DebugFlag.isEnabled()) {
			okhttp3.a.a_2 logger = new okhttp3.a.a_2();
			logger.a(okhttp3.a.a_2.a_3.BODY);
			builder.a(logger);
		}

		OkHttpClient client = builder.a();

		s retrofit = new s.a_2()
				.a("http://192.168.1.1")
				.a(c.a.a.a_2.a())
				.a(client)
				.a()
				;

		// Each call builds a new HTTP client and API instance, so callers should keep the result
		// instead of creating one per request.
		return retrofit.a(ZteJsonApi.class);
	}
}
