/*
 * Serializable value object bound to a JSON object through Gson, with seventeen fields mapped by
 * SerializedName and nested GigaBank and PayUnit objects. Getters expose five of the fields.
 * equals, hashCode and toString cover all seventeen in declaration order, so a field added later
 * must be added to all three to keep them consistent.
 */
package it.dalvara.windmanager.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * This object stores all the information regarding the data usage.
 */
public final class DataInsight implements Serializable {
	/**
	 * Expose only matters for a Gson built to exclude unannotated fields; a plain new Gson() maps
	 * these fields by their SerializedName either way.
	 */
	@Expose
	@SerializedName("type")
	private String type;

	@Expose
	@SerializedName("name")
	private String name;

	@Expose
	@SerializedName("message")
	private String message;

	@Expose
	@SerializedName("unitOfMeasure")
	private String unitOfMeasure;

	/**
	 * Doubles keep fractional JSON numbers; a key absent from the JSON leaves 0.0, which cannot be
	 * told apart from a real zero.
	 */
	@Expose
	@SerializedName("available")
	private double available;

	@Expose
	@SerializedName("total")
	private double total;

	/**
	 * Primitive flag, so an absent key reads as false rather than null.
	 */
	@Expose
	@SerializedName("unlimited")
	private boolean unlimited;

	@Expose
	@SerializedName("subType")
	private String subType;

	@Expose
	@SerializedName("subTypeOfferName")
	private String subTypeOfferName;

	@Expose
	@SerializedName("group")
	private String group;

	/**
	 * Nested object parsed by Gson and compared through GigaBank.equals in equals below; null when
	 * the key is absent.
	 */
	@Expose
	@SerializedName(value = "gigaBank")
	private GigaBank gigaBank;

	@Expose
	@SerializedName(value = "casaTreType")
	private String casaTreType;

	@Expose
	@SerializedName(value = "dataSubType")
	private String dataSubType;

	/**
	 * Nested object; equals and hashCode here defer to PayUnit's own implementations.
	 */
	@Expose
	@SerializedName("payUnit")
	private PayUnit payUnit;

	@Expose
	@SerializedName("renewalDateThreshold")
	private String renewalDateThreshold;

	@Expose
	@SerializedName("nominal")
	private double nominal;

	@Expose
	@SerializedName(value = "active")
	private boolean active;

	/**
	 * Get a string representing the data type.
	 *
	 * @return the type
	 */
	public final String getType() {
		// Raw string from the JSON key "type", null when the key is absent.
		return this.type;
	}

	/**
	 * Get the available value.
	 *
	 * @return the available
	 */
	public final double getAvailable() {
		// Returned as parsed, with no scaling or rounding.
		return this.available;
	}

	/**
	 * Get the total value.
	 *
	 * @return the total
	 */
	public final double getTotal() {
		return this.total;
	}

	/**
	 * Return if the data bucket is unlimited.
	 *
	 * @return true if the data bucket is unlimited, false otherwise.
	 */
	public final boolean isUnlimited() {
		return this.unlimited;
	}

	/**
	 * Get the renewal date threshold.
	 *
	 * @return a string representing the renewal date threshold.
	 */
	public final String getRenewalDateThreshold() {
		// Kept as the raw JSON string; no date parsing happens here.
		return this.renewalDateThreshold;
	}

