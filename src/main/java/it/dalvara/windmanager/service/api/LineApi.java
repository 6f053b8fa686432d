/*
 * Retrofit description of the unfolded line lookup: a GET on a path relative to the base URL, with
 * contract, line and payment type as query parameters.
 */
package it.dalvara.windmanager.service.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import it.dalvara.windmanager.enrichment.LineListResponse;
import it.dalvara.windmanager.model2.BaseModel;

public interface LineApi {
    @GET("ob/v1/contract/lineunfolded")
    Call<BaseModel<LineListResponse>> getLineUnfolded(@Query("contractId") String contractId, @Query("lineId") String lineId, @Query("paymentType") String paymentType);
}
