/*
 * Holds interstitial settings: an enabled flag, two bilingual Titles from the keys title and
 * imageUrl, three int counters and a forceReset flag. It declares no constructor, so the implicit
 * one leaves booleans false, ints 0 and Titles null until Gson fills the keys present in the JSON.
 * equals compares all seven fields, comparing the Titles null-safely, and hashCode combines the
 * same seven fields in the same order.
 */
package it.dalvara.windmanager.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Interstitial {
    @Expose
    @SerializedName("enabled")
    private boolean enabled;
    @Expose
    @SerializedName("title")
    private Title title;
    @Expose
    @SerializedName("imageUrl")
    private Title imageUrl;
    @Expose
    @SerializedName("disableCounter")
    private int disableCounter;
    @Expose
    @SerializedName("resetForDays")
    private int resetForDays;
    @Expose
    @SerializedName("resetForTimes")
    private int resetForTimes;
    @Expose
    @SerializedName("forceReset")
    private boolean forceReset;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Interstitial) {
                Interstitial interstitial = (Interstitial) obj;
                if (this.enabled == interstitial.enabled && Intrinsics.areEqual(this.title, interstitial.title) && Intrinsics.areEqual(this.imageUrl, interstitial.imageUrl) && this.disableCounter == interstitial.disableCounter && this.resetForDays == interstitial.resetForDays && this.resetForTimes == interstitial.resetForTimes && this.forceReset == interstitial.forceReset) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with a multiply by 31 between each step:
        // enabled, title, imageUrl, disableCounter, resetForDays, resetForTimes, forceReset. An
        // instance with every field at its Java default hashes to 0.
        int i2 = (this.enabled ? 1 : 0) * 31;
        Title title = this.title;
        i2 = (i2 + (title != null ? title.hashCode() : 0)) * 31;
        Title title2 = this.imageUrl;
        // The int counters are added directly, so large values simply wrap around in int
        // arithmetic.
        i2 = ((((((i2 + (title2 != null ? title2.hashCode() : 0)) * 31) + this.disableCounter) * 31) + this.resetForDays) * 31 + this.resetForTimes) * 31;
        return i2 + (this.forceReset ? 1 : 0);
    }

    @Override
    public String toString() {
        // Labels enabled as isEnable and imageUrl as url, so log output does not match the JSON
        // keys.
        return "Interstitial(isEnable=" + this.enabled + ", title=" + this.title + ", url=" + this.imageUrl + ", disableCounter=" + this.disableCounter + ", resetForDays=" + this.resetForDays + ", resetForTimes=" + this.resetForTimes + ", forceReset=" + this.forceReset + ")";
    }
}
