/*
 * Runs the same user-mode-driven password change and token-based login as the JSON variant, but
 * builds form request objects and sends them through apiClient. A GenericRequest from
 * CommandBuilder.buildRequest with an empty field list is sent first, and its reply supplies both
 * the user mode and the login token. The token is stored in the inherited loginToken field and
 * combined with the password by PayloadDecryptor.decryptWithSuffix, so login must fetch it before
 * building its request. A malformed reply during the token fetch in changePassword, or during
 * login, is rethrown as LoginRequiredException.
 */
package it.dalvara.routerdataservice.actions;

import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.api.data.response.Host;
import it.dalvara.routerdataservice.api.zte.model.ChangePasswordRequest;
import it.dalvara.routerdataservice.api.zte.model.GenericRequest;
import it.dalvara.routerdataservice.api.zte.model.GenericResponse;
import it.dalvara.routerdataservice.api.zte.model.LoginRequest;
import it.dalvara.routerdataservice.api.zte.model.LoginResponse;
import it.dalvara.routerdataservice.api.zte.model.MF17BlackListRequest;
import it.dalvara.routerdataservice.api.zte.model.MF17UserModeRequest;
import it.dalvara.routerdataservice.client.CommandBuilder;
import it.dalvara.routerdataservice.client.mapper.RouterDataMapper;
import it.dalvara.routerdataservice.crypto3.PayloadDecryptor;
import it.dalvara.routerdataservice.exception.MalformedResponseException;
import it.dalvara.routerdataservice.log.RouterLog;
import it.dalvara.routerdataservice.modules.model.ActionResponse;

import java.io.IOException;
import java.util.ArrayList;

public class ZteMf17Module extends ZteModule {
	@Override
	public ActionResponse changePassword(String user, String oldPassword, String newPassword)
			throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();
		String[] queryFields = new String[] {};
		GenericRequest genericRequest = CommandBuilder.buildRequest(queryFields, "");
		// The reply is read for its user mode. A null or error reply leads straight to the
		// error_change_password fallback at the end.
		GenericResponse user_modeResponse = apiClient.sendBaseRequest(genericRequest);
		if (user_modeResponse != null && !user_modeResponse.isError()) {
			String userMode = user_modeResponse.getUserMode();
			// Factory and no-login modes need no old password. The new admin password is set, then
			// SET_USER_MODE switches the router to LOGIN_MODE. The response is returned without
			// errors only when both replies succeed.
			if (userMode.equals("FACTORY_MODE") || userMode.equals("NOLOGIN_MODE")) {
				ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
				changePasswordRequest.setActionProcess("set");
				changePasswordRequest.setGoformId("SET_ADMIN_PASSWORD");
				changePasswordRequest.setAdminPassword(PayloadDecryptor.decrypt(newPassword));
				changePasswordRequest.setEncode(1);
				GenericResponse changePasswordResponse = apiClient.changePassword(changePasswordRequest);
				if (changePasswordResponse != null && !changePasswordResponse.isError()) {
					MF17UserModeRequest mf17UserModeRequest = new MF17UserModeRequest();
					mf17UserModeRequest.setGoformId("SET_USER_MODE");
					mf17UserModeRequest.setUserMode("LOGIN_MODE");
					mf17UserModeRequest.setActionProcess("set");
					GenericResponse userModeResponse = apiClient.setUserModeMf17(mf17UserModeRequest);
					if (userModeResponse != null && !userModeResponse.isError())
						return actionResponse;
				}
			} else if (userMode.equals("LOGIN_MODE")) {
				String[] loginFields = new String[] {};
				// Built the same way as the user mode query; only the login token of this reply is
				// used.
				GenericRequest loginTokenRequest = CommandBuilder.buildRequest(loginFields, "");
				try {
					GenericResponse responseToken = apiClient.sendBaseRequest(loginTokenRequest);
					if (responseToken != null && !responseToken.isError()) {
						this.loginToken = responseToken.getLoginToken();
					} else
						actionResponse.addError("error_action_login", "");
				} catch (MalformedResponseException e) {
					RouterLog.log("ModuleZte", "Catch exception malformed xml");
					throw new LoginRequiredException();
				}
				// The old password is prepared with the token as a suffix and the new one without
				// it. A failed change falls through to the fallback error below.
				if (!actionResponse.isError()) {
					ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
					changePasswordRequest.setActionProcess("set");
					changePasswordRequest.setOldPassword(PayloadDecryptor.decryptWithSuffix(oldPassword, loginToken));
					changePasswordRequest.setNewPassword(PayloadDecryptor.decrypt(newPassword));
					changePasswordRequest.setGoformId("CHANGE_PASSWORD");
					changePasswordRequest.setEncode(1);
					GenericResponse genericChangePasswordResponse = apiClient.changePassword(changePasswordRequest);
					if (genericChangePasswordResponse != null && !genericChangePasswordResponse.isError())
						return actionResponse;
				} else
					return actionResponse;
			} else
				// Any other user mode: nothing to change
				return actionResponse;
		}
		// Reached when the user mode query fails, or when the factory/no-login or LOGIN_MODE
		// change request fails. Other user modes and a failed token fetch return earlier.
		actionResponse.addError("error_change_password", "");
		return actionResponse;
	}

	@Override
	public ActionResponse setMacFilter(ArrayList<Host> lockedHosts) throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();
		MF17BlackListRequest mfBlackListRequest = new MF17BlackListRequest();
		mfBlackListRequest.setActionProcess("set");
		// ACL mode 2, an empty whitelist and the joined locked MACs go through setBlackListMf17.
		// Exceptions from this call are not caught here and reach the caller.
		mfBlackListRequest.setAclMode(2);
		mfBlackListRequest.setGoformId("WIFI_MAC_FILTER");
		mfBlackListRequest.setWifiMacWhiteList("");
		mfBlackListRequest.setWifiMacBlackList(RouterDataMapper.joinLockedMacs(lockedHosts));
		GenericResponse filterMacResponse = apiClient.setBlackListMf17(mfBlackListRequest);
		if (filterMacResponse == null || filterMacResponse.isError())
			actionResponse.addError("error_wifi_mac_filter", "");
		return actionResponse;
	}

	@Override
	public ActionResponse login(String username, String password) throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();
		// Get login token
		String[] queryFields = new String[] {};
		GenericRequest genericRequest = CommandBuilder.buildRequest(queryFields, "");
		GenericResponse user_modeResponse = apiClient.sendBaseRequest(genericRequest);
		if (user_modeResponse != null && !user_modeResponse.isError()) {
			// If this query fails, the loginToken from an earlier call stays in use for the
			// password below.
			loginToken = user_modeResponse.getLoginToken();
		}
		LoginRequest loginRequest = new LoginRequest();
		loginRequest.setActionProcess("set");
		loginRequest.setGoFormId("LOGIN");
		loginRequest.setPassword(PayloadDecryptor.decryptWithSuffix(password, loginToken));
		loginRequest.setEncode(1);
		try {
			LoginResponse loginResponse = apiClient.login(loginRequest);
			if (loginResponse.isError()) {
				// The error key comes from the numeric result code through
				// RouterDataMapper.loginErrorMessage.
				actionResponse.addError(RouterDataMapper.loginErrorMessage(Integer.parseInt(loginResponse.getResult())),
						"");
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
