/*
 * Defines line lookup by contract and line id, and the callback shape that the services here
 * report through.
 */
package it.dalvara.windmanager.service;

import it.dalvara.windmanager.enrichment.InterstitialType;
import it.dalvara.windmanager.enrichment.LineListResponse;
import it.dalvara.windmanager.error.ApiError;
import it.dalvara.windmanager.model2.BaseModel;

import okhttp3.Request;

public interface LineService {
    void fetchLine(String contractId, String lineId, InterstitialType interstitialType, Callback<BaseModel<LineListResponse>> callback);

    /**
     * Both methods also receive the okhttp Request that was sent, so handlers can tell which call
     * produced the outcome.
     */
    abstract class Callback<T> {
        public abstract void onSuccess(T response, Request _response);

        public abstract void onFailure(ApiError error, Request _response);
    }
}
