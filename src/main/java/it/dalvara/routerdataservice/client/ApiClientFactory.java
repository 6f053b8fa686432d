/*
 * Builds a Retrofit client for ZteJsonApi on top of OkHttp, aimed at the router address that
 * RouterDataManager reports when createApi runs. Each call makes a new OkHttpClient with fixed
 * timeouts, no automatic retry and the shared header interceptor. When debugging is on, it also
 * logs full request and response bodies.
 */
package it.dalvara.routerdataservice.client;

import java.util.concurrent.TimeUnit;

import it.dalvara.routerdataservice.RouterDataManager;
import it.dalvara.routerdataservice.debug.DebugFlag;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientFactory
{
	/**
	 * Both values are in milliseconds, as applied in createApi: 11 * 1000 is 11 seconds for
	 * connecting and the same for each read.
	 */
	private long connectTimeout = 11 * 1000;
	private long readTimeout = 11 * 1000;
	public ApiClientFactory()
	{
	}

	public ZteJsonApi createApi()
	{
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.retryOnConnectionFailure(false);
		builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
		builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
		builder.addInterceptor(new HeaderInterceptor(this));
		if (DebugFlag.isEnabled()) {
			HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
			logger.setLevel(HttpLoggingInterceptor.Level.BODY);
			builder.addInterceptor(logger);
		}

		OkHttpClient client = builder.build();

		// The router address is read once here, so a later change of address needs a new createApi
		// call, while HeaderInterceptor reads it on every request.
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl("http://" + RouterDataManager.getRouterAddress())
				.addConverterFactory(GsonConverterFactory.create())
				.client(client)
				.build()
				;

		return retrofit.create(ZteJsonApi.class);
	}
}