	/**
	 * Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
	 * matching the bit-based hashCode. The other fields use null-safe areEqual.
	 */
	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof DataInsight) {
				DataInsight dataInsight = (DataInsight) o;
				if (Intrinsics.areEqual((Object) this.type, (Object) dataInsight.type) && Intrinsics.areEqual((Object) this.name, (Object) dataInsight.name) && Intrinsics.areEqual((Object) this.message, (Object) dataInsight.message) && Intrinsics.areEqual((Object) this.unitOfMeasure, (Object) dataInsight.unitOfMeasure) && Double.compare(this.available, dataInsight.available) == 0 && Double.compare(this.total, dataInsight.total) == 0 && this.unlimited == dataInsight.unlimited && Intrinsics.areEqual((Object) this.subType, (Object) dataInsight.subType) && Intrinsics.areEqual((Object) this.subTypeOfferName, (Object) dataInsight.subTypeOfferName) && Intrinsics.areEqual((Object) this.group, (Object) dataInsight.group) && Intrinsics.areEqual(this.gigaBank, dataInsight.gigaBank) && Intrinsics.areEqual((Object) this.casaTreType, (Object) dataInsight.casaTreType) && Intrinsics.areEqual((Object) this.dataSubType, (Object) dataInsight.dataSubType) && Intrinsics.areEqual(this.payUnit, dataInsight.payUnit) && Intrinsics.areEqual((Object) this.renewalDateThreshold, (Object) dataInsight.renewalDateThreshold) && Double.compare(this.nominal, dataInsight.nominal) == 0 && this.active == dataInsight.active) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Folds the fields in declaration order as h = (h + f) * 31, adding the last field
	 * unmultiplied. Doubles contribute high XOR low 32 bits, booleans 1 or 0 and nulls 0. An
	 * instance with every field null, zero or false hashes to 0, and one that differs only by
	 * active being true hashes to 1.
	 */
	@Override
	public int hashCode() {
		long availableBits = Double.doubleToLongBits(this.available);
		long totalBits = Double.doubleToLongBits(this.total);
		long nominalBits = Double.doubleToLongBits(this.nominal);
		int hashCode = (this.type != null ? this.type.hashCode() : 0) * 31;
		hashCode = (hashCode + (this.name != null ? this.name.hashCode() : 0)) * 31;
		hashCode = (hashCode + (this.message != null ? this.message.hashCode() : 0)) * 31;
		hashCode = (hashCode + (this.unitOfMeasure != null ? this.unitOfMeasure.hashCode() : 0)) * 31;
		hashCode = (hashCode + (int) (availableBits ^ (availableBits >>> 32))) * 31;
		hashCode = (hashCode + (int) (totalBits ^ (totalBits >>> 32))) * 31;
		hashCode = (hashCode + (this.unlimited ? 1 : 0)) * 31;
		hashCode = (hashCode + (this.subType != null ? this.subType.hashCode() : 0)) * 31;
		hashCode = (hashCode + (this.subTypeOfferName != null ? this.subTypeOfferName.hashCode() : 0)) * 31;
		hashCode = (hashCode + (this.group != null ? this.group.hashCode() : 0)) * 31;
		hashCode = (hashCode + (this.gigaBank != null ? this.gigaBank.hashCode() : 0)) * 31;
		hashCode = (hashCode + (this.casaTreType != null ? this.casaTreType.hashCode() : 0)) * 31;
		hashCode = (hashCode + (this.dataSubType != null ? this.dataSubType.hashCode() : 0)) * 31;
		hashCode = (hashCode + (this.payUnit != null ? this.payUnit.hashCode() : 0)) * 31;
		hashCode = (hashCode + (this.renewalDateThreshold != null ? this.renewalDateThreshold.hashCode() : 0)) * 31;
		hashCode = (hashCode + (int) (nominalBits ^ (nominalBits >>> 32))) * 31;
		return hashCode + (this.active ? 1 : 0);
	}

	/**
	 * Labels such as strType, gigabank and isActive differ from the field and JSON names, so this
	 * text should not be parsed back by key.
	 */
	@Override
	public String toString() {
		return "DataInsight(strType=" + this.type + ", name=" + this.name + ", message=" + this.message + ", strUnitOfMeasure=" + this.unitOfMeasure + ", available=" + this.available + ", total=" + this.total + ", isUnlimited=" + this.unlimited + ", subType=" + this.subType + ", subTypeOfferName=" + this.subTypeOfferName + ", strGroup=" + this.group + ", gigabank=" + this.gigaBank + ", casaTreTypeStr=" + this.casaTreType + ", dataSubTypeStr=" + this.dataSubType + ", payUnit=" + this.payUnit + ", renewalDateThresholdTre=" + this.renewalDateThreshold + ", nominal=" + this.nominal + ", isActive=" + this.active + ")";
	}
}
