/*
 * Holds an option's price amounts as three strings that Gson maps by their annotated keys, with
 * equals, hashCode and toString covering all three.
 */
package it.dalvara.windmanager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Price implements Serializable {

    @Expose
    @SerializedName("activationAmount")
    private String activationAmount;

    @Expose
    @SerializedName("nextRenewalAmount")
    private String nextRenewalAmount;

    /**
     * Unlike the two amounts, this field defaults to null in the no-arg constructor, so readers
     * must expect null here when the key is absent.
     */
    @Expose
    @SerializedName("discountPrice")
    private String discountPrice;

    public Price(String activationAmount, String nextRenewalAmount, String discountPrice) {
        this.activationAmount = activationAmount;
        this.nextRenewalAmount = nextRenewalAmount;
        this.discountPrice = discountPrice;
    }

    public Price() {
        this("", "", null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Price)) return false;
        Price price = (Price) other;
        return Intrinsics.areEqual(this.activationAmount, price.activationAmount) &&
                Intrinsics.areEqual(this.nextRenewalAmount, price.nextRenewalAmount) &&
                Intrinsics.areEqual(this.discountPrice, price.discountPrice);
    }

    /**
     * Null contributes 0 and the empty string also hashes to 0, so the default instance gives 0 *
     * 31 + 0, then * 31 + 0 = 0. An all-null Price hashes to 0 as well, though equals tells the
     * two apart.
     */
    @Override
    public int hashCode() {
        int result = this.activationAmount != null ? this.activationAmount.hashCode() : 0;
        result = result * 31 + (this.nextRenewalAmount != null ? this.nextRenewalAmount.hashCode() : 0);
        result = result * 31 + (this.discountPrice != null ? this.discountPrice.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "Price(" +
                "activationAmount=" + this.activationAmount +
                ", nextRenewalAmount=" + this.nextRenewalAmount +
                ", discountPrice=" + this.discountPrice +
                ")";
    }
}
