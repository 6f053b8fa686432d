package it.dalvara.windmanager.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Localized text under JSON keys "EN" and "IT", as in Title; used by ActiveSim and BannerOffers.
 */
public final class TextConfig {
    @Expose
    @SerializedName("EN")
    private String english;
    @Expose
    @SerializedName("IT")
    private String italian;

    public TextConfig(String english, String italian) {
        Intrinsics.checkParameterIsNotNull(english, "en");
        Intrinsics.checkParameterIsNotNull(italian, "it");
        this.english = english;
        this.italian = italian;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public TextConfig(String str, String str2, int i, DefaultConstructorMarker eVar) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextConfig) {
                TextConfig text = (TextConfig) obj;
                if (Intrinsics.areEqual((Object) this.english, (Object) text.english) && Intrinsics.areEqual((Object) this.italian, (Object) text.italian)) {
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
        return "TextConfig(en=" + this.english + ", it=" + this.italian + ")";
    }
}
