/*
 * Maps a Retrofit response to exactly one call on a LineService.Callback. The error body is read
 * once as a string and parsed with Gson into a BaseModel. It is then either passed on as a success
 * or turned into an ApiError for onFailure, and any exception falls back to an ApiError built from
 * the HTTP code.
 */
package it.dalvara.windmanager.callback;

import retrofit2.Response;

import com.google.gson.Gson;

import it.dalvara.windmanager.error.ApiError;
import it.dalvara.windmanager.service.LineService;
import it.dalvara.windmanager.model2.BaseModel;

import okhttp3.Request;

import org.json.JSONObject;

public class DefaultResponseCallback implements ResponseCallback {

	@Override
	public void onResponse(Response response, LineService.Callback callback, Request request) {
		try {
			Gson gson = new Gson();
			String serv = response.errorBody().string();
			BaseModel result = gson.fromJson(serv, BaseModel.class);

			// An empty body makes fromJson return null and takes this branch. A 400 whose body
			// lists error codes goes to onSuccess with httpStatus "400".
			if (response.code() == 503 || result == null || result.getErrorCodes() == null || result.getErrorCodes().size() <= 0) {
				ApiError error = new ApiError(response.code());
				if (response.errorBody() != null) {
					JSONObject errorJson = new JSONObject(serv);

					// The JSON-built error replaces the one holding the HTTP code as errorCode, so
					// setStatus is what keeps that code on the result.
					error = new ApiError(errorJson);

					error.setStatus(response.code());
				}
				callback.onFailure(error, request);
			} else {
				result.setHttpStatus(response.code() + "");
				callback.onSuccess(result, request);
			}
		} catch (Exception e) {
			try {
				ApiError error = new ApiError(response.code());
				error.setStatus(response.code());
				error.setMessage(response.raw().message());
				callback.onFailure(error, request);
			} catch (Exception ex) {
				onFailure(ex, callback, request);
			}
		}
	}

	@Override
	public void onFailure(Throwable t, LineService.Callback callback, Request request) {
		ApiError error = new ApiError();
		error.setMessage(t.getMessage());
		callback.onFailure(error, request);
	}
}
