/*
 * Stand-in written for this build. It replaces com.google.firebase:firebase-analytics, which no
 * registry reachable here serves. It keeps only what the app calls: getInstance(Context) and
 * logEvent(String, Bundle). Events are recorded in memory, in the order they were logged, so a
 * test can read them with getLoggedEvents(); nothing is sent anywhere, nothing is persisted, and
 * there is no user property, consent or session handling.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    /** One logged event: its name and a copy of its parameters (null when none were given). */
    public static final class Event {
        private final String name;
        private final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        public String getName() {
            return name;
        }

        public Bundle getParams() {
            return params;
        }
    }

    private static FirebaseAnalytics instance;

    private final List<Event> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(new Event(name, params != null ? new Bundle(params) : null));
        }
    }

    /** The events logged so far, oldest first (a snapshot). */
    public List<Event> getLoggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }
}
