/*
 * Holds the pay-unit block of an option as four Gson-annotated fields, with value-based equals,
 * hashCode and toString over all of them. The no-arg constructor supplies FALSE, 0 and empty
 * strings as defaults.
 */
package it.dalvara.windmanager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PayUnit implements Serializable {

    /**
     * The boxed Boolean and Long allow null, which equals treats as a value of its own and
     * hashCode maps to 0.
     */
    @Expose
    @SerializedName("payUnit")
    private Boolean payUnit;

    @Expose
    @SerializedName("numberCoin")
    private Long numberCoin;

    @Expose
    @SerializedName("sizeCoin")
    private String sizeCoin;

    @Expose
    @SerializedName("priceCoin")
    private String priceCoin;

    public PayUnit(Boolean payUnit, Long numberCoin, String sizeCoin, String priceCoin) {
        this.payUnit = payUnit;
        this.numberCoin = numberCoin;
        this.sizeCoin = sizeCoin;
        this.priceCoin = priceCoin;
    }

    public PayUnit() {
        this(Boolean.FALSE, 0L, "", "");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PayUnit)) return false;
        PayUnit payUnit1 = (PayUnit) other;
        return Intrinsics.areEqual(this.payUnit, payUnit1.payUnit) &&
                Intrinsics.areEqual(this.numberCoin, payUnit1.numberCoin) &&
                Intrinsics.areEqual(this.sizeCoin, payUnit1.sizeCoin) &&
                Intrinsics.areEqual(this.priceCoin, payUnit1.priceCoin);
    }

    /**
     * Uses the same 31-multiplier chain over the same fields that equals checks. For the default
     * instance, FALSE hashes to 1237, 0L to 0 and each empty string to 0, so the result goes 1237,
     * then 1237 * 31 = 38347, then 1188757, then 36851467.
     */
    @Override
    public int hashCode() {
        int result = this.payUnit != null ? this.payUnit.hashCode() : 0;
        result = result * 31 + (this.numberCoin != null ? this.numberCoin.hashCode() : 0);
        result = result * 31 + (this.sizeCoin != null ? this.sizeCoin.hashCode() : 0);
        result = result * 31 + (this.priceCoin != null ? this.priceCoin.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "PayUnit(" +
                "payUnit=" + this.payUnit +
                ", numberCoin=" + this.numberCoin +
                ", sizeCoin=" + this.sizeCoin +
                ", priceCoin=" + this.priceCoin +
                ")";
    }
}
