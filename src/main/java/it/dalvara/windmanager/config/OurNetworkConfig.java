/*
 * Pairs two nullable bilingual Title values that Gson reads from the JSON keys title and url.
 * Equality and hashing cover both values and handle nulls. There are no null checks, and both
 * defaults are null, so either Title may be absent.
 */
package it.dalvara.windmanager.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OurNetworkConfig {
    @Expose
    @SerializedName("title")
    private Title title;
    @Expose
    @SerializedName("url")
    private Title url;

    public OurNetworkConfig() {
        // Mask 3 sets bits 1 and 2, so both Titles take their default, which here is null rather
        // than an empty Title.
        this(null, null, 3,null);
    }

    public OurNetworkConfig(Title title, Title title2) {
        this.title = title;
        this.url = title2;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public OurNetworkConfig(Title title, Title title2, int i, DefaultConstructorMarker eVar) {
        this((i & 1) != 0 ? (Title) null : title, (i & 2) != 0 ? (Title) null : title2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OurNetworkConfig) {
                OurNetworkConfig ourNetworkConfig = (OurNetworkConfig) obj;
                if (Intrinsics.areEqual(this.title, ourNetworkConfig.title) && Intrinsics.areEqual(this.url, ourNetworkConfig.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Title title = this.title;
        // The title hash is multiplied by 31 and the url hash is added. A null on either side
        // counts as 0, so an instance with both null hashes to 0.
        int hashCode = ((title != null ? title.hashCode() : 0) * 31) + (this.url != null ? this.url.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        return "OurNetworkConfig(title=" + this.title + ", url=" + this.url + ")";
    }
}
