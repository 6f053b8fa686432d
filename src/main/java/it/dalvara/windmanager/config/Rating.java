/*
 * Holds rating-prompt settings: five values read from JSON as strings plus a nullable enablePrompt
 * Boolean. The values are kept as text; nothing here parses or checks them as numbers. The masked
 * constructor fills fixed defaults for every omitted argument before the full constructor's null
 * checks run, and the no-argument constructor relies on this to build a fully filled instance.
 * equals and hashCode cover all six fields.
 */
package it.dalvara.windmanager.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Rating {
    @Expose
    @SerializedName("eventsUntilPrompt")
    private String eventsUntilPrompt;
    @Expose
    @SerializedName("usesUntilPrompt")
    private String usesUntilPrompt;
    @Expose
    @SerializedName("hoursUntilPrompt")
    private String hoursUntilPrompt;
    @Expose
    @SerializedName("hoursUntilPromptNegative")
    private String hoursUntilPromptNegative;

    @Expose
    @SerializedName("hoursUntilPromptPostpone")
    private String hoursUntilPromptPostpone;
    /**
     * The only field the full constructor allows to be null, because it is not checked there.
     */
    @Expose
    @SerializedName("enablePrompt")
    private Boolean enablePrompt;

    public Rating() {
        // Mask 63 is 1+2+4+8+16+32 and covers all six arguments. The result is eventsUntilPrompt
        // "5", usesUntilPrompt "5", hoursUntilPrompt "1440", hoursUntilPromptNegative "1440",
        // hoursUntilPromptPostpone "720" and enablePrompt true.
        this(null, null, null, null, null, null, 63,null);
    }

    public Rating(String eventsUntilPrompt, String usesUntilPrompt, String hoursUntilPrompt, String hoursUntilPromptNegative, String hoursUntilPromptPostpone, Boolean enablePrompt) {
        // Each of the five strings must be non-null or construction throws; enablePrompt is
        // exempt.
        Intrinsics.checkParameterIsNotNull(eventsUntilPrompt, "eventsUntilPrompt");
        Intrinsics.checkParameterIsNotNull(usesUntilPrompt, "usesUntilPrompt");
        Intrinsics.checkParameterIsNotNull(hoursUntilPrompt, "hoursUntilPrompt");
        Intrinsics.checkParameterIsNotNull(hoursUntilPromptNegative, "hoursUntilPromptNegative");
        Intrinsics.checkParameterIsNotNull(hoursUntilPromptPostpone, "hoursUntilPromptPostpone");
        this.eventsUntilPrompt = eventsUntilPrompt;
        this.usesUntilPrompt = usesUntilPrompt;
        this.hoursUntilPrompt = hoursUntilPrompt;
        this.hoursUntilPromptNegative = hoursUntilPromptNegative;
        this.hoursUntilPromptPostpone = hoursUntilPromptPostpone;
        this.enablePrompt = enablePrompt;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public Rating(String str, String str2, String str3, String str4, String str5, Boolean bool, int i, DefaultConstructorMarker eVar) {
        // Bits select arguments in order: 1 eventsUntilPrompt, 2 usesUntilPrompt, 4
        // hoursUntilPrompt, 8 hoursUntilPromptNegative, 16 hoursUntilPromptPostpone, 32
        // enablePrompt. For example, mask 16 keeps the five given values and replaces only the
        // postpone value with "720".
        this((i & 1) != 0 ? "5" : str, (i & 2) != 0 ? "5" : str2, (i & 4) != 0 ? "1440" : str3, (i & 8) != 0 ? "1440" : str4, (i & 16) != 0 ? "720" : str5, (i & 32) != 0 ? Boolean.valueOf(true) : bool);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Rating) {
                Rating rating = (Rating) obj;
                // Compares strings by content, not by numeric value, so "05" and "5" make two
                // Ratings unequal.
                if (Intrinsics.areEqual((Object) this.eventsUntilPrompt, (Object) rating.eventsUntilPrompt) && Intrinsics.areEqual((Object) this.usesUntilPrompt, (Object) rating.usesUntilPrompt) && Intrinsics.areEqual((Object) this.hoursUntilPrompt, (Object) rating.hoursUntilPrompt) && Intrinsics.areEqual((Object) this.hoursUntilPromptNegative, (Object) rating.hoursUntilPromptNegative) && Intrinsics.areEqual((Object) this.hoursUntilPromptPostpone, (Object) rating.hoursUntilPromptPostpone) && Intrinsics.areEqual(this.enablePrompt, rating.enablePrompt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.eventsUntilPrompt;
        // Each field has a null guard, so hashing works for any mix of set and null fields. The
        // fields are combined in declaration order with a multiply by 31 between steps.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        hashCode = (hashCode + (this.usesUntilPrompt != null ? this.usesUntilPrompt.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.hoursUntilPrompt != null ? this.hoursUntilPrompt.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.hoursUntilPromptNegative != null ? this.hoursUntilPromptNegative.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.hoursUntilPromptPostpone != null ? this.hoursUntilPromptPostpone.hashCode() : 0)) * 31;
        return hashCode + (this.enablePrompt != null ? this.enablePrompt.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Rating(eventsUntilPrompt=" + this.eventsUntilPrompt + ", usesUntilPrompt=" + this.usesUntilPrompt + ", hoursUntilPrompt=" + this.hoursUntilPrompt + ", hoursUntilPromptNegative=" + this.hoursUntilPromptNegative + ", hoursUntilPromptPostpone=" + this.hoursUntilPromptPostpone + ", enablePrompt=" + this.enablePrompt + ")";
    }
}
