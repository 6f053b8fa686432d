/*
 * Usage entry with four JSON-bound fields and four transient fields that Gson neither reads nor
 * writes. It is built either with every argument given or through the bitmask constructor that
 * supplies defaults.
 */
package it.dalvara.windmanager.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.windmanager.enrichment.ValueUnit;
import it.dalvara.windmanager.model.traffic.TrafficCategory;

/**
 * It summarizes the usage for the different insight groups.
 */
public class InsightValue {
	/**
	 * Empty companion holder; its marker constructor only delegates to the private one.
	 */
	public static final Companion Companion = new Companion(null);

	@Expose
	@SerializedName("type")
	private TrafficCategory type;

	/**
	 * Declared long, so Gson's default parsing rejects a fractional JSON number here instead of
	 * truncating it.
	 */
	@Expose
	@SerializedName("total")
	private long total;

	@Expose
	@SerializedName("available")
	private long available;

	@Expose
	@SerializedName("unlimited")
	private boolean unlimited;

	/**
	 * Transient keeps overQuota, notified, usage and label out of Gson and Java serialization. The
	 * no-arg constructor starts overQuota and notified at false, not null.
	 */
	private transient Boolean overQuota;

	private transient Boolean notified;

	private transient ValueUnit usage;

	private transient String label;

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}

	public InsightValue() {
		this(null, 0L, 0L, false, null, null, null, null, 255, null);
	}

	public InsightValue(TrafficCategory type, long total, long available, boolean unlimited, Boolean overQuota, Boolean notified, ValueUnit usage, String label) {
		this.type = type;
		this.total = total;
		this.available = available;
		this.unlimited = unlimited;
		this.overQuota = overQuota;
		this.notified = notified;
		this.usage = usage;
		this.label = label;
	}

	public InsightValue(TrafficCategory type, long total, long available, boolean unlimited, Boolean overQuota, Boolean notified, ValueUnit usage, String label, int mask, DefaultConstructorMarker defaultConstructorMarker) {
		// Bits 1 to 128 each default one argument in declaration order. Mask 255, used by the
		// no-arg constructor, yields (null, 0, 0, false, false, false, null, null).
		this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? 0L : total, (mask & 4) != 0 ? 0L : available, (mask & 8) != 0 ? false : unlimited, (mask & 16) != 0 ? Boolean.valueOf(false) : overQuota, (mask & 32) != 0 ? Boolean.valueOf(false) : notified, (mask & 64) != 0 ? null : usage, (mask & 128) != 0 ? null : label);
	}
}
