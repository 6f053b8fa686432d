/*
 * Holds a Gson-mapped enabled flag plus two Title values as a value object, with equality and hash
 * over all three fields. The no-argument constructor passes mask 7, so every field takes its
 * default: false for enabled and a fresh default Title for both title and imageUrl.
 */
package it.dalvara.windmanager.config;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class WindyInfo{
      @Expose
      @SerializedName("enabled")
      private boolean enabled;
      @Expose
      @SerializedName("title")
      private Title title;
     @Expose
     @SerializedName("imageUrl")
     private Title imageUrl;
    public WindyInfo(boolean enabled, Title title, Title imageUrl) {
        // Both Title arguments must be non-null; the mask constructor substitutes defaults before
        // reaching here, so the nulls passed by the no-argument constructor never trip these
        // checks.
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(imageUrl, "url");
        this.enabled = enabled;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public WindyInfo() {
        this(false, null,null, 7, null);
    }

    public WindyInfo(boolean enabled, Title title, Title imageUrl, int i, DefaultConstructorMarker eVar) {
        // Each default Title is built by its own call with mask 3, so title and imageUrl receive
        // separate objects.
        this((i & 1) != 0 ? false : enabled, (i & 2) != 0 ? new Title(null, null, 3, null) : title,
            (i & 4) != 0 ? new Title(null, null, 3, null) : imageUrl);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof WindyInfo) {
            if ((this.enabled == ((WindyInfo) other).enabled) && Intrinsics.areEqual(this.title, ((WindyInfo) other).title) && Intrinsics.areEqual(this.imageUrl,((WindyInfo) other).imageUrl)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = this.enabled ? 1 : 0;
        // Uses the 31-multiplier scheme; e.g. enabled true with both titles null gives
        // (1*31+0)*31+0 = 961.
        return(hash * 31 + (this.title!=null?this.title.hashCode():0))*31+(this.imageUrl!=null?this.imageUrl.hashCode():0);
    }

    @Override
    public String toString() {
        return "Windy(isEnable=" + this.enabled + ", title=" + this.title + ", url="+this.imageUrl+")";
    }
}
