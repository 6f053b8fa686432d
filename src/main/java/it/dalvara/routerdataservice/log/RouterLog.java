/*
 * Writes Android info-level log lines tagged with a router-service prefix, but only when DebugFlag
 * is enabled.
 */
package it.dalvara.routerdataservice.log;

import android.util.Log;

import it.dalvara.routerdataservice.debug.DebugFlag;

public class RouterLog {
	public static void log(String tag, String message) {
		if (DebugFlag.isEnabled()) {
			Log.i("[Router-Service - " + tag + "]", message);
		}
	}
}
