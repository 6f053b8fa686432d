/*
 * Holds one process-wide static switch, off by default, which RouterLog checks before it writes
 * each log line.
 */
package it.dalvara.routerdataservice.debug;

public class DebugFlag {
	private static boolean enabled = false;

	public static void setEnabled(boolean flag) {
		enabled = flag;
	}
	
	public static boolean isEnabled() {
		return enabled;
	}
}
