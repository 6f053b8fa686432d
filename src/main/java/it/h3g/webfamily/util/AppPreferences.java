/*
 * Wraps one private SharedPreferences file with typed getters and setters for app settings:
 * privacy acceptance and its last-modified time, the tutorial flag, a reminder timestamp and
 * router credentials. Each key is a string resource resolved through the stored context, and every
 * write goes through commit(), which finishes writing before returning.
 */
package it.h3g.webfamily.util;

import android.content.Context;
import android.content.SharedPreferences;

import it.h3g.webfamily.R;

public class AppPreferences {

    private final Context context;

    /**
     * The context is kept for the object's lifetime and used on every read and write, both for key
     * strings and for opening the file.
     */
    public AppPreferences(Context context) {
        this.context = context;
    }

    private long readLong(String key, long defaultVal) {
        SharedPreferences prefs = getPreferences();
        return prefs.getLong(key, defaultVal);
    }

    private String readString(String key, String defaultVal) {
        SharedPreferences prefs = getPreferences();
        return prefs.getString(key, defaultVal);
    }

    private boolean readBoolean(String key, boolean defaultVal) {
        SharedPreferences prefs = getPreferences();
        return prefs.getBoolean(key, defaultVal);
    }

    private void writeLong(String key, long val) {
        SharedPreferences prefs = getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, val);
        // commit() writes on the calling thread; its boolean result is not returned to callers.
        editor.commit();
    }

    private void writeString(String key, String val) {
        SharedPreferences prefs = getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, val);
        editor.commit();
    }

    private void writeBoolean(String aKey, boolean aVal) {
        final SharedPreferences vPrefs = getPreferences();
        SharedPreferences.Editor vEditor = vPrefs.edit();
        vEditor.putBoolean(aKey, aVal);
        vEditor.commit();
    }

    /**
     * Looked up on every read and write instead of being held in a field.
     */
    private SharedPreferences getPreferences() {
        return context.getSharedPreferences("it.h3g,.webfamily_private_preferences", Context.MODE_PRIVATE);
    }

    public void setLastModify(long aLastModify) {
        writeLong(context.getString(R.string.last_modify_privacy_key), aLastModify);
    }

    public void setRouterPassword(String password) {
        writeString(context.getString(R.string.router_password), password);
    }

    public boolean isPrivacyAccepted() {
        return readBoolean(context.getString(R.string.info_privacy_accepted), false);
    }

    public void setPrivacyAccepted() {
        writeBoolean(context.getString(R.string.info_privacy_accepted), true);
    }

    public boolean isTutorialEnabled() {
        // Defaults to true, so the tutorial counts as enabled until disableTutorial() stores
        // false.
        return readBoolean(context.getString(R.string.tutorial_enbabled), true);
    }

    public void disableTutorial() {
        writeBoolean(context.getString(R.string.tutorial_enbabled), false);
    }

    public long getReminderTimestamp() {
        // Gives 0 when no timestamp is stored; no method in this class writes this key.
        return readLong(context.getString(R.string.thresholds_reminder_request_timestamp_key), 0);
    }

    public long getLastModify() {
        return readLong(context.getString(R.string.last_modify_privacy_key), 0);
    }

    public String getDefaultUser() {
        return "admin";
    }

    public String getRouterPassword(){
        // Falls back to the same fixed value as getDefaultUser() when no password has been saved.
        return readString(context.getString(R.string.router_password),"admin");
    }

}
