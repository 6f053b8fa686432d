/*
 * Implements the generic router actions of BaseRouterActions for a router reached through
 * AlcatelApi. Each action builds a request from a method name and a version string with
 * RequestFactory, sends it through the shared api field, and turns the reply into a generic
 * response type set as data on an ActionResponse. Most actions end by calling refreshSession on
 * success or by adding an error key on a null or error reply. login has to run first so that api
 * holds the scrambled token and session key; restoreState can preload a saved token for that
 * login. Several setters read the current router settings and write them back with one field
 * changed, instead of building the settings from scratch.
 */
package it.dalvara.routerdataservice.actions;

import android.os.Bundle;

import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.api.alcatel.model.BaseRequest;
import it.dalvara.routerdataservice.api.alcatel.model.BaseResponse;
import it.dalvara.routerdataservice.api.alcatel.model.ChangePassword.ChangePasswordParameters;
import it.dalvara.routerdataservice.api.alcatel.model.ChangePinState.ChangePinStatusParameters;
import it.dalvara.routerdataservice.api.alcatel.model.CheckDialUp.CheckDialUpResponse;
import it.dalvara.routerdataservice.api.alcatel.model.ConnectedUsers.ConnectedUsersResponse;
import it.dalvara.routerdataservice.api.alcatel.model.DeleteMessage.DeleteMessageParameters;
import it.dalvara.routerdataservice.api.alcatel.model.GetConnectionState.ConnectionStateResponse;
import it.dalvara.routerdataservice.api.alcatel.model.GetLoginToken.LoginTokenResponse;
import it.dalvara.routerdataservice.api.alcatel.model.GetSimStatus.SimStatusResponse;
import it.dalvara.routerdataservice.api.alcatel.model.GetSmsStorageState.SmsStorageStateResponse;
import it.dalvara.routerdataservice.api.alcatel.model.GetWlanSettings.Ap;
import it.dalvara.routerdataservice.api.alcatel.model.GetWlanSettings.WlanSettingsResponse;
import it.dalvara.routerdataservice.api.alcatel.model.LockUsersList.LockUser;
import it.dalvara.routerdataservice.api.alcatel.model.LockUsersList.LockUsersListResponse;
import it.dalvara.routerdataservice.api.alcatel.model.Login.LoginParameters;
import it.dalvara.routerdataservice.api.alcatel.model.Login.LoginResponse;
import it.dalvara.routerdataservice.api.alcatel.model.SetConnectionSettings.SetConnectionSettingsParameters;
import it.dalvara.routerdataservice.api.alcatel.model.SetWlanSettings.SetWlanSettingsParameters;
import it.dalvara.routerdataservice.api.alcatel.model.SmsContactList.SmsContact;
import it.dalvara.routerdataservice.api.alcatel.model.SmsContactList.SmsContactListParameters;
import it.dalvara.routerdataservice.api.alcatel.model.SmsContactList.SmsContactListResponse;
import it.dalvara.routerdataservice.api.alcatel.model.SmsContentList.SmsContent;
import it.dalvara.routerdataservice.api.alcatel.model.SmsContentList.SmsContentListParameters;
import it.dalvara.routerdataservice.api.alcatel.model.SmsContentList.SmsContentListResponse;
import it.dalvara.routerdataservice.api.alcatel.model.SystemInfo.SystemInfoResponse;
import it.dalvara.routerdataservice.api.alcatel.model.SystemStatus.SystemStatusResponse;
import it.dalvara.routerdataservice.api.alcatel.model.UnlockPin.UnlockPinParameters;
import it.dalvara.routerdataservice.api.alcatel.model.UnlockPuk.UnlockPukParameters;
import it.dalvara.routerdataservice.api.alcatel.model.UsersLock.LockUserParameters;
import it.dalvara.routerdataservice.api.data.response.ConnectionStateInfo;
import it.dalvara.routerdataservice.api.data.response.DeviceInfo;
import it.dalvara.routerdataservice.api.data.response.DialUp;
import it.dalvara.routerdataservice.api.data.response.GeneralInfo;
import it.dalvara.routerdataservice.api.data.response.Host;
import it.dalvara.routerdataservice.api.data.response.Message;
import it.dalvara.routerdataservice.api.data.response.Messages;
import it.dalvara.routerdataservice.api.data.response.MessagesCount;
import it.dalvara.routerdataservice.api.data.response.Pin;
import it.dalvara.routerdataservice.api.data.response.WifiInfo;
import it.dalvara.routerdataservice.api.data.response.WifiUsers;
import it.dalvara.routerdataservice.modules.model.ActionResponse;
import it.dalvara.routerdataservice.alcatel.AlcatelApi;
import it.dalvara.routerdataservice.converter.DataConverter;
import it.dalvara.routerdataservice.converter.RequestFactory;
import it.dalvara.routerdataservice.crypto.CryptoUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlcatelStandardActions extends BaseRouterActions {

	/**
	 * Name last read by getDeviceInfo, stored through setDeviceName.
	 */
	private String deviceName ;
	/**
	 * True only between restoreState and the next login; login clears it, so a restored token
	 * is used for one attempt at most.
	 */
	private boolean hasLoginToken;

	/**
	 * Every request in this class goes through this one instance, which also holds the login token
	 * and session key set by login and restoreState.
	 */
	protected AlcatelApi api = new AlcatelApi();

	@Override
	protected long getSessionTimeout() {
		// The session timeout handed to BaseRouterActions, which each successful action renews through
		// refreshSession().
		return 15000;
	}

	/**
	 * Sends GetSMSStorageState and reports the used count as both the number and the page max
	 * size, so a caller paging by that size gets every stored message on one page; a null or error
	 * reply gives error_sms_count.
	 */
	@Override
	public ActionResponse getMessagesCount() throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();

		SmsStorageStateResponse response = api.getSmsStorageState(RequestFactory.buildRequest("GetSMSStorageState", "6.4", null));

		if (response != null && !response.isError()) {
			MessagesCount messagesCount = new MessagesCount();
			messagesCount.setNumber(response.getResult().gettUseCount());
			messagesCount.setPageMaxSize(response.getResult().gettUseCount());

			actionResponse.setData(messagesCount);
			refreshSession();
		} else {
			actionResponse.addError("error_sms_count", null);
		}

		return actionResponse;
	}

	/**
	 * Reads the SIM status; the SIM state is passed through DataConverter.mapRadioMode, while the
	 * PIN and PUK remaining tries are copied as the router reports them.
	 */
	@Override
	public ActionResponse checkPin() throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();

		SimStatusResponse response = api.getSimStatus(RequestFactory.buildRequest("GetSimStatus", "2.1", null));

		if ( response != null && !response.isError() ) {
			Pin pin = new Pin();
			pin.setStatus(DataConverter.mapRadioMode(response.getResult().getSimState()));
			pin.setPinTimes(response.getResult().getPinRemainingTimes());
			pin.setPukTimes(response.getResult().getPukRemainingTimes());

			actionResponse.setData(pin);
			refreshSession();
		} else {
			actionResponse.addError("error_pin_status", null);
		}


		return actionResponse;
	}

	/**
	 * Needs two replies, the connected list and the block list; the second is requested only after
	 * the first succeeds, and either failure returns at once with error_wifi_hosts and no data, so
	 * the data is never half filled.
	 */
	@Override
	public ActionResponse getWifiUsers() throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();

		ConnectedUsersResponse usersResponse = api.getConnectedUsers(RequestFactory.buildRequest("GetConnectedDeviceList", "12.1", null));
		if (usersResponse == null || usersResponse.isError()) {
			actionResponse.addError("error_wifi_hosts", null);
			return actionResponse;
		}

		LockUsersListResponse lockedResponse = api.getLockedUsers(RequestFactory.buildRequest("GetBlockDeviceList", "12.1", null));
		if (lockedResponse == null || lockedResponse.isError()) {
			actionResponse.addError("error_wifi_hosts", "");
			return actionResponse;
		}

		WifiUsers wifiUsers = new WifiUsers();
		wifiUsers.setConnectedUsers(DataConverter.convertConnectedUsers(usersResponse.getResult().getConnectedList()));
		wifiUsers.setLockedUsers(DataConverter.convertLockedUsers(lockedResponse.getResult().getLockUserList()));

		actionResponse.setData(wifiUsers);
		refreshSession();
		return actionResponse;
	}

	/**
	 * Runs in three stages: obtain a login token (skipped after restoreState), send the scrambled
	 * credentials with LoginSecurity, then store the returned token as the api session key and
	 * mark the session logged in. In this class, only this path calls setLoggedIn(true).
	 */
	@Override
	public ActionResponse login(String user, String password) throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();
		LoginTokenResponse loginTokenResponse = null;

		// A fresh login token is requested unless one was restored from saved state
		if (!hasLoginToken) {
			loginTokenResponse = api.getLoginToken(RequestFactory.buildRequest("GetLoginToken", "1.23", null));
			if ( loginTokenResponse != null && !loginTokenResponse.isError() ) {
				api.setToken(CryptoUtil.scramble(loginTokenResponse.getResult().getToken()));
			}
		}

		// Cleared before the outcome is known, so after a failed login with a restored token the
		// next attempt fetches a fresh token.
		hasLoginToken = false;

		// loginTokenResponse is null when the token was restored or when the token call returned
		// null; the login goes ahead in those cases and when the token call succeeded, so only an
		// error reply to GetLoginToken leads to error_action_login.
		if (loginTokenResponse == null || !loginTokenResponse.isError()) {
			LoginParameters loginParameters = new LoginParameters();
			loginParameters.setUsername(CryptoUtil.scramble(user));
			loginParameters.setPassword(CryptoUtil.scramble(password));
			LoginResponse loginResponse = api.login(RequestFactory.buildRequest("LoginSecurity", "1.12", loginParameters));

			if ( loginResponse != null ) {
				if( loginResponse.isError() ) {
					// The router's error code is turned into a login error key by
					// DataConverter.toLoginError.
					actionResponse.addError(DataConverter.toLoginError(loginResponse.getError().getCode()), "");
				}
				else {
					// The session key is scrambled the same way as the token, user and password
					// before it is stored on api.
					api.setSessionKey(CryptoUtil.scramble(loginResponse.getResult().getToken()));
					setLoggedIn(true);
					refreshSession();
				}
			}
		} else {
			actionResponse.addError("error_action_login", null);
		}

		return actionResponse;
	}

	/**
	 * Sends Logout and adds error_logout only on a null or error reply; unlike the other actions,
	 * it neither calls refreshSession nor changes the logged-in flag.
	 */
	@Override
	public ActionResponse logout() throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();

		BaseResponse response = api.logout(RequestFactory.buildRequest("Logout", "1.2", null));

		if ( response == null || response.isError() ) {
			actionResponse.addError("error_logout", null);
		}

		return actionResponse;
	}

	@Override
	public ActionResponse getDeviceInfo() throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();

		SystemInfoResponse response = api.getSystemInfo(RequestFactory.buildRequest("GetSystemInfo", "13.1", null));

		if ( response != null ) {
			if (response.isError()) {
				actionResponse.addError("error_device_info", "");
			} else {
				DeviceInfo info = new DeviceInfo();

				info.setMsisdn(response.getResult().getMsisdn());
				info.setName(response.getResult().getDeviceName());

				// The length check makes sure there are at least five characters before the first
				// five are taken; a 15-digit IMSI gives its first five digits, and a shorter or
				// null IMSI leaves the operator unset.
				if ( response.getResult().getImsi() != null && response.getResult().getImsi().length() > 4 )
					info.setUsimMobileOperator(response.getResult().getImsi().substring(0, 5));

				// The device name is kept on this object as well as returned in the DeviceInfo.
				setDeviceName(info.getName());
				// The software version is trimmed of surrounding whitespace; null stays null.
				info.setSoftwareVersion(response.getResult().getSwVersion() != null ?
						response.getResult().getSwVersion().trim() : null);

				actionResponse.setData(info);
				refreshSession();
			}
		}

		return actionResponse;
	}

	@Override
	public ActionResponse getWifiInfo() throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();

		WlanSettingsResponse response = api.fetchWlanSettings(RequestFactory.buildRequest("GetWlanSettings", "5.4", null));

		if ( response != null ) {
			// A reply without an AP list counts as an error even when isError is false.
			if ( response.isError() || response.getResult().getApList() == null ) {
				actionResponse.addError("error_wifi_info", "");
			} else {
				WifiInfo info = new WifiInfo();

				// The SSID and WPA key come from the current AP in the WLAN settings result.
				info.setSsid(response.getResult().getCurrentAp().getSsid());
				info.setWpa(response.getResult().getCurrentAp().getWpaKey());

				actionResponse.setData(info);
				refreshSession();
			}
		}

		return actionResponse;
	}

	/**
	 * Reads the current connection settings first and writes them back with only the connect mode
	 * replaced, so the off time, PDP type and roaming setting stay as the router had them.
	 */
	@Override
	public ActionResponse setDialMode(int mode) throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();

		CheckDialUpResponse response = api.checkDialUp(RequestFactory.buildRequest("GetConnectionSettings", "3.4", null));
		BaseResponse response1 = null;

		if ( response != null && !response.isError() ) {
			SetConnectionSettingsParameters parameters = new SetConnectionSettingsParameters();
			// The caller's mode goes through DataConverter.invertFlag, and checkDialUp reads it
			// back through DataConverter.negateFlag.
			parameters.setConnectMode(DataConverter.invertFlag(mode));
			parameters.setConnOffTime(response.getResult().getConnOffTime());
			parameters.setPdpType(response.getResult().getPdpType());
			parameters.setRoamingConnect(response.getResult().getRoamingConnect());

			response1 = api.setConnectionSettings(RequestFactory.buildRequest("SetConnectionSettings", "3.4", parameters));
		}

		// response1 stays null when the read failed, so this one check covers both a failed read
		// and a failed write.
		if ( response1 == null || response1.isError() ) {
			actionResponse.addError("error_set_connection_mode", null);
		} else {
			refreshSession();
		}

		return actionResponse;
	}

	@Override
	public ActionResponse setMessagesAsRead(List<Message> messages) throws IOException, LoginRequiredException {
		return null;
	}

	@Override
	public ActionResponse checkDialUp() throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();

		CheckDialUpResponse response = api.checkDialUp(RequestFactory.buildRequest("GetConnectionSettings", "3.4", null));

		if ( response != null ) {
			if (response.isError()) {
				actionResponse.addError("error_dial_up_mode", "");
			} else {
				DialUp info = new DialUp();

				info.setMode(DataConverter.negateFlag(response.getResult().getConnectMode()));

				actionResponse.setData(info);
				refreshSession();
			}
		}

		return actionResponse;
	}

	@Override
	public ActionResponse editPin(String oldPin, String newPin) throws IOException, LoginRequiredException {
		return null;
	}

	/**
	 * Issues one DeleteSMS per message marked for deletion and skips null and unmarked entries; a
	 * null or empty list sends nothing and returns no error.
	 */
	@Override
	public ActionResponse deleteMessages(List<Message> messages) throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();

		if ( messages != null && messages.size() > 0) {
			BaseResponse response = null;
			for ( Message message : messages ) {
				if ( message != null && message.isToDelete() ) {
					DeleteMessageParameters parameters = new DeleteMessageParameters();
					// Message ids are built in getMessages as contactId + "-" + smsId
					// (e.g. "7-42"). The first number is used as the contact id and the second as
					// the sms id.
					parameters.setContactId(DataConverter.parseFirstNumber(message.getId()));
					parameters.setDelFlag(2);
					parameters.setSmsId(DataConverter.parseSecondNumber(message.getId()));

					response = api.deleteSms(RequestFactory.buildRequest("DeleteSMS", "6.5", parameters));

					// The loop stops at the first failed delete; messages deleted before it stay
					// deleted, and the session was refreshed after each of them.
					if( response == null || response.isError()) {
						actionResponse.addError("error_delete_messages", null);
						break;
					} else {
						refreshSession();
					}
				}
			}
		}

		return actionResponse;
	}

	@Override
	public ActionResponse getUnreadMessagesNumber() throws IOException, LoginRequiredException {
		return null;
	}

	/**
	 * The user name and both passwords are scrambled with CryptoUtil.scramble, as in login, and
	 * sent through the generic api.sendRequest; success refreshes the session.
	 */
	@Override
	public ActionResponse changePassword(String user, String oldPassword, String newPassword) throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();

		ChangePasswordParameters parameters = new ChangePasswordParameters();
		parameters.setCurrPassword(CryptoUtil.scramble(oldPassword));
		parameters.setNewPassword(CryptoUtil.scramble(newPassword));
		parameters.setUserName(CryptoUtil.scramble(user));

		BaseResponse response = api.sendRequest(RequestFactory.buildRequest("ChangePwSecurity", "1.23", parameters));

		if( response == null || response.isError()) {
			actionResponse.addError("error_change_password", null);
		} else {
			refreshSession();
		}

		return actionResponse;
	}

	/**
	 * The PUK and the new PIN go to UnlockPuk as given, without scrambling.
	 */
	@Override
	public ActionResponse insertPuk(String puk, String newPin) throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();

		UnlockPukParameters parameters = new UnlockPukParameters();
		parameters.setPuk(puk);
		parameters.setPin(newPin);

		BaseResponse response = api.unlockPuk(RequestFactory.buildRequest("UnlockPuk","2.3", parameters));

		if ( response == null || response.isError() ) {
			actionResponse.addError("error_insert_puk", null);
		} else {
			refreshSession();
		}

		return actionResponse;
	}

	/**
	 * Copies the download speed, upload speed and connection time from the GetConnectionState
	 * result unchanged.
	 */
	@Override
	public ActionResponse getConnectionState() throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();

		ConnectionStateResponse response = api.getConnectionState(RequestFactory.buildRequest("GetConnectionState", "3.1", null));

		if ( response == null || response.isError() ) {
			actionResponse.addError("error_connection_state", null);
		} else {
			ConnectionStateInfo info = new ConnectionStateInfo();
			info.setDownload(response.getResult().getSpeed_Dl());
			info.setUpload(response.getResult().getSpeed_Ul());
			info.setTime(response.getResult().getConnectionTime());

			actionResponse.setData(info);
			refreshSession();
		}

		return actionResponse;
	}

	/**
	 * Combines two replies. System status supplies the network type, battery, signal, connection
	 * status, user count and operator name, and the WLAN settings supply the maximum user count
	 * and SSID of the current AP. The WLAN request is sent only after the status reply succeeds.
	 */
	@Override
	public ActionResponse getGeneralInfo() throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();

		SystemStatusResponse response = api.getSystemStatus(RequestFactory.buildRequest("GetSystemStatus", "13.4", null));

		if ( response != null ) {
			if ( response.isError()) {
				actionResponse.addError("error_general_info", null);
			} else {
				WlanSettingsResponse response1 = api.fetchWlanSettings(RequestFactory.buildRequest("GetWlanSettings", "5.4", null));

				// A null WLAN reply returns at once, with neither data nor an error.
				if ( response1 == null ) {
					return actionResponse;
				} else if ( response1.isError()) {
					actionResponse.addError("error_general_info", null);
				} else {
					GeneralInfo generalInfo = new GeneralInfo();

					generalInfo.setNetworkType(DataConverter.mapNetworkType(response.getResult().getNetworkType()));
					generalInfo.setBatteryLevel(response.getResult().getBatCap());
					generalInfo.setBatteryStatus(DataConverter.toOnlineFlag(response.getResult().getChgState()));
					generalInfo.setSignalLevel(response.getResult().getSignalStrength());
					generalInfo.setConnectionStatus(DataConverter.mapWlanMode(response.getResult().getConnectionStatus()));
					generalInfo.setWifiUser(response.getResult().getCurrNum());

					// Without a current AP, the maximum user count and SSID are not set.
					if ( response1.getResult().getCurrentAp() != null ) {
						generalInfo.setMaxWifiUsers(response1.getResult().getCurrentAp().getMaxNumsta());
						generalInfo.setWifiInfoSsid(response1.getResult().getCurrentAp().getSsid());
					}

					generalInfo.setMobileOperatorName(response.getResult().getNetworkName());

					actionResponse.setData(generalInfo);
					refreshSession();
				}

			}
		}

		return actionResponse;
	}

	/**
	 * Brings the router's block list in line with each host's locked flag. A locked host whose MAC
	 * is missing from the list is blocked, an unlocked host whose MAC is in the list is unblocked,
	 * and any other host sends no request. For example, host A (locked) and host B (unlocked),
	 * checked against a list holding only B, give one block for A and one unblock for B.
	 */
	@Override
	public ActionResponse setMacFilter(ArrayList<Host> hosts) throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();

		if ( hosts != null ) {
			LockUsersListResponse response = api.getLockedUsers(RequestFactory.buildRequest("GetBlockDeviceList", "12.1", null));

			if ( response == null || response.isError() ) {
				actionResponse.addError("error_wifi_mac_filter", null);
			} else {
				// The list is read once before the loop and never updated, so every decision rests
				// on the block list as it stood before any change.
				List<LockUser> lockedUsers = response.getResult().getLockUserList();
				for (Host host : hosts) {
					boolean isInLockUsers = isHostInLockList(host, lockedUsers);

					LockUserParameters requestParameters = new LockUserParameters();
					requestParameters.setMacAddress(host.getMacAddress());
					requestParameters.setDeviceName(host.getName());

					if ( (host.isLocked() && !isInLockUsers) ) {
						BaseResponse response1 = api.blockConnectedDevice(RequestFactory.buildRequest("SetConnectedDeviceBlock", "12.3", requestParameters));

						// A failed block or unblock stops the loop, and the hosts after it are
						// left untouched.
						if ( response1 == null || response1.isError() ) {
							actionResponse.addError("error_wifi_mac_filter", null);
							break;
						}

						else {
							refreshSession();
						}
					}

					if ( !host.isLocked() && isInLockUsers) {
						BaseResponse response1 = api.unblockDevice(RequestFactory.buildRequest("SetDeviceUnblock", "12.4", requestParameters));

						if ( response1 == null || response1.isError() ) {
							actionResponse.addError("error_wifi_mac_filter", null);
							break;
						} else {
							refreshSession();
						}
					}
				}
			}
		}

		return actionResponse;
	}

	/**
	 * Loads a login token saved under login_token_key into api exactly as stored, without
	 * scrambling, and sets hasLoginToken so the next login skips GetLoginToken; it only takes
	 * effect when called before that login.
	 */
	public void restoreState(Bundle extras) {
		if ( extras != null && extras.containsKey("login_token_key") ) {
			api.setToken(extras.getString("login_token_key"));
			hasLoginToken = true;
		}
	}

	/**
	 * Matches MAC addresses by exact, case-sensitive String.equals; a null list, null host, null
	 * entry or null MAC never matches, and the result is then false.
	 */
	protected boolean isHostInLockList(Host host, List<LockUser> lockedUsers) {
		if ( lockedUsers != null && host != null ) {
			for ( LockUser user : lockedUsers ) {
				if ( user != null && user.getMacAddress() != null && user.getMacAddress().equals(host.getMacAddress()) ) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Unlocks the SIM with UnlockPin and, when save is set, sends the same PIN to
	 * SetAutoValidatePinState with state 1; a failure at either step gives error_insert_pin.
	 */
	@Override
	public ActionResponse insertPin(String pin, boolean save) throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();

		UnlockPinParameters parameters = new UnlockPinParameters();
		parameters.setPin(pin);

		BaseResponse response = api.unlockPin(RequestFactory.buildRequest("UnlockPin", "2.2", parameters));

		// If the unlock succeeds and save is false, the session is not refreshed.
		if ( response == null || response.isError() ) {
			actionResponse.addError("error_insert_pin", null);

		} else {

			if ( save ) {
				ChangePinStatusParameters parameters1 = new ChangePinStatusParameters();
				parameters1.setPin(pin);
				parameters1.setState(1);

				response = api.changePinState(RequestFactory.buildRequest("SetAutoValidatePinState", "2.7", parameters1));

				if ( response == null || response.isError() ) {
					actionResponse.addError("error_insert_pin", null);
				} else {
					refreshSession();
				}
			}
		}

		return actionResponse;
	}

	/**
	 * Reads the WLAN settings, puts the new key on the first AP, and writes the whole AP list back
	 * with the same WLAN AP mode, so other APs and fields keep the values just read.
	 */
	@Override
	public ActionResponse setWifiPassword(String password) throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();

		WlanSettingsResponse response = api.fetchWlanSettings(RequestFactory.buildRequest("GetWlanSettings", "5.4", null));

		BaseResponse response1 = null;
		if ( response != null && !response.isError() ) {
			List<Ap> apList = response.getResult().getApList();
			if ( apList != null && apList.size() > 0 ) {
				apList.get(0).setWpaKey(password);

				SetWlanSettingsParameters parameters = new SetWlanSettingsParameters();
				parameters.setApList(apList);
				parameters.setWlanAPMode(response.getResult().getWlanAPMode());

				response1 = api.setWlanSettings(RequestFactory.buildRequest("SetWlanSettings", "5.5", parameters));
			}
		}

		// response1 stays null when the read failed or the AP list was null or empty, so each of
		// these cases ends in error_change_wifi_key.
		if ( response == null || response.isError() || response1 == null || response1.isError() ) {
			actionResponse.addError("error_change_wifi_key", null);
		} else {
			refreshSession();
		}

		return actionResponse;
	}

	/**
	 * Follows the same read, edit-first-AP, write-back sequence as setWifiPassword, but changes
	 * the SSID instead of the key and reports error_change_ssid.
	 */
	@Override
	public ActionResponse setWifiSsid(String ssid) throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();

		WlanSettingsResponse response = api.fetchWlanSettings(RequestFactory.buildRequest("GetWlanSettings", "5.4", null));

		BaseResponse response1 = null;
		if ( response != null && !response.isError() ) {
			List<Ap> apList = response.getResult().getApList();
			if ( apList != null && apList.size() > 0 ) {
				apList.get(0).setSsid(ssid);

				SetWlanSettingsParameters parameters = new SetWlanSettingsParameters();
				parameters.setApList(apList);
				parameters.setWlanAPMode(response.getResult().getWlanAPMode());

				response1 = api.setWlanSettings(RequestFactory.buildRequest("SetWlanSettings", "5.5", parameters));
			}
		}

		if ( response == null || response.isError() || response1 == null || response1.isError() ) {
			actionResponse.addError("error_change_ssid", null);
		} else {
			refreshSession();
		}

		return actionResponse;
	}

	/**
	 * Builds the message list from page 0 of the contact list and, for each contact, page 0 of
	 * that contact's messages; page 0 is the only page requested at both levels.
	 */
	@Override
	public ActionResponse getMessages(int page, int size) throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();

		SmsContactListParameters parameters = new SmsContactListParameters();
		parameters.setPage(0);

		SmsContactListResponse smsContactListResponse = api.getSmsContacts(RequestFactory.buildRequest("GetSMSContactList", "6.2", parameters));

		if ( smsContactListResponse != null && !smsContactListResponse.isError() ) {

			List<SmsContact> contactList = smsContactListResponse.getResult().getSmsContactList();

			if ( contactList != null ) {

				List<Message> messages = new ArrayList<>();

				for ( SmsContact contact : contactList ) {

					SmsContentListParameters parameters1 = new SmsContentListParameters();
					parameters1.setPage(0);
					parameters1.setContactId(contact.getContactId());

					SmsContentListResponse smsContentListResponse = api.getSmsContent(RequestFactory.buildRequest("GetSMSContentList", "6.3", parameters1));

					// On a failed content request the loop stops, but messages gathered from
					// earlier contacts are still sorted and set as data below, so the response can
					// carry both an error and a partial list.
					if ( smsContentListResponse == null || smsContentListResponse.isError() ) {
						actionResponse.addError("error_sms_list", null);
						break;
					}

					List<SmsContent> contents = smsContentListResponse.getResult().getSmsContentList();

					for ( SmsContent content : contents ) {

						Message message = new Message();
						// The "contactId-smsId" form is what deleteMessages splits to delete a
						// message.
						message.setId(contact.getContactId() + "-" + content.getSmsId());

						// The sender is the contact's first phone number; with no numbers it stays
						// unset.
						if ( contact.getPhoneNumber() != null && contact.getPhoneNumber().size() > 0 ) {
							message.setFromNumber(contact.getPhoneNumber().get(0));
						}

						message.setText(content.getSmsContent());
						message.setDate(DataConverter.parseTimestamp(content.getSmsTime()));
						// Every message is marked as read.
						message.setRead(true);

						messages.add(message);

					}

				}

				// With an empty list no data is set and the session is not refreshed.
				if ( messages.size() > 0 ) {

					// The order comes from MessageDateComparator, which is built with this object.
					Collections.sort(messages, new MessageDateComparator(this));

					Messages finalMessages = new Messages();
					finalMessages.setList(messages);

					actionResponse.setData(finalMessages);
					refreshSession();

				}
			}

		} else {
			actionResponse.addError("error_sms_list", null);
		}

		return actionResponse;
	}

	/**
	 * Mode 0 sends DisConnect and any other value sends Connect; the Connect request is built
	 * first and replaced only for 0. Both requests go through api.applyDhcpSettings, and success
	 * refreshes the session.
	 */
	@Override
	public ActionResponse switchDataNetwork(int mode) throws IOException, LoginRequiredException {
		ActionResponse actionResponse = new ActionResponse();

		BaseRequest request = RequestFactory.buildRequest("Connect", "3.2", null);
		if ( mode == 0 ) {
			request = RequestFactory.buildRequest("DisConnect", "3.3", null);
		}

		BaseResponse response = api.applyDhcpSettings(request);

		if ( response == null || response.isError() ) {
			actionResponse.addError("error_switch_data_network", null);
		} else {
			refreshSession();
		}

		return actionResponse;
	}

	protected void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

}
