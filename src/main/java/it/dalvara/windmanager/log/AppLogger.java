/*
 * Logger singleton reached through INSTANCE, whose private constructor prevents other instances.
 * debug and warn go through log$default, debugThrowable calls log directly, and the public methods
 * reject a null message or tag.
 */
package it.dalvara.windmanager.log;

import kotlin.jvm.internal.Intrinsics;

public final class AppLogger {
	public static final AppLogger INSTANCE = new AppLogger();

	private AppLogger() {

	}

	// Applies the default tag, level and throwable for the arguments flagged in the mask
	public static void log$default(AppLogger logger, String message, String logTag, int levelDebug, Throwable th, int mask, Object marker) {
		// Bit 2 swaps in tag "BSS", bit 4 swaps in level 3 and bit 8 a null throwable; bit 1 and
		// marker are ignored. debug passes mask 8, so debug("x", "T") becomes log("x", "T", 3,
		// null).
		logger.log(message, (mask & 2) != 0 ? "BSS" : logTag, (mask & 4) != 0 ? 3 : levelDebug, (mask & 8) != 0 ? null : th);
	}

	public void debug(String message, String logTag) {
		Intrinsics.checkParameterIsNotNull(message, "message");
		Intrinsics.checkParameterIsNotNull(logTag, "logTag");
		log$default(this, message, logTag, 3, null, 8, null);
	}

	public void log(String message, String logTag, int levelDebug, Throwable th) {
		// Output is disabled; only the arguments are checked
		Intrinsics.checkParameterIsNotNull(message, "message");
		Intrinsics.checkParameterIsNotNull(logTag, "logTag");
	}

	public void debugThrowable(String message, String logTag, Throwable th) {
		Intrinsics.checkParameterIsNotNull(message, "message");
		Intrinsics.checkParameterIsNotNull(logTag, "logTag");
		Intrinsics.checkParameterIsNotNull(th, "th");
		// Unlike debug, the caller's throwable is passed through rather than cleared by a mask.
		log(message, logTag, 3, th);
	}

	public void warn(String message, String logTag) {
		Intrinsics.checkParameterIsNotNull(message, "message");
		Intrinsics.checkParameterIsNotNull(logTag, "logTag");
		// Same route as debug, but at level 5 instead of 3.
		log$default(this, message, logTag, 5, null, 8, null);
	}
}
