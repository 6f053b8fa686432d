/*
 * Fetches a contract line through LineApi and reports the outcome asynchronously. The line id is
 * passed through HeaderHelper's resolveLineId before it becomes a query parameter, and the
 * interstitial type's string form is sent as the payment type. As in DataServiceImpl, only a 2xx
 * response with a body reaches onSuccess. Other responses and transport failures go to the shared
 * ResponseCallback.
 */
package it.dalvara.windmanager.service;

import retrofit2.Call;
import retrofit2.Response;

import it.dalvara.windmanager.callback.ResponseCallback;
import it.dalvara.windmanager.enrichment.InterstitialType;
import it.dalvara.windmanager.enrichment.LineListResponse;
import it.dalvara.windmanager.model.profile.configuration.HeaderHelper;
import it.dalvara.windmanager.mapping.Converter;
import it.dalvara.windmanager.service.api.LineApi;
import it.dalvara.windmanager.model2.BaseModel;

public class LineServiceImpl implements LineService {

    private LineApi api;
    private ResponseCallback errorHandler;
    private Converter requestMapper;
    private String clientName;

    public LineServiceImpl(LineApi api, ResponseCallback errorHandler, Converter requestMapper, String client) {
        this.api = api;
        this.errorHandler = errorHandler;
        this.requestMapper = requestMapper;
        clientName = client;
    }

    @Override
    public void fetchLine(String contractId, String lineId, InterstitialType interstitialType, Callback<BaseModel<LineListResponse>> callback) {
        // resolveLineId runs on the calling thread before the call is enqueued, so whatever it
        // returns is what the server receives as lineId.
        api.getLineUnfolded(contractId, HeaderHelper.companion.getInstance4().resolveLineId(lineId), interstitialType.toString()).enqueue(new retrofit2.Callback<BaseModel<LineListResponse>>() {
            @Override
            public void onResponse(Call<BaseModel<LineListResponse>> call, Response<BaseModel<LineListResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body(), call.request());
                } else {
                    errorHandler.onResponse(response, callback, call.request());
                }
            }

            @Override
            public void onFailure(Call<BaseModel<LineListResponse>> call, Throwable t) {
                errorHandler.onFailure(t, callback, call.request());
            }
        });
    }
}
