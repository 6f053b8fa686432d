/*
 * Retrofit endpoints behind DataServiceImpl: a fetch from an arbitrary URL and the login
 * enrichment post.
 */
package it.dalvara.windmanager.service.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import it.dalvara.windmanager.enrichment.EnrichedRequest;
import it.dalvara.windmanager.enrichment.EnrichedResponse;
import it.dalvara.windmanager.enrichment.OurNetwork;
import it.dalvara.windmanager.auth.AuthRequired;
import it.dalvara.windmanager.model2.BaseModel;

public interface LoginApi {
    @GET
    Call<EnrichedResponse> fetchUrl(@Url String url);
    /**
     * The converted request is serialized as the body of a POST.
     */
    @AuthRequired
    @POST("v4/login/enrichment")
    Call<BaseModel<OurNetwork>> enrich(@Body EnrichedRequest payload);
}
