/*
 * Holds a date, an event type and a code for one upcoming event, read from JSON by Gson, with
 * value equality and hashing over all three. The no-argument constructor passes mask 7, so a fresh
 * instance starts with date "", dataEventType null and ropzCode "". A Gson-built instance whose
 * keys are missing keeps the same defaults.
 */
package it.dalvara.windmanager.enrichment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NextEventDate {

    @SerializedName(value = "date")
    @Expose
    private String date;

    @SerializedName(value = "dataEventType")
    @Expose
    private DataEventType dataEventType;

    @SerializedName(value = "ropzCode")
    @Expose
    private String ropzCode;

    public NextEventDate() {
        this(null, null, null, 7, null);
    }

    /**
     * Only date is checked, throwing from Intrinsics when null; dataEventType and ropzCode may be
     * null.
     */
    public NextEventDate(String date, DataEventType dataEventType, String ropzCode) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        this.date = date;
        this.dataEventType = dataEventType;
        this.ropzCode = ropzCode;
    }

    // Arguments whose bit is set in mask take their default value
    public NextEventDate(String date, DataEventType dataEventType, String ropzCode, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the caller's date and ropzCode and sets dataEventType to null,
        // which matches passing null directly since that field has no other default.
        this((mask & 1) != 0 ? "" : date, (mask & 2) != 0 ? (DataEventType) null : dataEventType,
                (mask & 4) != 0 ? "" : ropzCode);
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof NextEventDate) {
                NextEventDate other = (NextEventDate)object;
                if (!Intrinsics.areEqual((Object) this.date, (Object) other.date) || !Intrinsics.areEqual(this.dataEventType, other.dataEventType) || !Intrinsics.areEqual((Object) this.ropzCode, (Object) other.ropzCode)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Combines date, type and code with multiplier 31 and null as 0; the type's part comes from
     * its own hashCode.
     */
    public int hashCode() {
        String value = this.date;
        int dateHash = value != null ? value.hashCode() : 0;
        DataEventType eventType = this.dataEventType;
        int eventTypeHash = eventType != null ? eventType.hashCode() : 0;
        value = this.ropzCode;
        int ropzCodeHash;
        if (value != null) {
            ropzCodeHash = value.hashCode();
        } else {
            ropzCodeHash = 0;
        }

        return ((dateHash * 31 + eventTypeHash) * 31 + ropzCodeHash);
    }

    public String toString() {
        return "NextEventDate(date=" + this.date + ", dataEventType=" + this.dataEventType + ", ropzCode=" + this.ropzCode + ")";
    }
}
