/*
 * Packs an event name and its argument bundle into one Bundle under two fixed keys, and reads them
 * back out. Both getters return null for a null bundle or when their key is absent.
 */
package it.h3g.webfamily.analytics;

import android.os.Bundle;

public class EventBundles {

    public static Bundle createEventBundle(String eventName, Bundle eventArguments) {
        Bundle ret = new Bundle();
        ret.putString("event_key", eventName);
        // The arguments are stored as given, so a null eventArguments is read back as null by
        // getEventArguments.
        ret.putBundle("arguments_key", eventArguments);
        return ret;
    }

    public static String getEventName(Bundle bundle) {
        if (bundle != null && bundle.containsKey("event_key")) {
            return bundle.getString("event_key");
        }
        return null;
    }

    public static Bundle getEventArguments(Bundle bundle) {
        if (bundle != null && bundle.containsKey("arguments_key")) {
            return bundle.getBundle("arguments_key");
        }
        return null;
    }
}
