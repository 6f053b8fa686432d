/*
 * Works out which router family is reachable at the router address and builds the matching
 * RouterActions object. createModule tries the families in a fixed order and stops at the first
 * non-null module: a Huawei session token, then ZTE config-file checks with HEAD requests, then
 * Alcatel hardware-version checks (MW70, then HH71), then an Alcatel login token, and last the
 * MW40 sessionless check. Each builder creates a module and seeds it through restoreState, some
 * with tokens from the probe response. The static connectTimeout is shared by the Huawei and
 * standard Alcatel clients and by the HEAD checks. Most probe failures are printed and the search
 * moves on; if nothing matches, ModuleNotFoundException is thrown.
 */
package it.dalvara.routerdataservice.actions;

import android.os.Bundle;

import it.dalvara.routerdataservice.RouterDataManager;
import it.dalvara.routerdataservice.exceptions2.AuthenticationException;
import it.dalvara.routerdataservice.exceptions2.ModuleNotFoundException;
import it.dalvara.routerdataservice.api.alcatel.model.GetLoginToken.LoginTokenResponse;
import it.dalvara.routerdataservice.api.huawei.models.SessionTokenResponse;
import it.dalvara.routerdataservice.alcatel.AlcatelAccountClient;
import it.dalvara.routerdataservice.alcatel.AlcatelApi;
import it.dalvara.routerdataservice.alcatel.Mw70Api;
import it.dalvara.routerdataservice.converter.RequestFactory;
import it.dalvara.routerdataservice.crypto.CryptoUtil;
import it.dalvara.routerdataservice.huawei.session.HuaweiRouterApi;
import it.dalvara.routerdataservice.client.ZteStringApi;
import it.dalvara.routerdataservice.exception.MalformedResponseException;
import it.dalvara.routerdataservice.log.RouterLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class ModulesFactory {

	/**
	 * Static, so a value set through setUsername applies to every later caller in the process.
	 */
	private static String username = "admin";
	/**
	 * Applied to the Huawei and standard Alcatel clients, and cast to int as the HttpURLConnection
	 * connect timeout in milliseconds (5000 = 5 s).
	 */
	private static long connectTimeout = 5000;

	public static RouterActions createModule()
			throws ModuleNotFoundException, AuthenticationException {
		BaseRouterActions module = null;
		HuaweiRouterApi huaweiApi = new HuaweiRouterApi();
		huaweiApi.setConnectTimeout(connectTimeout);
		try {
			// The Huawei probe runs first; each later family is tried only while module is still
			// null.
			SessionTokenResponse response = huaweiApi.getSessionToken();
			if (response != null) {
				// The standard Huawei module needs a response with no error that carries both a
				// token and a session cookie.
				if (!response.isError() && response.getToken() != null
						&& response.getSession() != null) {
					module = createHuaweiStandardModule(response);
				} else if ("100002".equals(response.getCode())) {
					module = createHuaweiE5356Module();
				} else {
					// Any other error response leaves module null, so detection moves on to ZTE.
					module = null;
				}
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			try {
				// After a failed token call, a base response still held by the Huawei client is
				// taken to mean an E8238.
				if (huaweiApi.getBaseResponse() != null) {
					module = createHuaweiE8238Module();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (module == null) {
			try {
				module = detectZteModule();
			} catch (MalformedResponseException e) {
				RouterLog.log("ModulesFactory", "Catch exception malformed xml");
				module = createZteDefaultModule();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (module == null) {
			try {
				// isAlcatelMW70 and isAlcatelHH71 each send their own GetSystemInfo request
				// through Mw70Api, so up to two requests are made here.
				if (isAlcatelMW70())
					module = createAlcatelMW70Module();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (module == null) {
				try {
					if (isAlcatelHH71()) {
						module = createAlcatelHH71Module();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (module == null) {
					try {
						AlcatelApi alcatelApi = new AlcatelApi();
						alcatelApi.setConnectTimeout(connectTimeout);
						// Asks for a login token with method "GetLoginToken" and request id
						// "1.23"; a response without an error gives the standard Alcatel module.
						LoginTokenResponse alcaResponse = alcatelApi
								.getLoginToken(RequestFactory.buildRequest(
										"GetLoginToken", "1.23", null));
						if (alcaResponse != null && !alcaResponse.isError()) {
							module = createAlcatelStandardModule(alcaResponse);
						}
					} catch (IOException ioExcetion) {
						ioExcetion.printStackTrace();
						// Only an IOException from the login-token request leads to the MW40
						// check; any other exception leaves createModule.
						if (isAlcatelMW40()) {
							module = createAlcatelSessionlessModule();
						}
					}
				}
			}
			// Reached after every family has produced nothing.
			if (module == null) {
				throw new ModuleNotFoundException();
			}
		}
		return module;
	}

	private static AlcatelStandardActions createAlcatelStandardModule(
			LoginTokenResponse alcaResponse) {

		RouterLog.log("ModulesFactory", "Riconosciuto Module Alcatel - Standard");

		AlcatelStandardActions alcaModule = new AlcatelStandardActions();
		Bundle data = new Bundle();
		// The token is scrambled before it is stored under "login_token_key", so the module starts
		// out already holding it.
		String scrambleLogin = CryptoUtil.scramble(alcaResponse.getResult()
				.getToken());
		data.putString("login_token_key", scrambleLogin);
		alcaModule.restoreState(data);
		return alcaModule;
	}

	private static HuaweiStandardActions createHuaweiStandardModule(
			SessionTokenResponse response) {
		RouterLog.log("ModulesFactory", "Riconosciuto Module Huawei - Standard");

		Bundle bundle = new Bundle();
		// The cookie, the token and the set flag go in together, so the module starts with a ready
		// Huawei session.
		bundle.putString("session_cookie_key",
				response.getSession());
		bundle.putString("session_token_key", response.getToken());
		bundle.putBoolean("session_token_cookie_setted", true);
		HuaweiStandardActions module = new HuaweiStandardActions();
		module.restoreState(bundle);
		return module;
	}

	public static void setUsername(String username) {
		ModulesFactory.username = username;
	}

	/**
	 * Unlike the standard builders, this passes null to restoreState and gives no token data.
	 */
	private static AlcatelActions createAlcatelHH71Module() {
		RouterLog.log("ModulesFactory", "Riconosciuto Module Alcatel - HH71");

		AlcatelActions module = new AlcatelActions();
		module.restoreState(null);
		return module;
	}

	private static boolean isUrlAvailable(String strURL) throws IOException {
		RouterLog.log("ModulesFactory", "URL: " + strURL);
		// This static setter turns off redirects for every HttpURLConnection created later in the
		// process, not just this one.
		HttpURLConnection.setFollowRedirects(false);
		HttpURLConnection con = (HttpURLConnection) new URL(strURL)
				.openConnection();
		con.setConnectTimeout((int) connectTimeout);
		con.setRequestMethod("HEAD");
		// With redirects off, a 3xx reply counts as unavailable because only 200 passes the check
		// below.
		con.setInstanceFollowRedirects(false);
		// a 200 reply whose headers mention "Data follows" does not count as available
		boolean available = (con.getResponseCode() == HttpURLConnection.HTTP_OK)
				&& !con.getHeaderFields().toString()
						.contains("Data follows");
		// getResponseCode is read a second time only for logging; the connection returns the code
		// it already has and does not send a new request.
		RouterLog.log("ModulesFactory", "CODE: " + con.getResponseCode());
		RouterLog.log("ModulesFactory", "HEADERS: " + con.getHeaderFields());
		return available;
	}

	private static AlcatelWifiModule createAlcatelMW70Module() {
		RouterLog.log("ModulesFactory", "Riconosciuto Module Alcatel - MW70");

		AlcatelWifiModule module = new AlcatelWifiModule();
		module.restoreState(null);
		return module;
	}

	private static AlcatelAccountModule createAlcatelSessionlessModule() {
		RouterLog.log("ModulesFactory",
				"Riconosciuto Module Alcatel - Sessionless");

		// The module is marked as logged in and its session time is set to now, so it starts
		// without a login step.
		AlcatelAccountModule alcaModule = new AlcatelAccountModule();
		alcaModule.setLoggedIn(true);
		long time = System.currentTimeMillis();
		alcaModule.initSessionTime(time);
		Bundle data = new Bundle();
		alcaModule.restoreState(data);
		return alcaModule;
	}

	private static LoginBaseActions createHuaweiE5356Module() {
		RouterLog.log("ModulesFactory", "Riconosciuto Module Huawei - E5356");

		Bundle bundle = new Bundle();
		LoginBaseActions module = new LoginBaseActions();
		module.restoreState(bundle);
		return module;
	}

	private static HuaweiRouterActions createHuaweiE8238Module() {
		RouterLog.log("ModulesFactory", "Riconosciuto Module Huawei - E8238");

		Bundle bundle = new Bundle();
		HuaweiRouterActions module = new HuaweiRouterActions();
		module.restoreState(bundle);
		return module;
	}

	/**
	 * Sends one HEAD request per config.js path, in order, and stops at the first one that answers
	 * 200. The order matters because the first match wins. Returns null when no path matches. A
	 * connection failure on any request ends the search with an IOException.
	 */
	private static ZteModule detectZteModule() throws IOException {
		Bundle bundle = new Bundle();
		if (isUrlAvailable("http://" + RouterDataManager.getRouterAddress() + "/js/config/ufi/mf90/config.js")) {
			RouterLog
					.log("ModulesFactory", "Riconosciuto Module ZTE - MF90c");
			return new ZteBasicModule();
		} else if (isUrlAvailable("http://" + RouterDataManager.getRouterAddress() + "/js/config/ufi/mf17/config.js")) {
			// The MF17 path alone needs a further version query to choose between two module
			// types.
			return createZteMf17Module();
		} else if (isUrlAvailable("http://" + RouterDataManager.getRouterAddress() + "/js/config/ufi/mf83m/config.js")) {
			RouterLog.log("ModulesFactory", "Riconosciuto Module ZTE - MF83");
			return new ZteModule();
		} else if (isUrlAvailable("http://" + RouterDataManager.getRouterAddress() + "/js/config/ufi/mf910V/config.js")) {
			RouterLog.log("ModulesFactory", "Riconosciuto Module ZTE - MF910V");
			return new ZteModule();
		} else if (isUrlAvailable("http://" + RouterDataManager.getRouterAddress() + "/js/config/ufi/mf927u/config.js")) {
			RouterLog.log("ModulesFactory", "Riconosciuto Module ZTE - MF927u");
			return new ZteMf971Module();
		} else if (isUrlAvailable("http://" + RouterDataManager.getRouterAddress() + "/js/config/ufi/mf971v4/config.js")) {
			RouterLog.log("ModulesFactory", "Riconosciuto Module ZTE - MF971v");
			return new ZteMf971Module();
		}
		return null;
	}

	private static ZteModule createZteDefaultModule() {
		ZteModule module = new ZteModule();
		module.restoreState(null);
		return module;
	}

	private static ZteModule createZteMf17Module() throws IOException {
		ZteStringApi stringApi = new ZteStringApi();
		// Spaces are removed before the check, so "WebCube4G+ NEXT V1.0.0" becomes
		// "WebCube4G+NEXTV1.0.0" and selects ZteJsonModule; any other version gives ZteMf17Module.
		String wa_inner_version = stringApi.sendAction("wa_inner_version")
				.getWaInnerVersion().replaceAll(" ", "");
		if (wa_inner_version.contains("WebCube4G+NEXTV1.0.0")) { // MF17B
			RouterLog.log("ModulesFactory", "Riconosciuto Module ZTE - MF17B");
			return new ZteJsonModule();
		}
		RouterLog.log("ModulesFactory", "Riconosciuto Module ZTE - MF17");
		return new ZteMf17Module();
	}

	private static boolean isAlcatelHH71() {
		// Sends GetSystemInfo (request id "13.1") and checks whether the hardware version contains
		// "HH71". An IOException gives false.
		AlcatelApi alcaApi = new Mw70Api();
		try {
			String hwVersion = alcaApi.getSystemInfo(
					RequestFactory.buildRequest("GetSystemInfo", "13.1", null))
					.getResult().getHwVersion();
			return hwVersion.contains("HH71");
		} catch (IOException e) {

			e.printStackTrace();
		}
		return false;
	}

	private static boolean isAlcatelMW70() {
		AlcatelApi alcaApi = new Mw70Api();
		try {
			String hwVersion = alcaApi.getSystemInfo(
					RequestFactory.buildRequest("GetSystemInfo", "13.1", null))
					.getResult().getHwVersion();
			// A substring match, so any hardware version string containing "MW70" counts.
			return hwVersion.contains("MW70");
		} catch (IOException e) {

			e.printStackTrace();
		}
		return false;
	}

	private static boolean isAlcatelMW40() throws AuthenticationException {
		// Uses the account client rather than Mw70Api and matches on the substring "MW40-V". An
		// IOException gives false, and AuthenticationException is passed up to createModule's
		// caller.
		AlcatelApi accountApi = new AlcatelAccountClient();
		try {
			String hwVersion = accountApi
					.getSystemInfo(
							RequestFactory.buildRequest("GetSystemInfo",
									"13.1", null)).getResult().getHwVersion();
			return hwVersion.contains("MW40-V");
		} catch (IOException ioExcetion) {

			ioExcetion.printStackTrace();
		}
		return false;
	}

}
