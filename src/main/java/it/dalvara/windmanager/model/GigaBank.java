/*
 * Serializable Gson-mapped value object holding six fields. A default-argument constructor fills
 * omitted values from a bitmask, and equals, hashCode and toString cover all six fields.
 */
package it.dalvara.windmanager.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class GigaBank implements Serializable {
	/**
	 * Boxed Boolean and Float keep null distinct from false or 0. The no-arg constructor still
	 * starts gigaBank at false and plafondGigaBank at null.
	 */
	@Expose
	@SerializedName("gigaBank")
	private Boolean gigaBank;

	@Expose
	@SerializedName("gigabankType")
	private String gigabankType;

	@Expose
	@SerializedName("plafondGigaBank")
	private Float plafondGigaBank;

	@Expose
	@SerializedName("gigabankStatus")
	private String gigabankStatus;

	@Expose
	@SerializedName("gigabankCode")
	private String gigabankCode;

	@Expose
	@SerializedName("gigaBankFather")
	private String gigaBankFather;

	public GigaBank(Boolean gigaBank, String gigabankType, Float plafondGigaBank, String gigabankStatus, String gigabankCode, String gigaBankFather) {
		this.gigaBank = gigaBank;
		this.gigabankType = gigabankType;
		this.plafondGigaBank = plafondGigaBank;
		this.gigabankStatus = gigabankStatus;
		this.gigabankCode = gigabankCode;
		this.gigaBankFather = gigaBankFather;
	}

	/**
	 * Each set bit replaces one argument: 1 sets gigaBank to false, 2 sets gigabankType to "", 4
	 * sets plafondGigaBank to null, and 8, 16 and 32 set status, code and father to "". Mask 63
	 * sets all six bits, giving (false, "", null, "", "", "").
	 */
	public GigaBank(Boolean gigaBank, String gigabankType, Float plafondGigaBank, String gigabankStatus, String gigabankCode, String gigaBankFather, int mask, DefaultConstructorMarker defaultConstructorMarker) {
		this((mask & 1) != 0 ? Boolean.valueOf(false) : gigaBank, (mask & 2) != 0 ? "" : gigabankType, (mask & 4) != 0 ? null : plafondGigaBank, (mask & 8) != 0 ? "" : gigabankStatus, (mask & 16) != 0 ? "" : gigabankCode, (mask & 32) != 0 ? "" : gigaBankFather);
	}

	@Override
	public boolean equals(Object o) {
		boolean z = true;
		if (this != o) {
			if (o instanceof GigaBank) {
				GigaBank gigaBank = (GigaBank) o;
				if (Intrinsics.areEqual(this.gigaBank, gigaBank.gigaBank) && Intrinsics.areEqual((Object) this.gigabankType, (Object) gigaBank.gigabankType) && Intrinsics.areEqual(this.plafondGigaBank, gigaBank.plafondGigaBank) && Intrinsics.areEqual((Object) this.gigabankStatus, (Object) gigaBank.gigabankStatus) && Intrinsics.areEqual((Object) this.gigabankCode, (Object) gigaBank.gigabankCode) && Intrinsics.areEqual((Object) this.gigaBankFather, (Object) gigaBank.gigaBankFather)) {
					return true;
				}
			}
			return false;
		}
		return z;
	}

	@Override
	public int hashCode() {
		// Boolean.FALSE hashes to 1237, while empty strings and null hash to 0. The no-arg
		// instance therefore hashes to 1237 times 31 to the fifth, wrapped to int as 1054521419.
		int hashCode = (((((((((this.gigaBank != null ? this.gigaBank.hashCode() : 0) * 31) + (this.gigabankType != null ? this.gigabankType.hashCode() : 0)) * 31) + (this.plafondGigaBank != null ? this.plafondGigaBank.hashCode() : 0)) * 31) + (this.gigabankStatus != null ? this.gigabankStatus.hashCode() : 0)) * 31) + (this.gigabankCode != null ? this.gigabankCode.hashCode() : 0)) * 31;
		return hashCode + (this.gigaBankFather != null ? this.gigaBankFather.hashCode() : 0);
	}

	@Override
	public String toString() {
		// The labels gigabankTypeStr and gigabankStatusStr differ from the field names.
		return "GigaBank(gigabank=" + this.gigaBank + ", gigabankTypeStr=" + this.gigabankType + ", plafondGigaBank=" + this.plafondGigaBank + ", gigabankStatusStr=" + this.gigabankStatus + ", gigabankCode=" + this.gigabankCode + ", gigaBankFather=" + this.gigaBankFather + ")";
	}

	public GigaBank() {
		// Mask 63 defaults every argument, so all the nulls passed here are replaced. Gson uses
		// this constructor when one exists, so absent JSON keys keep these defaults.
		this(null, null, null, null, null, null, 63, null);
	}
}
