/*
 * Holds the start, end, debit, message and phase strings of one period, read from JSON by Gson,
 * with value equality and hashing over all five. Only phase is required: the five-argument
 * constructor throws when it is null, and the other four may be null. The no-argument constructor
 * passes mask 31, so a new instance has four nulls and phase "". A Gson-built instance missing
 * those keys keeps the same defaults.
 */
package it.dalvara.windmanager.enrichment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UnfoldedGracePeriod {

    @SerializedName(value = "startGracePeriod")
    @Expose
    private String startGracePeriod;

    @SerializedName(value = "endGracePeriod")
    @Expose
    private String endGracePeriod;

    @SerializedName(value = "debit")
    @Expose
    private String debit;

    @SerializedName(value = "message")
    @Expose
    private String message;

    @SerializedName(value = "phase")
    @Expose
    private String phase;


    /**
     * 31 is 1+2+4+8+16, setting the default bit of all five arguments.
     */
    public UnfoldedGracePeriod() {
        this(null, null, null,  null,  null, 31, null);
    }

    public UnfoldedGracePeriod(String startGracePeriod, String endGracePeriod, String debit, String message, String phase) {
        Intrinsics.checkParameterIsNotNull(phase, "phase");
        this.startGracePeriod = startGracePeriod;
        this.endGracePeriod = endGracePeriod;
        this.debit = debit;
        this.message = message;
        this.phase = phase;
    }

    // Arguments whose bit is set in mask take their default value
    public UnfoldedGracePeriod(String startGracePeriod, String endGracePeriod, String debit, String message, String phase, int mask, DefaultConstructorMarker marker) {
        // Example: mask 16 keeps the first four arguments as given, nulls included, and turns
        // phase into "", so only that bit lets a null phase through.
        this((mask & 1) != 0 ? (String) null : startGracePeriod, (mask & 2) != 0 ? (String) null : endGracePeriod,
                (mask & 4) != 0 ? (String) null : debit, (mask & 8) != 0 ? (String) null : message,
                (mask & 16) != 0 ? "" : phase);
    }


    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof UnfoldedGracePeriod) {
                UnfoldedGracePeriod other = (UnfoldedGracePeriod)object;
                if (!Intrinsics.areEqual((Object) this.startGracePeriod, (Object) other.startGracePeriod) || !Intrinsics.areEqual((Object) this.endGracePeriod, (Object) other.endGracePeriod) || !Intrinsics.areEqual((Object) this.debit, (Object) other.debit) || !Intrinsics.areEqual((Object) this.message, (Object) other.message) || !Intrinsics.areEqual((Object) this.phase, (Object) other.phase)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        String value = this.startGracePeriod;
        int startHash = value != null ? value.hashCode() : 0;
        value = this.endGracePeriod;
        int endHash = value != null ? value.hashCode() : 0;
        value = this.debit;
        int debitHash = value != null ? value.hashCode() : 0;
        value = this.message;
        int messageHash = value != null ? value.hashCode() : 0;
        value = this.phase;
        int phaseHash;
        if (value != null) {
            phaseHash = value.hashCode();
        } else {
            phaseHash = 0;
        }

        // Follows field order with multiplier 31 and null as 0; with every field null except phase
        // "" the result is 0, since "".hashCode() is 0.
        return ((((endHash + startHash * 31) * 31 + debitHash) * 31 + messageHash) * 31 + phaseHash);
    }

    /**
     * Labels the message field as popupMessage in the output text, while equals and hashCode use
     * message.
     */
    public String toString() {
        return "UnfoldedGracePeriod(startGracePeriod=" + this.startGracePeriod + ", endGracePeriod=" + this.endGracePeriod + ", debit=" + this.debit + ", popupMessage=" + this.message + ", phase=" + this.phase + ")";
    }
}
