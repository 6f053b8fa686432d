/*
 * Sends an event name and bundle directly to Firebase Analytics, looking up the shared instance
 * for the given context on each call.
 */
package it.h3g.webfamily.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseLogger {

    public static void logEvent(Context context, String event, Bundle bundle) {
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }
}
