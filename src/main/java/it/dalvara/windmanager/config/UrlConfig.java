package it.dalvara.windmanager.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same keys and shape as Title, but a separate type: a UrlConfig never equals a Title with the same
 * text.
 */
public final class UrlConfig {
    @Expose
    @SerializedName("EN")
    private String english;
    @Expose
    @SerializedName("IT")
    private String italian;

    public UrlConfig() {
        // Mask 3 gives empty strings for both values.
        this(null, null, 3,null);
    }

    public UrlConfig(String english, String italian) {
        // Throws if either value is null. The message names "en" or "it".
        Intrinsics.checkParameterIsNotNull(english, "en");
        Intrinsics.checkParameterIsNotNull(italian, "it");
        this.english = english;
        this.italian = italian;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public UrlConfig(String str, String str2, int i, DefaultConstructorMarker eVar) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UrlConfig) {
                UrlConfig url = (UrlConfig) obj;
                if (Intrinsics.areEqual((Object) this.english, (Object) url.english) && Intrinsics.areEqual((Object) this.italian, (Object) url.italian)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.english;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.italian;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UrlConfig(en=" + this.english + ", it=" + this.italian + ")";
    }
}
