/*
 * Implements DataService on top of LoginApi by enqueuing Retrofit calls and routing each outcome
 * to the caller's callback. Both methods follow one pattern. A 2xx response with a non-null body
 * goes to callback.onSuccess together with the request that was sent. Any other response, and any
 * transport failure, is handed to the shared ResponseCallback, which also receives the caller's
 * callback so it can report the error.
 */
package it.dalvara.windmanager.service;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import it.dalvara.windmanager.callback.ResponseCallback;
import it.dalvara.windmanager.enrichment.DocumentPayload;
import it.dalvara.windmanager.enrichment.EnrichedResponse;
import it.dalvara.windmanager.enrichment.OurNetwork;
import it.dalvara.windmanager.mapping.Converter;
import it.dalvara.windmanager.service.api.LoginApi;
import it.dalvara.windmanager.model2.BaseModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DataServiceImpl implements DataService {

    private static ExecutorService executor = Executors.newFixedThreadPool(10);
    private Converter requestMapper;
    private LoginApi api;
    private ResponseCallback errorHandler;

    public DataServiceImpl(LoginApi api, ResponseCallback errorHandler, Converter requestMapper) {
        this.requestMapper = requestMapper;
        this.api = api;
        this.errorHandler = errorHandler;
    }

    @Override
    public void enrich(final DocumentPayload payload, final LineService.Callback<BaseModel<OurNetwork>> callback) {
        // The payload is first turned into the wire request by the converter. Enqueue returns at
        // once, and the result arrives later through Retrofit's callback.
        api.enrich(requestMapper.convert(payload)).enqueue(new Callback<BaseModel<OurNetwork>>() {
            @Override
            public void onResponse(Call<BaseModel<OurNetwork>> call, Response<BaseModel<OurNetwork>> response) {
                // A successful status with an empty body is treated as an error, so onSuccess
                // never receives null.
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body(), call.request());
                } else {
                    errorHandler.onResponse(response, callback, call.request());
                }
            }

            @Override
            public void onFailure(Call<BaseModel<OurNetwork>> call, Throwable t) {
                errorHandler.onFailure(t, callback, call.request());
            }
        });
    }

    @Override
    public void fetchData(String dataUrl, final LineService.Callback<EnrichedResponse> callback) {
        // dataUrl is used as the whole request URL rather than as a path under the base URL.
        api.fetchUrl(dataUrl).enqueue(new Callback<EnrichedResponse>() {
            @Override
            public void onResponse(Call<EnrichedResponse> call, Response<EnrichedResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body(), call.request());
                } else {
                    errorHandler.onResponse(response, callback, call.request());
                }
            }

            @Override
            public void onFailure(Call<EnrichedResponse> call, Throwable t) {
                errorHandler.onFailure(t, callback, call.request());
            }
        });
    }
}
