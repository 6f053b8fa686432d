/*
 * Holds an enrichment reply made of a token, a timestamp, a line type and line info, which Gson
 * maps to the keys "tk", "ts", "linetype" and "lineinfo". The four-argument constructor rejects
 * nulls and then rewrites every space in each value as '+'. toJson writes the stored values back
 * under the same keys using org.json. The mask constructor and the no-argument form, which passes
 * mask 15, both feed "" into that constructor for unset values.
 */
package it.dalvara.windmanager.enrichment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EnrichedResponse {

    /**
     * Holds no members.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    @SerializedName("tk")
    @Expose
    private String token;
    @SerializedName("ts")
    @Expose
    private String timeStamp;
    @SerializedName("linetype")
    @Expose
    private String lineType;
    @SerializedName("lineinfo")
    @Expose
    private String lineInfo;

    /**
     * Mask 15 covers all four bits, so every field starts as "". When Gson uses this constructor
     * it then sets the fields directly, so the values it reads do not get the space replacement.
     */
    public EnrichedResponse() {
        this((String)null, (String)null, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
    }

    public EnrichedResponse(
            String token,
            String timeStamp,
            String lineType,
            String lineInfo) {
            Intrinsics.checkParameterIsNotNull(token, "token");
            Intrinsics.checkParameterIsNotNull(timeStamp, "timeStamp");
            Intrinsics.checkParameterIsNotNull(lineType, "lineType");
            Intrinsics.checkParameterIsNotNull(lineInfo, "lineInfo");
        this.token = token;
        this.timeStamp = timeStamp;
        this.lineType = lineType;
        this.lineInfo = lineInfo;
        // Every space becomes '+', so "ab c d" turns into "ab+c+d"; the ignoreCase flag has no
        // effect on a space. The replacement runs after the null checks, which guarantee non-null
        // inputs here.
        this.token = StringsKt.replace(this.token, " ", "+", true);
        this.timeStamp = StringsKt.replace(this.timeStamp, " ", "+", true);
        this.lineInfo = StringsKt.replace(this.lineInfo, " ", "+", true);
        this.lineType = StringsKt.replace(this.lineType, " ", "+", true);
    }

    // Each set bit in mask replaces the matching argument with its default value
    public EnrichedResponse(String token, String timeStamp, String lineType, String lineInfo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : token,
                (mask & 2) != 0 ? "" : timeStamp,
                (mask & 4) != 0 ? "" : lineType,
                (mask & 8) != 0 ? "" : lineInfo);
    }

    public final String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("tk", this.token);
            json.put("ts", this.timeStamp);
            json.put("linetype", this.lineType);
            json.put("lineinfo", this.lineInfo);

            String out = json.toString();
            return out;
        } catch (JSONException exception) {
            // JSONObject.put declares a checked exception; rethrow it unchanged
            throw sneakyThrow(exception);
        }
    }

    public final String getToken() {
        return this.token;
    }

    public final String getTimeStamp() {
        return this.timeStamp;
    }

    public final String getLineType() {
        return this.lineType;
    }

    public final String getLineInfo() {
        return this.lineInfo;
    }

    /**
     * Two instances are equal only when all four fields match, with nulls compared through
     * Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EnrichedResponse) {
                EnrichedResponse response = (EnrichedResponse)other;
                if (Intrinsics.areEqual(this.token, response.token) && Intrinsics.areEqual(this.timeStamp, response.timeStamp) && Intrinsics.areEqual(this.lineType, response.lineType) && Intrinsics.areEqual(this.lineInfo, response.lineInfo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.token;
        int tokenHash;

        if (value != null) {
            tokenHash = value.hashCode();
        } else {
            tokenHash = 0;
        }

        value = this.timeStamp;
        int timeStampHash;

        if (value != null) {
            timeStampHash = value.hashCode();
        } else {
            timeStampHash = 0;
        }

        value = this.lineType;
        int lineTypeHash;

        if (value != null) {
            lineTypeHash = value.hashCode();
        } else {
            lineTypeHash = 0;
        }

        value = this.lineInfo;
        int lineInfoHash;

        if (value != null) {
            lineInfoHash = value.hashCode();
        } else {
            lineInfoHash = 0;
        }

        // Folds the four field hashes with multiplier 31, counting null as 0. For example, token
        // "a" with the rest "" gives 97 * 29791 = 2889727.
        return ((tokenHash * 31 + timeStampHash) * 31 + lineTypeHash) * 31 + lineInfoHash;
    }

    @Override
    public String toString() {
        return "EnrichedResponse(token=" + this.token + ", timeStamp=" + this.timeStamp + ", lineType=" + this.lineType + ", lineInfo=" + this.lineInfo + ")";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
