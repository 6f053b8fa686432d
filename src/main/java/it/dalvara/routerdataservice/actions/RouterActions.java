/*
 * Sets out the operations a router implementation offers. Each one returns an ActionResponse that
 * carries any error keys, and declares IOException and LoginRequiredException. isLoggedIn and
 * isSessionExpired are plain state queries without checked exceptions. AlcatelActions is one
 * implementation, and it overrides login, the Wi-Fi setters and setMacFilter.
 */
package it.dalvara.routerdataservice.actions;

import it.dalvara.routerdataservice.exceptions2.LoginRequiredException;
import it.dalvara.routerdataservice.api.data.response.Host;
import it.dalvara.routerdataservice.api.data.response.Message;
import it.dalvara.routerdataservice.modules.model.ActionResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public interface RouterActions {
	ActionResponse logout() throws IOException, LoginRequiredException;

	ActionResponse getConnectionState() throws IOException, LoginRequiredException;

	ActionResponse getGeneralInfo() throws IOException, LoginRequiredException;

	/**
	 * In AlcatelActions, a router-side login failure is reported as an error in the response,
	 * while a successful login marks the instance logged in.
	 */
	ActionResponse login(String username, String password) throws IOException, LoginRequiredException;

	ActionResponse getDeviceInfo() throws IOException, LoginRequiredException;

	ActionResponse checkPin() throws IOException, LoginRequiredException;

	ActionResponse checkDialUp() throws IOException, LoginRequiredException;

	ActionResponse getUnreadMessagesNumber() throws IOException, LoginRequiredException;

	ActionResponse getWifiUsers() throws IOException, LoginRequiredException;

	ActionResponse getMessagesCount() throws IOException, LoginRequiredException;

	ActionResponse insertPuk(String puk, String newPin) throws IOException, LoginRequiredException;

	ActionResponse changePassword(String user, String oldPassword, String newPassword) throws IOException, LoginRequiredException;

	ActionResponse editPin(String oldPin, String newPin) throws IOException, LoginRequiredException;

	/**
	 * Each host's isLocked value is the wanted state. AlcatelActions sends changes only for hosts
	 * whose state differs from the router's block list.
	 */
	ActionResponse setMacFilter(ArrayList<Host> hosts) throws IOException, LoginRequiredException;

	ActionResponse switchDataNetwork(int mode) throws IOException, LoginRequiredException;

	ActionResponse setWifiSsid(String netName) throws IOException, LoginRequiredException;

	ActionResponse setWifiPassword(String password) throws IOException, LoginRequiredException;

	/**
	 * page and size select one slice of the message list.
	 */
	ActionResponse getMessages(int page, int size) throws IOException, LoginRequiredException;

	ActionResponse insertPin(String pin, boolean save) throws IOException, LoginRequiredException;

	ActionResponse getWifiInfo() throws IOException, LoginRequiredException;

	ActionResponse deleteMessages(List<Message> msgs) throws IOException, LoginRequiredException;

	ActionResponse setMessagesAsRead(List<Message> msgs) throws IOException, LoginRequiredException;

	ActionResponse setDialMode(int mode) throws IOException, LoginRequiredException;

	/**
	 * These two queries do not contact the router and declare no checked exceptions.
	 */
	boolean isLoggedIn();

	boolean isSessionExpired();
}
