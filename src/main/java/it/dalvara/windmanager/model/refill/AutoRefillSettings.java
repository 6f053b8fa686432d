/*
 * Holds Gson-mapped auto-refill settings: two maps from string keys to Double amounts, a payment
 * method string and two default-value strings. Instances act as value objects: equals compares all
 * five fields with null-tolerant checks, and hashCode combines them with the 31-multiplier scheme.
 * The no-argument constructor passes mask 31, which leaves both maps null and all three strings
 * "".
 */
package it.dalvara.windmanager.model.refill;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Configs related to auto-refill.
 */
public final class AutoRefillSettings {
    @Expose
    @SerializedName("cutAutoRefillAmountMap")
    private Map<String, Double> cutAutoRefillAmountMap;
    @Expose
    @SerializedName("cutAutomaxRefillAmountMap")
    private Map<String, Double> cutAutomaxRefillAmountMap;
    @Expose
    @SerializedName("autoRefillPaymentMethod")
    private String autoRefillPaymentMethod;
    @Expose
    @SerializedName("cutAutoRefillAmountDefaultValue")
    private String cutAutoRefillAmountDefaultValue;
    @Expose
    @SerializedName("cutAutomaxRefillAmountDefaultValue")
    private String cutAutomaxRefillAmountDefaultValue;

    /**
     * There are no null checks here, so any field may be null, including the strings; equals,
     * hashCode and toString all tolerate that.
     */
    public AutoRefillSettings(Map<String, Double> cutAutoRefillAmountMap,Map<String, Double> cutAutomaxRefillAmountMap, String autoRefillPaymentMethod, String cutAutoRefillAmountDefaultValue, String cutAutomaxRefillAmountDefaultValue) {
        this.cutAutoRefillAmountMap = cutAutoRefillAmountMap;
        this.cutAutomaxRefillAmountMap = cutAutomaxRefillAmountMap;
        this.autoRefillPaymentMethod = autoRefillPaymentMethod;
        this.cutAutoRefillAmountDefaultValue = cutAutoRefillAmountDefaultValue;
        this.cutAutomaxRefillAmountDefaultValue = cutAutomaxRefillAmountDefaultValue;
    }

    public AutoRefillSettings() {
        // Mask 31 is binary 11111, one bit per parameter, so every placeholder argument is
        // replaced by its default.
        this(null, null, (String) null, (String) null, (String) null, 31, (DefaultConstructorMarker) null);
    }


    /**
     * The bits map in order: 1 is the first map, 2 the second map, 4 the payment method, and 8 and
     * 16 the two default-value strings. Maps default to null and strings to ""; the marker
     * argument plays no part.
     */
    public AutoRefillSettings(Map map, Map map1, String s, String s1, String s2, int i, DefaultConstructorMarker eVar) {
        this((i & 1) != 0 ? (Map) null : map, (i & 2) != 0 ? (Map) null : map1,
            (i & 4) != 0 ? "" : s, (i & 8) != 0 ? "" : s1, (i & 16) != 0 ? "" : s2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof AutoRefillSettings) {
            // Maps compare through their own equals, so two settings whose maps are different
            // instances with equal entries are still equal.
            if (Intrinsics.areEqual(this.cutAutoRefillAmountMap, ((AutoRefillSettings) other).cutAutoRefillAmountMap) && Intrinsics.areEqual(this.cutAutomaxRefillAmountMap,((AutoRefillSettings) other).cutAutomaxRefillAmountMap) && Intrinsics.areEqual((Object) this.autoRefillPaymentMethod, (Object) ((AutoRefillSettings) other).autoRefillPaymentMethod) && Intrinsics.areEqual((Object) this.cutAutoRefillAmountDefaultValue, (Object) ((AutoRefillSettings) other).cutAutoRefillAmountDefaultValue) && Intrinsics.areEqual((Object) this.cutAutomaxRefillAmountDefaultValue, (Object) ((AutoRefillSettings) other).cutAutomaxRefillAmountDefaultValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Map<String, Double> map = this.cutAutoRefillAmountMap;
        // Each step adds one field's hash, or 0 for null, then multiplies by 31; e.g. with null
        // maps and three "" strings every term is 0, so the result is 0.
        int result = (map != null ? map.hashCode() : 0) * 31;
        Map<String, Double> map_1 = this.cutAutomaxRefillAmountMap;
        result = (result + (map_1!=null ? map_1.hashCode(): 0)) * 31;
        String str = this.autoRefillPaymentMethod;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.cutAutoRefillAmountDefaultValue;
        result = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.cutAutomaxRefillAmountDefaultValue;
        return result + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TreAlwaysOn(cutAutoRefillAmountMap=" + this.cutAutoRefillAmountMap + ", cutAutomaxRefillAmountMap=" + this.cutAutomaxRefillAmountMap +", autoRefillPaymentMethod=" + this.autoRefillPaymentMethod + ", cutAutoRefillAmountDefaultValue=" + this.cutAutoRefillAmountDefaultValue + ", cutAutomaxRefillAmountDefaultValue=" + this.cutAutomaxRefillAmountDefaultValue + ")";
    }
}
