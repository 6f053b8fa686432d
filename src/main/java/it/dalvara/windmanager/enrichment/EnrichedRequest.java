/*
 * Models an enrichment request whose five string fields Gson maps to short JSON keys such as "tk",
 * "ts" and "k". Construction always passes through the five-argument constructor, which rejects
 * nulls, so built instances hold only strings. The mask constructor substitutes "" for each
 * argument whose bit is set, and the no-argument form uses mask 31 to make every field empty.
 * Equality, hashing and toString cover all five fields in declaration order.
 */
package it.dalvara.windmanager.enrichment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnrichedRequest {

    /**
     * Serialized as "tk"; the constructor names this value lineIdToken.
     */
    @SerializedName("tk")
    @Expose
    private String lineIdToken;
    @SerializedName("ts")
    @Expose
    private String tsToken;
    /**
     * Serialized as "k"; the constructor parameter is called k, and toString prints it as k.
     */
    @SerializedName("k")
    @Expose
    private String key;
    @SerializedName("lineType")
    @Expose
    private String lineType;
    @SerializedName("lineInfo")
    @Expose
    private String lineInfo;

    /**
     * Mask 31 sets bits 1 through 16, so all five fields become "".
     */
    public EnrichedRequest() {
        this(null, null, null, null, null, 31, null);
    }

    public EnrichedRequest(
            String lineIdToken,
            String tsToken,
            String k,
            String lineType,
            String lineInfo) {
        // Every check runs before any assignment, so a null argument leaves no partly built object
        // behind.
        Intrinsics.checkParameterIsNotNull(lineIdToken, "lineIdToken");
        Intrinsics.checkParameterIsNotNull(tsToken, "tsToken");
        Intrinsics.checkParameterIsNotNull(k, "k");
        Intrinsics.checkParameterIsNotNull(lineType, "lineType");
        Intrinsics.checkParameterIsNotNull(lineInfo, "lineInfo");
        this.lineIdToken = lineIdToken;
        this.tsToken = tsToken;
        this.key = k;
        this.lineType = lineType;
        this.lineInfo = lineInfo;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public EnrichedRequest(String lineIdToken, String tsToken, String k, String lineType, String lineInfo, int mask, DefaultConstructorMarker marker) {
        // Bit values follow parameter order: 1 is lineIdToken, 2 is tsToken, 4 is k, 8 is lineType
        // and 16 is lineInfo. Mask 6 therefore blanks tsToken and k only.
        this((mask & 1) != 0 ? "" : lineIdToken,
                (mask & 2) != 0 ? "" : tsToken,
                (mask & 4) != 0 ? "" : k,
                (mask & 8) != 0 ? "" : lineType,
                (mask & 16) != 0 ? "" : lineInfo);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EnrichedRequest)) {
            return false;
        } else {
            EnrichedRequest request = (EnrichedRequest)other;
            // Fields are compared one by one, and the first mismatch returns false;
            // Intrinsics.areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(this.lineIdToken, request.lineIdToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tsToken, request.tsToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.key, request.key)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lineType, request.lineType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.lineInfo, request.lineInfo);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, which matches how equals handles nulls.
        String value = this.lineIdToken;
        int lineIdTokenHash;
        //noinspection ConstantConditions
        if (value != null) {
            lineIdTokenHash = value.hashCode();
        } else {
            lineIdTokenHash = 0;
        }

        value = this.tsToken;
        int tsTokenHash;
        //noinspection ConstantConditions
        if (value != null) {
            tsTokenHash = value.hashCode();
        } else {
            tsTokenHash = 0;
        }

        value = this.key;
        int keyHash;
        //noinspection ConstantConditions
        if (value != null) {
            keyHash = value.hashCode();
        } else {
            keyHash = 0;
        }

        value = this.lineType;
        int lineTypeHash;
        //noinspection ConstantConditions
        if (value != null) {
            lineTypeHash = value.hashCode();
        } else {
            lineTypeHash = 0;
        }

        value = this.lineInfo;
        int lineInfoHash;
        //noinspection ConstantConditions
        if (value != null) {
            lineInfoHash = value.hashCode();
        } else {
            lineInfoHash = 0;
        }

        // Combines the five hashes with multiplier 31 and wraps on overflow. When every field is
        // "", each hash is 0, so the result is 0.
        return (((lineIdTokenHash * 31 + tsTokenHash) * 31 + keyHash) * 31 + lineTypeHash) * 31 + lineInfoHash;
    }

    @Override
    public String toString() {
        return "EnrichedRequest(lineIdToken=" + this.lineIdToken + ", tsToken=" + this.tsToken + ", k=" + this.key + ", lineType=" + this.lineType + ", lineInfo=" + this.lineInfo + ")";
    }
}
