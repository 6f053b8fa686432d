package it.dalvara.windmanager.callback;

import retrofit2.Response;

import it.dalvara.windmanager.service.LineService;

import okhttp3.Request;

/**
 * Base response callback that evaluates the outcome of a call and reports it
 * to a {@link LineService.Callback}.
 * Every callback implements the onFailure and onResponse method.
 */
public interface ResponseCallback {

	/**
	 * Receives a completed HTTP response and reports success or failure to callback with the
	 * original request.
	 */
	void onResponse(Response response, LineService.Callback callback, Request request);

	/**
	 * Reports a throwable as a failure to callback.
	 */
	void onFailure(Throwable t, LineService.Callback callback, Request request);
}
