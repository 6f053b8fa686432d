/*
 * Holds a line's sub-account totals and item list, read by Gson under the same keys as the field
 * names, with value-based equals and hashCode. A bit-mask constructor swaps flagged arguments for
 * defaults, and the no-arg constructor flags all three.
 */
package it.dalvara.windmanager.enrichment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * LineSubAccount model.
 * WM subAccounts details
 */
public final class LineSubAccounts {

    @Expose
    @SerializedName(value = "totalAmount")
    private double totalAmount;

    @Expose
    @SerializedName(value = "standardCredit")
    private double standardCredit;

    @Expose
    @SerializedName(value = "subAccountItems")
    private List<Object> subAccountItems;

    /**
     * Nothing is null-checked here, so subAccountItems may be null; equals and hashCode both treat
     * a null list safely.
     */
    public LineSubAccounts(double totalAmount, double standardCredit, List<Object> subAccountItems) {
        this.totalAmount = totalAmount;
        this.standardCredit = standardCredit;
        this.subAccountItems = subAccountItems;
    }

    /**
     * Default-arguments constructor: every bit set in the mask replaces the
     * matching argument with its default value.
     */
    public LineSubAccounts(double totalAmount, double standardCredit, List subAccountItems, int mask,
            DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 select totalAmount, standardCredit and subAccountItems. The middle test
        // is written with == 0 and swapped branches, but it has the same effect as the other two.
        // A flagged list becomes Kotlin's read-only empty list.
        this((mask & 1) != 0 ? 0.0 : totalAmount, (mask & 2) == 0 ? standardCredit : 0.0,
                (mask & 4) != 0 ? CollectionsKt.emptyList() : subAccountItems);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LineSubAccounts) {
                LineSubAccounts other = (LineSubAccounts) o;
                if (Double.compare(this.totalAmount, other.totalAmount) == 0 && Double.compare(this.standardCredit, other.standardCredit) == 0 && Intrinsics.areEqual(this.subAccountItems, other.subAccountItems)) {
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
        long totalBits = Double.doubleToLongBits(this.totalAmount);
        long creditBits = Double.doubleToLongBits(this.standardCredit);
        List<Object> items = this.subAccountItems;
        // Same multiply-by-31 scheme as Line: each double is folded as its high bits XOR its low
        // bits, and a null list counts as 0. With all defaults, 0*31+0 = 0, then 0*31 plus the
        // empty list's hash gives 1.
        return ((int) (totalBits ^ totalBits >>> 32) * 31
                + (int) (creditBits ^ creditBits >>> 32)) * 31 + (items != null ? items.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LineSubAccounts(totalAmount=" + this.totalAmount + ", standardCredit=" + this.standardCredit + ", subAccountItems=" + this.subAccountItems + ")";
    }

    public LineSubAccounts() {
        // Mask 7 sets all three bits, so every argument is defaulted: both amounts 0.0 and an
        // empty list in place of the null passed.
        this( 0.0d, 0.0d,  null, 7, null);
    }
}
