/*
 * Offers the same three actions as the form-based modules, but sends named commands through
 * zteRequester and reads JsonGenericResponse or JsonLoginResponse replies. Password change
 * branches on the router's user_mode. Factory and no-login modes set an admin password and switch
 * the router to LOGIN_MODE. LOGIN_MODE first fetches a login token and then sends the new and old
 * passwords. The token is kept in the loginToken field and used by
 * PayloadDecryptor.decryptWithSuffix, so login and changePassword both depend on fetching it
 * first. A ServerException during the token or login requests becomes LoginRequiredException.
 */
package it.dalvara.routerdataservice.actions;

import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.api.data.response.Host;
import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonGenericResponse;
import it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse.JsonLoginResponse;
import it.dalvara.routerdataservice.client.mapper.RouterDataMapper;
import it.dalvara.routerdataservice.crypto3.PayloadDecryptor;
import it.dalvara.routerdataservice.exception.ServerException;
import it.dalvara.routerdataservice.log.RouterLog;
import it.dalvara.routerdataservice.modules.model.ActionResponse;

import java.io.IOException;
import java.util.ArrayList;

public class ZteJsonModule extends ZteJsonBaseModule {
	@Override
	public ActionResponse changePassword(String user, String oldPassword, String newPassword)
			throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();
		// A null or error reply to the user_mode query skips every branch and ends at the
		// error_change_password fallback below.
		JsonGenericResponse userModeResponse = zteRequester.requestInfo("user_mode");
		if (userModeResponse != null && !userModeResponse.isError()) {
			String userMode = userModeResponse.getUserMode();
			if (userMode.equals("FACTORY_MODE") || userMode.equals("NOLOGIN_MODE")) {
                String adminPassword = PayloadDecryptor.decrypt(newPassword);
				// These modes need no old password. Success needs both this call and the switch to
				// LOGIN_MODE; if either fails, control falls through to the fallback error.
				JsonGenericResponse changePasswordResponse = zteRequester.sendIndexedValue("SET_ADMIN_PASSWORD", adminPassword, 1);
				if (changePasswordResponse != null && !changePasswordResponse.isError()) {
					JsonGenericResponse setUserModeResposne = zteRequester.queryPair("SET_USER_MODE", "LOGIN_MODE");
					if (setUserModeResposne != null && !setUserModeResposne.isError())
						return actionResponse;
				}
			} else if (userMode.equals("LOGIN_MODE")) {
				try {
					JsonGenericResponse responseToken = zteRequester.requestInfo("login_token");
					if (responseToken != null && !responseToken.isError()) {
						this.loginToken = responseToken.getLoginToken();
					} else
						actionResponse.addError("error_action_login", "");
				} catch (ServerException e) {
					RouterLog.log("ModuleZteJson", "Catch exception malformed json");
					throw new LoginRequiredException();
				}
				// If the token fetch failed, error_action_login is already set. The method returns
				// that response without adding error_change_password.
				if (!actionResponse.isError()) {
                    String newPasswordDecrypted = PayloadDecryptor.decrypt(newPassword);
                    String oldPasswordDecrypted = PayloadDecryptor.decryptWithSuffix(oldPassword, loginToken);
                    JsonGenericResponse changePasswordResponse = zteRequester.sendTypedValue("CHANGE_PASSWORD", newPasswordDecrypted, oldPasswordDecrypted, 1);
					if (changePasswordResponse != null && !changePasswordResponse.isError())
						return actionResponse;
				} else
					return actionResponse;
			} else
				// Any other user mode: nothing to change
				return actionResponse;
		}
		actionResponse.addError("error_change_password", "");
		return actionResponse;
	}

	@Override
	public ActionResponse setMacFilter(ArrayList<Host> lockedHosts) throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();
		String wifiBlackList = RouterDataMapper.joinLockedMacs(lockedHosts);
		// Mode 2 is sent with the other string arguments empty, and the joined blacklist goes in
		// the fifth position.
		JsonGenericResponse mfBlackListResponse = zteRequester.sendConnectionSettings("setDeviceAccessControlList", 2, "", "", wifiBlackList, "");
		if (mfBlackListResponse == null || mfBlackListResponse.isError())
			actionResponse.addError("error_wifi_mac_filter", "");
		return actionResponse;
	}

	@Override
	public ActionResponse login(String username, String password) throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();
		// Get login token
		JsonGenericResponse user_modeResponse = zteRequester.requestInfo("login_token");
		// If the token request fails, loginToken keeps whatever value it held from an earlier
		// call, which is null if no call has set it. That value is still used to prepare the
		// password below.
		if (user_modeResponse != null && !user_modeResponse.isError()) {
			this.loginToken = user_modeResponse.getLoginToken();
		}
        String passwordDecrypt = PayloadDecryptor.decryptWithSuffix(password, loginToken);
        try {
			JsonLoginResponse loginResponse = zteRequester.loginWithCredentials("LOGIN", passwordDecrypt, 1);
			if (loginResponse.isError()) {
				actionResponse.addError(RouterDataMapper.loginErrorMessage(Integer.parseInt(loginResponse.getResult())), "");
			} else {
				setLoggedIn(true);
				// Refresh session
				refreshSession();
			}
		} catch (ServerException e) {
			RouterLog.log("ModuleZteJson", "Catch exception malformed json");
			throw new LoginRequiredException();
		}
		return actionResponse;
	}

}
