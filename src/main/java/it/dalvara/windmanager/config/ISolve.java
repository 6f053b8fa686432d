/*
 * Carries a single nullable Boolean from the JSON key enabled. Instances are compared by that
 * value alone, and two nulls count as equal.
 */
package it.dalvara.windmanager.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ISolve {
    @Expose
    @SerializedName("enabled")
    private Boolean enabled;

    public ISolve() {
        // With mask 1 the only argument takes its default of null.
        this(null, 1,null);
    }

    /**
     * Accepts null, so the flag can be true, false or unset.
     */
    public ISolve(Boolean enabled) {
        this.enabled = enabled;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public ISolve(Boolean bool, int i, DefaultConstructorMarker eVar) {
        this((i & 1) != 0 ? (Boolean) null : bool);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ISolve) {
                ISolve iSolve = (ISolve) obj;
                if (Intrinsics.areEqual(this.enabled, iSolve.enabled)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean bool = this.enabled;
        // Null maps to 0, so an unset flag still hashes without throwing.
        return bool != null ? bool.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ISolve(enabled=" + this.enabled + ")";
    }
}
