/*
 * Wraps one list of InsightValue entries with value-style equals, hashCode and toString. The list
 * must be non-null, and the no-arg path supplies an empty ArrayList.
 */
package it.dalvara.windmanager.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * This object contains the insight information for every group (national, international, ...)
 */
public final class InsightSummaryGroup {
	private List<? extends InsightValue> insightSummaryValues;

	public InsightSummaryGroup(List<? extends InsightValue> insightSummaryValues) {
		// Throws on a null list, so the field is non-null whenever construction passes through
		// here.
		Intrinsics.checkParameterIsNotNull(insightSummaryValues, "insightSummaryValues");
		this.insightSummaryValues = insightSummaryValues;
	}

	public InsightSummaryGroup(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
		// Bit 1 swaps in a new empty ArrayList, which lets the no-arg constructor pass null
		// without failing the check above.
		this((mask & 1) != 0 ? (List) new ArrayList() : list);
	}

	@Override
	public boolean equals(Object o) {
		boolean z = true;
		if (this != o) {
			if (o instanceof InsightSummaryGroup) {
				// List equality: same size, same order and element-wise equals.
				if (Intrinsics.areEqual(this.insightSummaryValues, ((InsightSummaryGroup) o).insightSummaryValues)) {
					return true;
				}
				return false;
			}
			return false;
		}
		return z;
	}

	@Override
	public int hashCode() {
		List list = this.insightSummaryValues;
		return list != null ? list.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "InsightSummaryGroup(insightSummaryValues=" + this.insightSummaryValues + ")";
	}

	public InsightSummaryGroup() {
		this(null, 1, null);
	}
}
