/*
 * Retrofit interface with three methods. Each one posts a BaseRequest with the caller's header map
 * to AlcatelService.PATH and returns a Call typed to an MW70 reply model, so Gson parses the reply
 * into that shape.
 */
package it.dalvara.routerdataservice.network;

import it.dalvara.routerdataservice.api.alcatel.model.BaseRequest;
import it.dalvara.routerdataservice.api.alcatel.model.GetWlanSettings.WlanSettingsResponseMW70;
import it.dalvara.routerdataservice.api.alcatel.model.LoginMw70.LoginResponseMW70;
import it.dalvara.routerdataservice.remote.network.AlcatelService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * MW70 calls whose replies differ from the standard ones; they go to the same JSON-RPC path.
 */
public interface AlcatelApiMw70 {

    @POST(AlcatelService.PATH)
    Call<WlanSettingsResponseMW70> getWlanSettings(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    /**
     * Only the reply type differs from AlcatelService.login, so the caller picks this interface to
     * parse an MW70 login reply.
     */
    @POST(AlcatelService.PATH)
    Call<LoginResponseMW70> login(@HeaderMap Map<String, String> headers, @Body BaseRequest request);

    /**
     * The write parses into the same model as getWlanSettings, not into a bare base reply.
     */
    @POST(AlcatelService.PATH)
    Call<WlanSettingsResponseMW70> setWlanSettings(@HeaderMap Map<String, String> headers, @Body BaseRequest request);
}
