/*
 * Wraps the router calls that return Json response types as methods that take plain arguments.
 * Each method forwards its arguments, in order, to one method of the object createApi returns,
 * executes that call synchronously and returns the converted body. The wrapper names do not match
 * the names of the calls they make, so the called method decides which request goes out, not the
 * wrapper's name. A non-2xx reply gives a null body, not an exception.
 */
package it.dalvara.routerdataservice.client;

import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonGenericResponse;
import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonLoginResponse;
import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonSmsResponse;
import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonStationResponse;

import java.io.IOException;

/**
 * Every method here calls createApi anew and makes a single call on it, so no service
 * object is kept between requests. Failures reach the caller as IOException.
 */
public class ZteStringApi extends ApiClientFactory {

    /**
     * Calls getCommandMulti with the single string. getCommandStatus, getCommandResult and logout
     * are the other one-string calls, reached through requestInfo, sendAction and requestStatus.
     */
    public JsonGenericResponse sendCommand(String value) throws IOException {
        return createApi()
                .getCommandMulti(value)
                .execute()
                .body();
    }

    /**
     * The six arguments go to setMacFilter by position, so swapping two String parameters still
     * compiles but sends the wrong values; dnsMode is an int and cannot be null.
     */
    public JsonGenericResponse sendConnectionSettings(String connectionMode, int dnsMode, String apn, String manualDns1, String manualDns2, String newProfileName) throws IOException {
        return createApi()
                .setMacFilter(connectionMode, dnsMode, apn, manualDns1, manualDns2, newProfileName)
                .execute()
                .body();
    }

    /**
     * Forwards oldPassword and then newPassword to the API's deleteSms method.
     */
    public JsonGenericResponse sendCredentials(String oldPassword, String newPassword) throws IOException {
        return createApi()
                .deleteSms(oldPassword, newPassword)
                .execute()
                .body();
    }

    public JsonGenericResponse sendNamedValue(String value1, String value2, int value3) throws IOException {
        return createApi()
                .setPin(value1, value2, value3)
                .execute()
                .body();
    }

    /**
     * Forwards to setDemandDial; value4 is a primitive boolean, so it always carries true or false
     * and never an absent value.
     */
    public JsonGenericResponse sendFlaggedValue(String value1, String value2, int value3, boolean value4, int value5) throws IOException {
        return createApi()
                .setDemandDial(value1, value2, value3, value4, value5)
                .execute()
                .body();
    }

    public JsonGenericResponse sendTriple(String value1, String value2, String value3) throws IOException {
        return createApi()
                .unlockPuk(value1, value2, value3)
                .execute()
                .body();
    }

    public JsonGenericResponse sendTypedValue(String value1, String value2, String value3, int value4) throws IOException {
        return createApi()
                .changePassword(value1, value2, value3, value4)
                .execute()
                .body();
    }

    /**
     * Passes twelve strings in order to setWifiSettings; mtu is a String here, so the caller must
     * format any number itself.
     */
    public JsonGenericResponse sendExtendedSettings(String apn, String authType, String dns1, String dns2, String gateway, String ipVersion, String mtu, String pdpType,
                                                    String primaryDns, String profileName, String secondaryDns, String tftType) throws IOException {
        return createApi()
                .setWifiSettings(apn, authType, dns1, dns2, gateway, ipVersion, mtu, pdpType, primaryDns, profileName, secondaryDns, tftType)
                .execute()
                .body();
    }

    /**
     * Forwards one String and one primitive boolean to setNotCallback.
     */
    public JsonGenericResponse sendToggle(String value1, boolean value2) throws IOException {
        return createApi()
                .setNotCallback(value1, value2)
                .execute()
                .body();
    }

    /**
     * Returns a JsonSmsResponse from getSmsPage; the four ints pass through unchanged, so their
     * ranges are whatever that call expects.
     */
    public JsonSmsResponse fetchSms(String value1, int value2, int value3, int value4, int value5, String value6) throws IOException {
        return createApi()
                .getSmsPage(value1, value2, value3, value4, value5, value6)
                .execute()
                .body();
    }

    public JsonGenericResponse requestInfo(String value1) throws IOException {
        return createApi()
                .getCommandStatus(value1)
                .execute()
                .body();
    }

    public JsonGenericResponse queryPair(String value1, String value2) throws IOException {
        return createApi()
                .setUserMode(value1, value2)
                .execute()
                .body();
    }

    /**
     * Takes the same arguments as sendTypedValue but sends them to changePin instead of
     * changePassword.
     */
    public JsonGenericResponse queryTyped(String value1, String value2, String value3, int value4) throws IOException {
        return createApi()
                .changePin(value1, value2, value3, value4)
                .execute()
                .body();
    }

    /**
     * Forwards to login and converts the reply to JsonLoginResponse; null means a non-2xx reply,
     * and an IOException means there was no reply at all.
     */
    public JsonLoginResponse loginWithCredentials(String value1, String value2, int value3) throws IOException {
        return createApi()
                .login(value1, value2, value3)
                .execute()
                .body();
    }

    public JsonGenericResponse sendIndexedValue(String value1, String value2, int value3) throws IOException {
        return createApi()
                .setAdminPassword(value1, value2, value3)
                .execute()
                .body();
    }

    /**
     * Gets the station list through getStationList and returns it as a JsonStationResponse.
     */
    public JsonStationResponse fetchStations(String value1) throws IOException {
        return createApi()
                .getStationList(value1)
                .execute()
                .body();
    }

    public JsonGenericResponse sendAction(String value) throws IOException {
        return createApi()
                .getCommandResult(value)
                .execute()
                .body();
    }

    /**
     * setDialMode, setSmsTag, setPin and setAdminPassword all take (String, String, int) and are
     * reached through sendAlternateValue, sendStatusValue, sendNamedValue and sendIndexedValue.
     */
    public JsonGenericResponse sendAlternateValue(String value1, String value2, int value3) throws IOException {
        return createApi()
                .setDialMode(value1, value2, value3)
                .execute()
                .body();
    }

    public JsonGenericResponse requestStatus(String value1) throws IOException {
        return createApi()
                .logout(value1)
                .execute()
                .body();
    }

    public JsonGenericResponse sendStatusValue(String value1, String value2, int value3) throws IOException {
        return createApi()
                .setSmsTag(value1, value2, value3)
                .execute()
                .body();
    }
}
