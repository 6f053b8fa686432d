/*
 * Wraps one nullable Boolean that Gson reads from the JSON key enabled. A missing value stays null
 * instead of becoming false, so callers can tell an unset flag from an explicit false. Equality
 * and hashing compare this single value, and two nulls count as equal.
 */
package it.dalvara.windmanager.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionEnabler {
    @Expose
    @SerializedName("enabled")
    private Boolean enabled;

    public FunctionEnabler() {
        // Mask 1 marks the only argument as defaulted, and its default is null, so this gives
        // enabled == null.
        this(null, 1,null);
    }

    public FunctionEnabler(Boolean enabled) {
        this.enabled = enabled;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public FunctionEnabler(Boolean bool, int i, DefaultConstructorMarker eVar) {
        this((i & 1) != 0 ? (Boolean) null : bool);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FunctionEnabler) {
                FunctionEnabler functionEnabler = (FunctionEnabler) obj;
                if (Intrinsics.areEqual(this.enabled, functionEnabler.enabled)) {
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
        // A null flag hashes to 0; otherwise Boolean's own hash is used.
        return bool != null ? bool.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "FunctionEnabler(enabled=" + this.enabled + ")";
    }
}
