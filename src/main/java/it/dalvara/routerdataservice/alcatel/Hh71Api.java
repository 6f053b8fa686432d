/*
 * Adapts the generic Alcatel client to a device whose session key lives only as the
 * verification-token entry of the static header map it shares with its parent. The id, key and
 * token getters all read that one entry, so every inherited call sends the same value. WLAN and
 * login calls go through a device-specific service, and its responses are converted into the
 * common response types.
 */
package it.dalvara.routerdataservice.alcatel;

import it.dalvara.routerdataservice.api.alcatel.model.BaseRequest;
import it.dalvara.routerdataservice.api.alcatel.model.GetWlanSettings.WlanSettingsResponse;
import it.dalvara.routerdataservice.api.alcatel.model.Login.LoginResponse;
import it.dalvara.routerdataservice.network.AlcatelApiHh71;

import java.io.IOException;

/**
 * HH71 SessionKey is the request verification token.
 */
public class Hh71Api extends AlcatelApi {
    public Hh71Api() {
        super();
        // The map is static, so these entries also reach every other client instance that shares
        // it.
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
        // Stored straight into the shared map, so the next request from any instance sends this
        // value.
        sharedHeaders.put("_TclRequestVerificationToken", sessionKey);
    }

    @Override
    public String getToken() {
        return getSessionKey();
    }

    protected AlcatelApiHh71 getHh71Service() {
        return createService(AlcatelApiHh71.class);
    }

    @Override
    public WlanSettingsResponse fetchWlanSettings(BaseRequest request) throws IOException {
        // The device service returns its own body type, which is converted so callers still get
        // the common WLAN response.
        return getHh71Service().getWlanSettings(sharedHeaders, request).execute().body().toWlanSettingsResponse();
    }

    @Override
    public LoginResponse login(BaseRequest request) throws IOException {
        return getHh71Service().login(sharedHeaders, request).execute().body().toLoginResponse();
    }

    @Override
    public WlanSettingsResponse setWlanSettings(BaseRequest request) throws IOException {
        return getHh71Service().setWlanSettings(sharedHeaders, request).execute().body().toWlanSettingsResponse();
    }
}
