/*
 * Holds a nullable Boolean switch and a list of category strings, read from the keys enabled and
 * categoriesEnabled. Both default to null, so an absent key stays null instead of becoming false
 * or an empty list. equals and hashCode use the list's own equals and hashCode, so two instances
 * are equal when their lists hold the same strings in the same order.
 */
package it.dalvara.windmanager.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WillContextual {
    @Expose
    @SerializedName("enabled")
    private Boolean enabled;
    @Expose
    @SerializedName("categoriesEnabled")
    private List<String> categoriesEnabled;

    public WillContextual() {
        // Mask 3 defaults both arguments, and both defaults are null.
        this(null, null, 3,null);
    }

    /**
     * Stores the given list reference as it is, so any later change made to that list is seen
     * through this object.
     */
    public WillContextual(Boolean enabled, List<String> list) {
        this.enabled = enabled;
        this.categoriesEnabled = list;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public WillContextual(Boolean bool, List list, int i, DefaultConstructorMarker eVar) {
        this((i & 1) != 0 ? (Boolean) null : bool, (i & 2) != 0 ? (List) null : list);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WillContextual) {
                WillContextual willContextual = (WillContextual) obj;
                if (Intrinsics.areEqual(this.enabled, willContextual.enabled) && Intrinsics.areEqual(this.categoriesEnabled, willContextual.categoriesEnabled)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean bool = this.enabled;
        int hashCode = (bool != null ? bool.hashCode() : 0) * 31;
        List<String> list = this.categoriesEnabled;
        // List.hashCode depends on element order, so the same categories in a different order
        // usually hash differently.
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WillContextual(enabled=" + this.enabled + ", categoriesEnabled=" + this.categoriesEnabled + ")";
    }
}
