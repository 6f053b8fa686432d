/*
 * Holds an id and a last_update string read from JSON by Gson, exposed through read-only getters,
 * with value equality and hashing over both fields. No constructor is declared, so both fields
 * stay null until Gson writes them by reflection.
 */
package it.dalvara.windmanager.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementsUpdate {

    /**
     * Static singleton of a nested class that declares no members, so it carries no state.
     */
    public static final Companion Companion = new Companion(null);

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("last_update")
    @Expose
    private String lastUpdate;

    public final String getId() {
        return this.id;
    }

    public final String getLastUpdate() {
        return this.lastUpdate;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AgreementsUpdate) {
                AgreementsUpdate other = (AgreementsUpdate)object;
                if (!Intrinsics.areEqual((Object) this.id, (Object) other.id) || !Intrinsics.areEqual((Object) this.lastUpdate, (Object) other.lastUpdate)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Treats a null field as hash 0 and mixes id first: id null and lastUpdate "a" give 0*31 + 97
     * = 97.
     */
    public int hashCode() {
        String value = this.id;
        int lastUpdateHash = 0;
        int idHash = value != null ? value.hashCode() : 0;
        value = this.lastUpdate;
        if (value != null) {
            lastUpdateHash = value.hashCode();
        }

        return (idHash * 31 + lastUpdateHash);
    }

    public String toString() {
        return "AgreementsUpdate(id=" + this.id + ", lastUpdate=" + this.lastUpdate + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
