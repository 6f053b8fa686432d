/*
 * Holds three boolean flags that Gson reads from the JSON keys event, history and microRidChange.
 * equals, hashCode and toString are built from all three flags. The no-argument constructor goes
 * through the masked constructor, so every flag starts false until JSON values replace it.
 */
package it.dalvara.windmanager.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CollectionConfig {
    @Expose
    @SerializedName("event")
    private boolean event;
    @Expose
    @SerializedName("history")
    private boolean history;
    @Expose
    @SerializedName("microRidChange")
    private boolean microRidChange;

    public CollectionConfig() {
        // Mask 7 sets bits 1, 2 and 4, so all three values passed here are replaced by their
        // default of false.
        this(false, false, false, 7,null);
    }

    public CollectionConfig(boolean event, boolean history, boolean microRidChange) {
        this.event = event;
        this.history = history;
        this.microRidChange = microRidChange;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public CollectionConfig(boolean z, boolean z2, boolean z3, int i, DefaultConstructorMarker eVar) {
        // Each bit selects one argument in order: 1 for event, 2 for history, 4 for
        // microRidChange.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2, (i & 4) != 0 ? false : z3);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CollectionConfig) {
                CollectionConfig collectionConfig = (CollectionConfig) obj;
                if (this.event == collectionConfig.event && this.history == collectionConfig.history && this.microRidChange == collectionConfig.microRidChange) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((event*31)+history)*31+microRidChange with each flag as 0 or 1. For example,
        // event=true, history=false, microRidChange=true gives 31, then 961, then 962.
        int i2 = (this.event ? 1 : 0) * 31;
        i2 = (i2 + (this.history ? 1 : 0)) * 31;
        return i2 + (this.microRidChange ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CollectionConfig(event=" + this.event + ", history=" + this.history + ", microRidChange=" + this.microRidChange + ")";
    }
}
