package it.dalvara.routerdataservice.actions;

import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.api.data.response.Host;
import it.dalvara.routerdataservice.api.data.response.Message;
import it.dalvara.routerdataservice.modules.model.ActionResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Operations every router model implements. Each action returns an ActionResponse and declares
 * IOException and LoginRequiredException, so callers must handle both for every call.
 */
public interface RouterActions {
	ActionResponse logout() throws IOException, LoginRequiredException;

	ActionResponse reboot() throws IOException, LoginRequiredException;

	ActionResponse factoryReset() throws IOException, LoginRequiredException;

	ActionResponse login(String username, String password) throws IOException, LoginRequiredException;

	ActionResponse getDeviceInfo() throws IOException, LoginRequiredException;

	ActionResponse getSignalStatus() throws IOException, LoginRequiredException;

	ActionResponse getWifiSettings() throws IOException, LoginRequiredException;

	ActionResponse getConnectedHosts() throws IOException, LoginRequiredException;

	ActionResponse getDataUsage() throws IOException, LoginRequiredException;

	ActionResponse getNetworkInfo() throws IOException, LoginRequiredException;

	ActionResponse changePin(String oldPin, String newPin) throws IOException, LoginRequiredException;

	/**
	 * saveFlag is passed as a String here, while JsonSetPinRequest holds pin_save_flag as an int.
	 */
	ActionResponse changePinAndSave(String oldPin, String newPin, String saveFlag) throws IOException, LoginRequiredException;

	ActionResponse changeAdminPassword(String oldPass, String newPass) throws IOException, LoginRequiredException;

	ActionResponse setMacFilter(ArrayList<Host> hosts) throws IOException, LoginRequiredException;

	ActionResponse setAclMode(int aclMode) throws IOException, LoginRequiredException;

	ActionResponse setWifiSsid(String netName) throws IOException, LoginRequiredException;

	ActionResponse setWifiPassword(String password) throws IOException, LoginRequiredException;

	/**
	 * Security mode and cipher are ints here, while JsonNetworkSettingsRequest keeps security_mode
	 * as a String.
	 */
	ActionResponse setWifiSecurityMode(int securityMode, int cipher) throws IOException, LoginRequiredException;

	ActionResponse setWifiBroadcast(String index, boolean enabled) throws IOException, LoginRequiredException;

	ActionResponse getSmsList() throws IOException, LoginRequiredException;

	ActionResponse sendMessages(List<Message> msgs) throws IOException, LoginRequiredException;

	ActionResponse deleteMessages(List<Message> msgs) throws IOException, LoginRequiredException;

	ActionResponse deleteSms(int folder) throws IOException, LoginRequiredException;

	/**
	 * These two status checks are the only members that declare no checked exceptions.
	 */
	boolean isLoggedIn();

	boolean isWifiEnabled();
}
