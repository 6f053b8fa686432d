package it.dalvara.routerdataservice.client;

import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonGenericResponse;
import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonLoginResponse;
import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonSmsResponse;
import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonStationResponse;

import java.io.IOException;

/**
 * Every method here calls createJsonService anew and makes a single call on it, so no service
 * object is kept between requests. Failures reach the caller as IOException.
 */
public class ZteStringApi extends ApiClientFactory {

    public JsonGenericResponse sendCommand(String value) throws IOException {
        return createJsonService()
                .sendCommand(value)
                .a()
                .f();
    }

    /**
     * Arguments are passed positionally, so their order must match the service method's parameter
     * order exactly.
     */
    public JsonGenericResponse sendConnectionSettings(String connectionMode, int dnsMode, String apn, String manualDns1, String manualDns2, String newProfileName) throws IOException {
        return createJsonService()
                .sendConnectionSettings(connectionMode, dnsMode, apn, manualDns1, manualDns2, newProfileName)
                .a()
                .f();
    }

    public JsonGenericResponse sendCredentials(String oldPassword, String newPassword) throws IOException {
        return createJsonService()
                .sendCredentials(oldPassword, newPassword)
                .a()
                .f();
    }

    public JsonGenericResponse sendNamedValue(String value1, String value2, int value3) throws IOException {
        return createJsonService()
                .sendNamedValue(value1, value2, value3)
                .a()
                .f();
    }

    public JsonGenericResponse sendFlaggedValue(String value1, String value2, int value3, boolean value4, int value5) throws IOException {
        return createJsonService()
                .sendFlaggedValue(value1, value2, value3, value4, value5)
                .a()
                .f();
    }

    public JsonGenericResponse sendTriple(String value1, String value2, String value3) throws IOException {
        return createJsonService()
                .sendTriple(value1, value2, value3)
                .a()
                .f();
    }

    public JsonGenericResponse sendTypedValue(String value1, String value2, String value3, int value4) throws IOException {
        return createJsonService()
                .sendTypedValue(value1, value2, value3, value4)
                .a()
                .f();
    }

    /**
     * Twelve String parameters go through in this exact order. Swapping two of them still
     * compiles, so keep the order aligned with the service method.
     */
    public JsonGenericResponse sendExtendedSettings(String apn, String authType, String dns1, String dns2, String gateway, String ipVersion, String mtu, String pdpType,
                                                    String primaryDns, String profileName, String secondaryDns, String tftType) throws IOException {
        return createJsonService()
                .sendExtendedSettings(apn, authType, dns1, dns2, gateway, ipVersion, mtu, pdpType, primaryDns, profileName, secondaryDns, tftType)
                .a()
                .f();
    }

    public JsonGenericResponse sendToggle(String value1, boolean value2) throws IOException {
        return createJsonService()
                .sendToggle(value1, value2)
                .a()
                .f();
    }

    /**
     * This is the only call that returns JsonSmsResponse. The four int arguments are forwarded as
     * given, without any checks.
     */
    public JsonSmsResponse fetchSms(String value1, int value2, int value3, int value4, int value5, String value6) throws IOException {
        return createJsonService()
                .fetchSms(value1, value2, value3, value4, value5, value6)
                .a()
                .f();
    }

    public JsonGenericResponse requestInfo(String value1) throws IOException {
        return createJsonService()
                .requestInfo(value1)
                .a()
                .f();
    }

    public JsonGenericResponse queryPair(String value1, String value2) throws IOException {
        return createJsonService()
                .queryPair(value1, value2)
                .a()
                .f();
    }

    public JsonGenericResponse queryTyped(String value1, String value2, String value3, int value4) throws IOException {
        return createJsonService()
                .queryTyped(value1, value2, value3, value4)
                .a()
                .f();
    }

    /**
     * Returns JsonLoginResponse instead of the generic response, so callers read the login result
     * from that type.
     */
    public JsonLoginResponse loginWithCredentials(String value1, String value2, int value3) throws IOException {
        return createJsonService()
                .loginWithCredentials(value1, value2, value3)
                .a()
                .f();
    }

    public JsonGenericResponse sendIndexedValue(String value1, String value2, int value3) throws IOException {
        return createJsonService()
                .sendIndexedValue(value1, value2, value3)
                .a()
                .f();
    }

    /**
     * Returns JsonStationResponse. It holds the connected stations that the mapper turns into
     * hosts.
     */
    public JsonStationResponse fetchStations(String value1) throws IOException {
        return createJsonService()
                .fetchStations(value1)
                .a()
                .f();
    }

    public JsonGenericResponse sendAction(String value) throws IOException {
        return createJsonService()
                .sendAction(value)
                .a()
                .f();
    }

    public JsonGenericResponse sendAlternateValue(String value1, String value2, int value3) throws IOException {
        return createJsonService()
                .sendAlternateValue(value1, value2, value3)
                .a()
                .f();
    }

    public JsonGenericResponse requestStatus(String value1) throws IOException {
        return createJsonService()
                .requestStatus(value1)
                .a()
                .f();
    }

    public JsonGenericResponse sendStatusValue(String value1, String value2, int value3) throws IOException {
        return createJsonService()
                .sendStatusValue(value1, value2, value3)
                .a()
                .f();
    }
}
