/*
 * Gson-mapped summary holding five InsightSummaryGroup values and the allOfferSuspended flag. A
 * bitmask-driven default-argument constructor backs the no-arg one, and equals, hashCode and
 * toString cover all six fields.
 */
package it.dalvara.windmanager.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This model class contains the summary of the insights, one group for each
 * traffic area.
 */
public final class InsightsSummary {
	@Expose
	@SerializedName("national")
	private InsightSummaryGroup national;

	@Expose
	@SerializedName("international")
	private InsightSummaryGroup international;

	@Expose
	@SerializedName("roaming")
	private InsightSummaryGroup roaming;

	/**
	 * The JSON keys internationalCh and roamingCh bind to toSwitzerland and inSwitzerland.
	 * Renaming these fields leaves the JSON mapping unchanged, while changing the SerializedName
	 * value breaks it.
	 */
	@Expose
	@SerializedName("internationalCh")
	private InsightSummaryGroup toSwitzerland;

	@Expose
	@SerializedName("roamingCh")
	private InsightSummaryGroup inSwitzerland;

	@Expose
	@SerializedName("allOfferSuspended")
	private boolean allOfferSuspended;

	public InsightsSummary() {
		// Mask 63 defaults all six arguments, so every group starts null and the flag false.
		// Unlike InsightSummaryGroup's no-arg form, nothing gets an empty value, so absent JSON
		// keys leave null groups that callers must check.
		this(null, null, null, null, null, false, 63, null);
	}

	public InsightsSummary(InsightSummaryGroup national, InsightSummaryGroup international, InsightSummaryGroup roaming, InsightSummaryGroup toSwitzerland, InsightSummaryGroup inSwitzerland, boolean allOfferSuspended) {
		this.national = national;
		this.international = international;
		this.roaming = roaming;
		this.toSwitzerland = toSwitzerland;
		this.inSwitzerland = inSwitzerland;
		this.allOfferSuspended = allOfferSuspended;
	}

	public InsightsSummary(InsightSummaryGroup national, InsightSummaryGroup international, InsightSummaryGroup roaming, InsightSummaryGroup toSwitzerland, InsightSummaryGroup inSwitzerland, boolean allOfferSuspended, int mask, DefaultConstructorMarker defaultConstructorMarker) {
		// Bits 1, 2, 4, 8 and 16 null the five groups in declaration order, and bit 32 clears
		// allOfferSuspended.
		this((mask & 1) != 0 ? null : national, (mask & 2) != 0 ? null : international, (mask & 4) != 0 ? null : roaming, (mask & 8) != 0 ? null : toSwitzerland, (mask & 16) != 0 ? null : inSwitzerland, (mask & 32) != 0 ? false : allOfferSuspended);
	}

	@Override
	public boolean equals(Object o) {
		boolean z = true;
		if (this != o) {
			if (o instanceof InsightsSummary) {
				InsightsSummary insightsSummary = (InsightsSummary) o;
				// Groups compare with null-safe areEqual, which defers to
				// InsightSummaryGroup.equals and so to list equality.
				if (Intrinsics.areEqual(this.national, insightsSummary.national) && Intrinsics.areEqual(this.international, insightsSummary.international) && Intrinsics.areEqual(this.roaming, insightsSummary.roaming) && Intrinsics.areEqual(this.toSwitzerland, insightsSummary.toSwitzerland) && Intrinsics.areEqual(this.inSwitzerland, insightsSummary.inSwitzerland) && this.allOfferSuspended == insightsSummary.allOfferSuspended) {
					return true;
				}
			}
			return false;
		}
		return z;
	}

	@Override
	public int hashCode() {
		// With every group null the fold is 0, so the result is just 1 or 0 from
		// allOfferSuspended.
		int hashCode = (((((((((this.national != null ? this.national.hashCode() : 0) * 31) + (this.international != null ? this.international.hashCode() : 0)) * 31) + (this.roaming != null ? this.roaming.hashCode() : 0)) * 31) + (this.toSwitzerland != null ? this.toSwitzerland.hashCode() : 0)) * 31) + (this.inSwitzerland != null ? this.inSwitzerland.hashCode() : 0)) * 31;
		return hashCode + (this.allOfferSuspended ? 1 : 0);
	}

	@Override
	public String toString() {
		// Prints the field names, not the JSON keys internationalCh and roamingCh.
		return "InsightsSummary(national=" + this.national + ", international=" + this.international + ", roaming=" + this.roaming + ", toSwitzerland=" + this.toSwitzerland + ", inSwitzerland=" + this.inSwitzerland + ", allOfferSuspended=" + this.allOfferSuspended + ")";
	}
}
