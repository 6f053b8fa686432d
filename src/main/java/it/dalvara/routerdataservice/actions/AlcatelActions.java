/*
 * Carries out router actions against the Hh71Api client by sending requests that RequestFactory
 * builds from a method name, a version string and a parameters object. Login stores the returned
 * token as the client's session key, marks the instance logged in and refreshes the session, and
 * later calls reuse that key through the same api object. The Wi-Fi methods read the current WLAN
 * settings, change one field on one access point and write both access points back. The MAC filter
 * method compares each host's wanted lock state with the router's block list and sends one block
 * or unblock request per difference.
 */
package it.dalvara.routerdataservice.actions;

import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;
import it.dalvara.routerdataservice.api.alcatel.model.GetWlanSettings.Ap;
import it.dalvara.routerdataservice.api.alcatel.model.GetWlanSettings.WlanSettingsResponse;
import it.dalvara.routerdataservice.api.alcatel.model.GetWlanSettings.WlanSettingsResultHH71;
import it.dalvara.routerdataservice.api.alcatel.model.LockUsersList.LockUser;
import it.dalvara.routerdataservice.api.alcatel.model.LockUsersList.LockUsersListResponse;
import it.dalvara.routerdataservice.api.alcatel.model.Login.LoginParameters;
import it.dalvara.routerdataservice.api.alcatel.model.Login.LoginResponse;
import it.dalvara.routerdataservice.api.alcatel.model.UsersLock.LockUserParameters;
import it.dalvara.routerdataservice.api.data.response.Host;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.alcatel.Hh71Api;
import it.dalvara.routerdataservice.crypto.CryptoUtil;
import it.dalvara.routerdataservice.converter.DataConverter;
import it.dalvara.routerdataservice.converter.RequestFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AlcatelActions extends AlcatelStandardActions {

    public AlcatelActions() {
        super();

        // Every request in this class goes through the api field, so this Hh71Api is assigned
        // right after super() and is in place before any action method runs.
        api = new Hh71Api();
    }

    @Override
    public ActionResponse login(String username, String password)
            throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        LoginParameters loginParameters = new LoginParameters();

        // Both credentials pass through CryptoUtil.scramble before they are put in the parameters,
        // so the plain values are not placed in the request object.
        loginParameters.setUsername(CryptoUtil.scramble(username));
        loginParameters.setPassword(CryptoUtil.scramble(password));

        LoginResponse response = api.login(RequestFactory.buildRequest("Login", "1.1", loginParameters));

        // A null response returns an empty ActionResponse with no error and leaves the logged-in
        // state unchanged.
        if (response != null) {
            if (response.isError()) {
                // The router's error code is mapped to a login error key by DataConverter, with an
                // empty detail string.
                actionResponse.addError(DataConverter.toLoginError(response.getError().getCode()), "");
            } else if (response.getResult().getToken() != null) {
                // The token becomes the session key for all later api calls, so it is stored
                // before the state changes and before refreshSession runs.
                api.setSessionKey(response.getResult().getToken());

                setLoggedIn(true);

                // This only runs when a token came back, so a successful reply without a token
                // returns no error and does not log in.
                refreshSession();
            }
        }

        return actionResponse;
    }

    @Override
    public ActionResponse setWifiSsid(String netName) throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        // The current settings are fetched first, so the write below sends back the full
        // configuration with only the SSID changed.
        WlanSettingsResponse response = api.fetchWlanSettings(
                RequestFactory.buildRequest("GetWlanSettings", "5.4", null));

        if (response != null && !response.isError()) {
            List<Ap> apList = response.getResult().getApList();

            if (apList != null && apList.size() > 0) {
                // The first list entry is used as the 2.4 GHz access point and the second as the 5
                // GHz one.
                Ap ap2g = apList.get(0);
                Ap ap5g = apList.get(1);

                // Only one band is renamed: if the first AP's status is above zero it gets the
                // name, otherwise the second does. For example, a status of 0 on the first entry
                // sends the new SSID to the second.
                if (ap2g.getApStatus() > 0) {
                    ap2g.setSsid(netName);
                } else {
                    ap5g.setSsid(netName);
                }

                // The write payload is built from both access points plus the AP mode read
                // earlier, so the untouched band's settings are sent back as they were read.
                WlanSettingsResultHH71 result = new WlanSettingsResultHH71();

                result.setAp2g(ap2g);
                result.setAp5g(ap5g);
                result.setWlanAPMode(response.getResult().getWlanAPMode());

                BaseResponse baseResponse = api.setWlanSettings(
                        RequestFactory.buildRequest("SetWlanSettings", "5.5", result));

                // A null reply and a router error both produce the same error_change_ssid key.
                if (baseResponse == null || baseResponse.isError()) {
                    actionResponse.addError("error_change_ssid", null);
                } else {
                    refreshSession();
                }
            } else {
                // An empty or missing AP list is reported the same way as a failed fetch.
                actionResponse.addError("error_change_ssid", null);
            }
        } else {
            actionResponse.addError("error_change_ssid", null);
        }

        return actionResponse;
    }

    @Override
    public ActionResponse setWifiPassword(String password)
            throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        WlanSettingsResponse response = api.fetchWlanSettings(
                RequestFactory.buildRequest("GetWlanSettings", "5.4", null));

        if (response != null && !response.isError()) {
            List<Ap> apList = response.getResult().getApList();

            if (apList != null && apList.size() > 0) {
                Ap ap2g = apList.get(0);
                Ap ap5g = apList.get(1);

                // Uses the same band choice as setWifiSsid: the WPA key goes to the first AP when
                // its status is above zero, otherwise to the second.
                if (ap2g.getApStatus() > 0) {
                    ap2g.setWpaKey(password);
                } else {
                    ap5g.setWpaKey(password);
                }

                WlanSettingsResultHH71 result = new WlanSettingsResultHH71();

                result.setAp2g(ap2g);
                result.setAp5g(ap5g);
                result.setWlanAPMode(response.getResult().getWlanAPMode());

                BaseResponse baseResponse = api.setWlanSettings(
                        RequestFactory.buildRequest("SetWlanSettings", "5.5", result));

                // Any failure in this method reports the single key error_change_wifi_key.
                if (baseResponse == null || baseResponse.isError()) {
                    actionResponse.addError("error_change_wifi_key", null);
                } else {
                    refreshSession();
                }
            } else {
                actionResponse.addError("error_change_wifi_key", null);
            }
        } else {
            actionResponse.addError("error_change_wifi_key", null);
        }

        return actionResponse;
    }

    @Override
    public ActionResponse setMacFilter(ArrayList<Host> hosts)
            throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();

        // A null host list makes no request and returns an empty response.
        if (hosts != null) {
            LockUsersListResponse lockListResponse = api.getLockedUsers(
                    RequestFactory.buildRequest("GetBlockDeviceList", "12.1", null));

            // If the current block list cannot be read, the method stops before changing any host.
            if (lockListResponse == null || lockListResponse.isError()) {
                actionResponse.addError("error_wifi_mac_filter", null);

                return actionResponse;
            }

            // devices currently in the block list
            List<LockUser> lockUserList =
                    lockListResponse.getResult().getLockUserList();

            for (Host host : hosts) {
                // Tells whether the router already blocks this host, so that requests are sent
                // only where the wanted state differs.
                boolean enabled = isHostInLockList(host, lockUserList);
                LockUserParameters lockUserParameters = new LockUserParameters();

                lockUserParameters.setMacAddress(host.getMacAddress());
                lockUserParameters.setDeviceName(host.getName());

                // A host is blocked only if it should be locked and is not yet in the block list,
                // so hosts that already match send nothing.
                if (host.isLocked() && !enabled) {
                    // blocking the host

                    BaseResponse setLockResponse = api.blockConnectedDevice(RequestFactory.buildRequest(
                            "SetConnectedDeviceBlock", "12.3", lockUserParameters));

                    if (setLockResponse == null || setLockResponse.isError()) {
                        // setting received status
                        actionResponse.addError("error_wifi_mac_filter", null);
                        // The loop stops at the first failed request, and changes already made for
                        // earlier hosts stay in place on the router.
                        break;
                    } else {
                        // updating local session
                        refreshSession();
                    }
                }

                // The reverse case: a host that should be unlocked but is still in the block list
                // gets unblocked.
                if (!host.isLocked() && enabled) {
                    // unblocking the host
                    BaseResponse setUnlockResponse = api.unblockDevice(RequestFactory.buildRequest(
                            "SetDeviceUnblock", "12.4", lockUserParameters));

                    if (setUnlockResponse == null || setUnlockResponse.isError()) {
                        // setting received status
                        actionResponse.addError("error_wifi_mac_filter", null);
                        break;
                    } else {
                        // updating local session
                        refreshSession();
                    }
                }
            }
        }

        return actionResponse;
    }
}
