/*
 * Provides static analytics hooks whose bodies are all empty, so every call, including trackScreen
 * from AnalyticsTracker, records nothing.
 */
package it.h3g.webfamily.analytics;

import android.content.Context;

import it.h3g.webfamily.MyApplication;

public class AnalyticsNoOp {

    public static void initContext(Context context) {

    }

    public static void initApplication(MyApplication application) {

    }

    public static void trackScreen(String screenName) {
    }

    public static void resetContext(Context baseContext) {
    }
}
