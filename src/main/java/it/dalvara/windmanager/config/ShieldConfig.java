/*
 * Holds a Gson-mapped pair of settings, a tap limit and a restart string, as a value object whose
 * equality and hash cover both fields. The no-argument constructor goes through the mask
 * constructor, which fills in defaults so that maxTaps is 5 and restart is "".
 */
package it.dalvara.windmanager.config;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ShieldConfig {
    public static final Companion companion = new Companion(null);
    @Expose
    @SerializedName("maxTaps")
    private int maxTaps;
    @Expose
    @SerializedName("restart")
    private String restart;

    public ShieldConfig(int maxTaps, String restart) {
        // A null restart throws here, so instances built through the constructors never start with
        // a null restart.
        Intrinsics.checkParameterIsNotNull(restart, "restart");
        this.maxTaps = maxTaps;
        this.restart = restart;
    }

    public ShieldConfig() {
        // Mask 3 sets bits 1 and 2, so both placeholder arguments are replaced: maxTaps becomes 5
        // and restart "".
        this(0, (String) null, 3, (DefaultConstructorMarker) null);
    }

    /**
     * Each set bit in i swaps the matching argument for its default, bit 1 for maxTaps and bit 2
     * for restart; the marker argument plays no part.
     */
    public ShieldConfig(int maxTaps, String restart, int i, DefaultConstructorMarker eVar) {
        this((i & 1) != 0 ? 5 : maxTaps, (i & 2) != 0 ? "" : restart);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ShieldConfig) {
            if ((this.maxTaps == ((ShieldConfig) other).maxTaps) && Intrinsics.areEqual((Object) this.restart, (Object) ((ShieldConfig) other).restart)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null restart contributes 0; e.g. maxTaps 5 with restart "" hashes to 155, since
        // "".hashCode() is 0.
        return this.maxTaps * 31 + (this.restart != null ? this.restart.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WspShieldConfig(maxTaps=" + this.maxTaps + ", restart=" + this.restart + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker eVar) {
            this();
        }
    }
}
