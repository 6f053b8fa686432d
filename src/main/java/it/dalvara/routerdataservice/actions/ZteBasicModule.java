/*
 * Builds form requests for password change, MAC blacklist and login, sends them through the
 * inherited apiClient and turns each reply into an ActionResponse that holds error keys. Passwords
 * go through CryptoUtils.encodeBase64 and are sent with encode set to 1. A malformed reply from
 * the MAC filter or login call is logged and rethrown as LoginRequiredException, so callers treat
 * it as a lost session. A successful login sets the logged-in flag and then refreshes the session.
 */
package it.dalvara.routerdataservice.actions;

import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.api.data.response.Host;
import it.dalvara.routerdataservice.api.zte.model.BlackListRequest;
import it.dalvara.routerdataservice.api.zte.model.ChangePasswordRequest;
import it.dalvara.routerdataservice.api.zte.model.GenericResponse;
import it.dalvara.routerdataservice.api.zte.model.LoginRequest;
import it.dalvara.routerdataservice.api.zte.model.LoginResponse;
import it.dalvara.routerdataservice.client.mapper.RouterDataMapper;
import it.dalvara.routerdataservice.exception.MalformedResponseException;
import it.dalvara.routerdataservice.log.RouterLog;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.log.CryptoUtils;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;

public class ZteBasicModule extends ZteModule {
	@Override
	public ActionResponse changePassword(String user, String oldPassword, String newPassword)
			throws IOException, LoginRequiredException {
		// The response stays free of errors unless the router reply is null or marked as an error.
		// In that case only the key error_change_password is added, with an empty detail.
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
		BlackListRequest blackListRequest = new BlackListRequest();
		blackListRequest.setActionProcess("set");
		blackListRequest.setMacFilteringMode(2);
		blackListRequest.setGoformId("WIFI_MAC_FILTER");
		// The whitelist is sent empty. The blacklist carries the MAC string that
		// RouterDataMapper.joinLockedMacs builds from lockedHosts.
		blackListRequest.setWifiMacWhiteList("");
		blackListRequest.setWifiMacBlackList(RouterDataMapper.joinLockedMacs(lockedHosts));
		try {
			GenericResponse filterMacResponse = apiClient.setBlackList(blackListRequest);
			if (filterMacResponse == null || filterMacResponse.isError())
				actionResponse.addError("error_wifi_mac_filter", "");
		} catch (MalformedResponseException e) {
			RouterLog.log("ModuleZte", "Catch exception malformed xml");
			throw new LoginRequiredException();
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return actionResponse;
	}

	@Override
	public ActionResponse login(String username, String password) throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();
		LoginRequest loginRequest = new LoginRequest();
		loginRequest.setActionProcess("set");
		loginRequest.setGoFormId("LOGIN");
		loginRequest.setPassword(CryptoUtils.encodeBase64(password));
		loginRequest.setEncode(1);
		try {
			LoginResponse loginResponse = apiClient.login(loginRequest);
			// loginResponse is used without a null check. The result string is parsed with
			// Integer.parseInt and mapped to an error key, so a result that is not a number throws
			// NumberFormatException out of this method.
			if (loginResponse.isError()) {
				actionResponse.addError(RouterDataMapper.loginErrorMessage(Integer.parseInt(loginResponse.getResult())), "");
			} else {
				// refreshSession runs only on a successful login, right after the logged-in flag
				// is set.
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
