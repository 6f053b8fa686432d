/*
 * Builds form requests for password change, MAC blacklist, connection mode and login, sends each
 * through a model-specific apiClient call and reports the outcome as an ActionResponse with error
 * keys. Login sends the password as CryptoUtils.md5 followed by encodeBase64, while changePassword
 * only base64-encodes the old and new passwords. A malformed reply from the blacklist, dial mode
 * or login call is logged and turned into LoginRequiredException. A successful login sets the
 * logged-in flag before refreshing the session.
 */
package it.dalvara.routerdataservice.actions;

import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.api.data.response.Host;
import it.dalvara.routerdataservice.api.zte.model.ChangePasswordRequest;
import it.dalvara.routerdataservice.api.zte.model.GenericResponse;
import it.dalvara.routerdataservice.api.zte.model.LoginRequest;
import it.dalvara.routerdataservice.api.zte.model.LoginResponse;
import it.dalvara.routerdataservice.api.zte.model.MF971BlackListRequest;
import it.dalvara.routerdataservice.api.zte.model.MF971DemandDialRequest;
import it.dalvara.routerdataservice.client.mapper.RouterDataMapper;
import it.dalvara.routerdataservice.exception.MalformedResponseException;
import it.dalvara.routerdataservice.log.RouterLog;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.log.CryptoUtils;

import java.io.IOException;
import java.util.ArrayList;

public class ZteMf971Module extends ZteModule {

	@Override
	public ActionResponse changePassword(String user, String oldPassword, String newPassword)
			throws IOException, LoginRequiredException {
		// This is a plain password change with no user mode or token lookup. A null or error reply
		// adds only error_change_password.
		ActionResponse actionResponse = new ActionResponse();

		ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
		changePasswordRequest.setActionProcess("set");
		changePasswordRequest.setOldPassword(CryptoUtils.encodeBase64(oldPassword));
		changePasswordRequest.setNewPassword(CryptoUtils.encodeBase64(newPassword));
		changePasswordRequest.setGoformId("CHANGE_PASSWORD");
		changePasswordRequest.setEncode(1);
		GenericResponse genericResponse = apiClient.changePassword(changePasswordRequest);
		if (genericResponse == null || genericResponse.isError())
			actionResponse.addError("error_change_password", "");

		return actionResponse;
	}

	@Override
	public ActionResponse setMacFilter(ArrayList<Host> lockedHosts) throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();
		MF971BlackListRequest MF971blackListRequest = new MF971BlackListRequest();
		MF971blackListRequest.setActionProcess("set");
		MF971blackListRequest.setMacFilteringMode(2);
		MF971blackListRequest.setGoformId("WIFI_MAC_FILTER");
		MF971blackListRequest.setWifiMacWhiteList("");
		// The whitelist is cleared and the blacklist is the joined MAC string of lockedHosts, sent
		// with filtering mode 2 through setBlackListMf971.
		MF971blackListRequest.setWifiMacBlackList(RouterDataMapper.joinLockedMacs(lockedHosts));
		try {
			GenericResponse filterMacResponse = apiClient.setBlackListMf971(MF971blackListRequest);
			if (filterMacResponse == null || filterMacResponse.isError())
				actionResponse.addError("error_wifi_mac_filter", "");
		} catch (MalformedResponseException e) {
			RouterLog.log("ModuleZte", "Catch exception malformed xml");
			throw new LoginRequiredException();
		}
		return actionResponse;
	}

	@Override
    public ActionResponse setDialMode(int mode) throws IOException, LoginRequiredException {
        ActionResponse actionResponse = new ActionResponse();
        MF971DemandDialRequest MF971blackListRequest = new MF971DemandDialRequest();
        MF971blackListRequest.setActionProcess("set");
        MF971blackListRequest.setGoFormId("SET_CONNECTION_MODE");
        // RouterDataMapper.dialModeName turns the integer mode into a connection mode name.
        // Whatever mode is chosen, the idle time is fixed at 600 and the roam option is sent
        // empty.
        MF971blackListRequest.setConnectionMode(RouterDataMapper.dialModeName(mode));
        MF971blackListRequest.setDemandDialIdleTime(600);
        MF971blackListRequest.setRoamSettingOption("");
        try {
            // A null or error reply adds error_set_connection_mode, while a malformed reply is
            // treated as a lost session.
            GenericResponse filterMacResponse = apiClient.setDemandDialMf971(MF971blackListRequest);
            if (filterMacResponse == null || filterMacResponse.isError())
                actionResponse.addError("error_set_connection_mode", "");
        } catch (MalformedResponseException e) {
            RouterLog.log("ModuleZte", "Catch exception malformed xml");
            throw new LoginRequiredException();
        }
        return actionResponse;
    }
	

	@Override
	public ActionResponse login(String username, String password) throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();
		LoginRequest loginRequest = new LoginRequest();
		loginRequest.setActionProcess("set");
		loginRequest.setGoFormId("LOGIN");
		// The password is hashed first and base64-encoded second, so the router receives the
		// encoded md5 result, not the raw password.
		loginRequest.setPassword(CryptoUtils.encodeBase64(CryptoUtils.md5(password)));
		loginRequest.setEncode(1);
		try {
			LoginResponse loginResponse = apiClient.login(loginRequest);
			// A result string that is not a number makes Integer.parseInt throw
			// NumberFormatException, which is not caught here.
			if (loginResponse.isError()) {
				actionResponse.addError(RouterDataMapper.loginErrorMessage(Integer.parseInt(loginResponse.getResult())), "");
			} else {
				setLoggedIn(true);
				// Refresh session
				refreshSession();
			}
		} catch (MalformedResponseException e) {
			RouterLog.log("ModuleZte", "Catch exception malformed xml");
			throw new LoginRequiredException();
		}
		return actionResponse;
	}
}
