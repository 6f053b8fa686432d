/*
 * Holds the enabled flag, title and URL of one Gson-mapped configuration block, with value
 * equality and hashing over all three fields. The no-argument constructor passes mask 7 to the
 * mask constructor. That constructor substitutes false and fresh Title and UrlConfig objects, then
 * runs the checking constructor. Gson uses that no-argument constructor, so keys missing from the
 * JSON keep these defaults.
 */
package it.dalvara.windmanager.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveSim {

    @SerializedName("enabled")
    @Expose
    private boolean enabled;

    @SerializedName("title")
    @Expose
    private Title title;

    @SerializedName("url")
    @Expose
    private UrlConfig url;

    public ActiveSim() {
        this(false, null, null, 7, null);
    }

    /**
     * Rejects a null title or url by throwing from Intrinsics before any field is assigned;
     * enabled, being primitive, needs no check.
     */
    public ActiveSim(boolean enabled, Title title, UrlConfig url) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.enabled = enabled;
        this.title = title;
        this.url = url;
    }

    // Arguments whose bit is set in mask take their default value
    public ActiveSim(boolean enabled, Title title, UrlConfig url, int mask, DefaultConstructorMarker marker) {
        // Each default is a new instance per call, so two defaulted ActiveSim objects never share
        // a Title or UrlConfig.
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? new Title(null, null, 3, null) : title,
                (mask & 4) != 0 ? new UrlConfig(null, null, 3, null) : url);
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ActiveSim) {
                ActiveSim other = (ActiveSim)object;
                if (!(this.enabled == other.enabled) || !Intrinsics.areEqual(this.title, other.title) || !Intrinsics.areEqual(this.url, other.url)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Combines the fields in declaration order with multiplier 31. For enabled true and both
     * objects null the result is (1*31+0)*31+0 = 961. The null checks matter because Gson can
     * store a JSON null by reflection, which bypasses the constructor check.
     */
    public int hashCode() {
        int enabledHash = this.enabled ? 1 : 0;

        Title titleValue = this.title;
        int titleHash = titleValue != null ? titleValue.hashCode() : 0;
        UrlConfig urlValue = this.url;
        int urlHash;
        if (urlValue != null) {
            urlHash = urlValue.hashCode();
        } else {
            urlHash = 0;
        }

        return (((enabledHash * 31 + titleHash) * 31 + urlHash) );
    }

    public String toString() {
        return "ActiveSim(enable=" + this.enabled + ", title=" + this.title + ", url=" + this.url + ")";
    }
}
