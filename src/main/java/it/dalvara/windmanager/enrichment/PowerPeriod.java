/*
 * Holds the start, end and two message strings of one period, read from JSON by Gson, with value
 * equality over all four. Every constructor path ends in the four-argument one, which throws on
 * any null. The no-argument constructor passes mask 15, so each field starts as "". Gson can still
 * store a JSON null by reflection, which is why equals and hashCode stay null-safe.
 */
package it.dalvara.windmanager.enrichment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PowerPeriod {

    @SerializedName(value = "startPowerPeriod")
    @Expose
    private String startPowerPeriod;

    @SerializedName(value = "endPowerPeriod")
    @Expose
    private String endPowerPeriod;

    @SerializedName(value = "message")
    @Expose
    private String message;

    @SerializedName(value = "messageITZ")
    @Expose
    private String messageITZ;


    /**
     * Mask 15 sets bits 1, 2, 4 and 8, one per argument, so all four strings default to "".
     */
    public PowerPeriod() {
        this(null, null, null, null, 15, null);
    }

    public PowerPeriod(String startPowerPeriod, String endPowerPeriod, String message, String messageITZ) {
        Intrinsics.checkParameterIsNotNull(startPowerPeriod, "startPowerPeriod");
        Intrinsics.checkParameterIsNotNull(endPowerPeriod, "endPowerPeriod");
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(messageITZ, "messageITZ");
        this.startPowerPeriod = startPowerPeriod;
        this.endPowerPeriod = endPowerPeriod;
        this.message = message;
        this.messageITZ = messageITZ;
    }

    // Arguments whose bit is set in mask take their default value
    public PowerPeriod(String startPowerPeriod, String endPowerPeriod, String message, String messageITZ, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 keeps the first three arguments and replaces messageITZ with "", so a
        // null messageITZ is accepted only with that bit set; a null in an unflagged slot still
        // throws.
        this((mask & 1) != 0 ? "" : startPowerPeriod, (mask & 2) != 0 ? "" : endPowerPeriod,
                (mask & 4) != 0 ? "" : message, (mask & 8) != 0 ? "" : messageITZ);
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PowerPeriod) {
                PowerPeriod other = (PowerPeriod)object;
                if (!Intrinsics.areEqual((Object) this.startPowerPeriod, (Object) other.startPowerPeriod) || !Intrinsics.areEqual((Object) this.endPowerPeriod, (Object) other.endPowerPeriod) || !Intrinsics.areEqual((Object) this.message, (Object) other.message) || !Intrinsics.areEqual((Object) this.messageITZ, (Object) other.messageITZ))
                {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        String value = this.startPowerPeriod;
        int startHash = value != null ? value.hashCode() : 0;
        value = this.endPowerPeriod;
        int endHash = value != null ? value.hashCode() : 0;
        value = this.message;
        int messageHash = value != null ? value.hashCode() : 0;
        value = this.messageITZ;
        int messageItzHash;
        if (value != null) {
            messageItzHash = value.hashCode();
        } else {
            messageItzHash = 0;
        }

        // Written with endHash added first, but equal to ((startHash*31 + endHash)*31 +
        // messageHash)*31 + messageItzHash. For start "a", end "b" and two empty messages it gives
        // ((97*31+98)*31+0)*31+0 = 2983905.
        return ((endHash + startHash * 31) * 31 + messageHash) * 31 + messageItzHash;
    }

    public String toString() {
        return "PowerPeriod(startPowerPeriod=" + this.startPowerPeriod + ", endPowerPeriod=" + this.endPowerPeriod + ", message=" + this.message + ", messageITZ=" + this.messageITZ + ")";
    }
}
