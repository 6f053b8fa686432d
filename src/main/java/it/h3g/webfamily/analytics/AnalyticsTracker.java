/*
 * Routes one named event with its bundle to Firebase, to the empty screen tracker, or to both,
 * chosen by an integer mode.
 */
package it.h3g.webfamily.analytics;

import android.content.Context;
import android.os.Bundle;

public class AnalyticsTracker {

    // actionMode: 0 = Firebase only, 1 = screen tracker only, 2 = both
    public static void track(final Context context, String event, Bundle bundle, int actionMode) {
        // A null context drops the event silently, and any mode other than 0, 1 or 2 hits the
        // default branch and does nothing. Mode 1, for example, reaches only AnalyticsNoOp, so
        // nothing is recorded.
        if (context != null) {
            switch (actionMode) {
                case 0:
                    FirebaseLogger.logEvent(context, event, bundle);
                    break;
                case 1:
                    AnalyticsNoOp.trackScreen(event);
                    break;
                case 2:
                    FirebaseLogger.logEvent(context, event, bundle);
                    AnalyticsNoOp.trackScreen(event);
                    break;
                default:
                    break;
            }
        }
    }
}
