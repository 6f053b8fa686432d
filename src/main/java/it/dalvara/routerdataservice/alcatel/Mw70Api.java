package it.dalvara.routerdataservice.alcatel;

import it.dalvara.routerdataservice.api.alcatel.model.BaseRequest;
import it.dalvara.routerdataservice.api.alcatel.model.GetWlanSettings.WlanSettingsResponse;
import it.dalvara.routerdataservice.api.alcatel.model.Login.LoginResponse;
import it.dalvara.routerdataservice.network.AlcatelApiMw70;

import java.io.IOException;

/**
 * MW70 SessionKey is the request verification token.
 */
public class Mw70Api extends AlcatelApi {

    public Mw70Api() {
        super();
        sharedHeaders.put("_TclRequestVerificationKey", "");
        sharedHeaders.put("Referer", "http://web.home/index.html");
        sharedHeaders.put("Origin", "http://web.home");
    }

    @Override
    public String getSessionId() {
        return getSessionKey();
    }

    @Override
    public String getSessionKey() {
        return sharedHeaders.get("_TclRequestVerificationToken");
    }

    @Override
    public void setSessionKey(String sessionKey) {
        sharedHeaders.put("_TclRequestVerificationToken", sessionKey);
    }

    @Override
    public String getToken() {
        return getSessionKey();
    }

    protected AlcatelApiMw70 getMw70Service() {
        return createService(AlcatelApiMw70.class);
    }

    /**
     * @param request Valid request object to be sent to service.
     * @throws IOException for any error in the communication workflow
     */
    @Override
    public WlanSettingsResponse fetchWlanSettings(BaseRequest request) throws IOException {
        return getMw70Service().getWlanSettings(sharedHeaders, request).execute().body().toWlanSettingsResponse();
    }

    /**
     * @param request Valid request object to be sent to service.
     * @throws IOException for any error in the communication workflow
     */
    @Override
    public LoginResponse login(BaseRequest request) throws IOException {
        return getMw70Service().login(sharedHeaders, request).execute().body().toLoginResponse();
    }

    /**
     * @param request A request object to be sent to service.
     * @throws IOException for any error in the communication workflow.
     */
    @Override
    public WlanSettingsResponse setWlanSettings(BaseRequest request) throws IOException {
        return getMw70Service().setWlanSettings(sharedHeaders, request).execute().body().toWlanSettingsResponse();
    }

}
