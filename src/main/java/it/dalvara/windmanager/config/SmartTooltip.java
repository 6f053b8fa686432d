/*
 * Holds tooltip timing and trigger settings: three string values and one primitive enablePrompt
 * flag, each tied to a JSON key. Through the masked constructor, the no-argument constructor gives
 * delayUntilPrompt "1", eventDisablePrompt "3", enablePrompt true and durationTransaction "2". The
 * full constructor throws on any null string, and equals and hashCode cover all four fields.
 */
package it.dalvara.windmanager.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SmartTooltip {
    @Expose
    @SerializedName("delayUntilPrompt")
    private String delayUntilPrompt;
    @Expose
    @SerializedName("eventDisablePrompt")
    private String eventDisablePrompt;
    /**
     * A primitive, so JSON without this key leaves whatever the constructor set, which is true
     * when the no-argument constructor is used.
     */
    @Expose
    @SerializedName("enablePrompt")
    private boolean enablePrompt;
    @Expose
    @SerializedName("durationTransaction")
    private String durationTransaction;

    public SmartTooltip() {
        // The false passed here is ignored: bit 4 of mask 15 replaces it with the default true,
        // just as bits 1, 2 and 8 replace the three nulls.
        this(null, null, false, null, 15,null);
    }

    public SmartTooltip(String delayUntilPrompt, String eventDisablePrompt, boolean enablePrompt, String durationTransaction) {
        // Rejects a null for any of the three text fields; enablePrompt needs no check because it
        // is a primitive.
        Intrinsics.checkParameterIsNotNull(delayUntilPrompt, "delayUntilPrompt");
        Intrinsics.checkParameterIsNotNull(eventDisablePrompt, "eventDisablePrompt");
        Intrinsics.checkParameterIsNotNull(durationTransaction, "durationTransaction");
        this.delayUntilPrompt = delayUntilPrompt;
        this.eventDisablePrompt = eventDisablePrompt;
        this.enablePrompt = enablePrompt;
        this.durationTransaction = durationTransaction;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public SmartTooltip(String str, String str2, boolean z, String str3, int i, DefaultConstructorMarker eVar) {
        // Bits map in argument order: 1 delayUntilPrompt, 2 eventDisablePrompt, 4 enablePrompt, 8
        // durationTransaction.
        this((i & 1) != 0 ? "1" : str, (i & 2) != 0 ? "3" : str2, (i & 4) != 0 ? true : z, (i & 8) != 0 ? "2" : str3);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SmartTooltip) {
                SmartTooltip smartTooltip = (SmartTooltip) obj;
                if (Intrinsics.areEqual((Object) this.delayUntilPrompt, (Object) smartTooltip.delayUntilPrompt) && Intrinsics.areEqual((Object) this.eventDisablePrompt, (Object) smartTooltip.eventDisablePrompt) && this.enablePrompt == smartTooltip.enablePrompt && Intrinsics.areEqual((Object) this.durationTransaction, (Object) smartTooltip.durationTransaction)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.delayUntilPrompt;
        // Combines delayUntilPrompt, eventDisablePrompt, enablePrompt as 0 or 1, then
        // durationTransaction, with a multiply by 31 between steps and 0 for any null string.
        int hashCode = (((str != null ? str.hashCode() : 0) * 31) + (this.eventDisablePrompt != null ? this.eventDisablePrompt.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.enablePrompt ? 1 : 0)) * 31;
        String str2 = this.durationTransaction;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SmartTooltip(delayUntilPrompt=" + this.delayUntilPrompt + ", eventDisablePrompt=" + this.eventDisablePrompt + ", enablePrompt=" + this.enablePrompt + ", durationTransaction=" + this.durationTransaction + ")";
    }
}
