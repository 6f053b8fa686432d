/*
 * Describes a tip with a nullable Boolean switch and two bilingual Title texts from the keys title
 * and message. It is Serializable, and so are its Title fields. The full constructor accepts null
 * for all three values. The masked constructor, which the no-argument constructor uses, fills
 * omitted values with Boolean false and new empty Titles. equals and hashCode compare all three
 * fields and handle nulls.
 */
package it.dalvara.windmanager.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WhereAreMyLinesTip implements Serializable {
    @Expose
    @SerializedName("enable")
    private Boolean enable;
    @Expose
    @SerializedName("title")
    private Title title;
    @Expose
    @SerializedName("message")
    private Title message;

    public WhereAreMyLinesTip() {
        // Mask 7 replaces all three nulls, so the result has enable false and two separate empty
        // Title instances.
        this(null, null, null, 7,null);
    }

    /**
     * Performs no null checks, so a caller may store null in any field.
     */
    public WhereAreMyLinesTip(Boolean enable, Title title, Title message) {
        this.enable = enable;
        this.title = title;
        this.message = message;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public WhereAreMyLinesTip(Boolean bool, Title title, Title title2, int i, DefaultConstructorMarker eVar) {
        this((i & 1) != 0 ? Boolean.valueOf(false) : bool, (i & 2) != 0 ? new Title(null, null, 3, null) : title,
                (i & 4) != 0 ? new Title(null, null, 3, null) : title2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WhereAreMyLinesTip) {
                WhereAreMyLinesTip whereAreMyLinesTip = (WhereAreMyLinesTip) obj;
                if (Intrinsics.areEqual(this.enable, whereAreMyLinesTip.enable) && Intrinsics.areEqual(this.title, whereAreMyLinesTip.title) && Intrinsics.areEqual(this.message, whereAreMyLinesTip.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean bool = this.enable;
        // i stays 0 when message is null, so that field adds nothing to the sum.
        int i = 0;
        int hashCode = (bool != null ? bool.hashCode() : 0) * 31;
        Title title = this.title;
        hashCode = (hashCode + (title != null ? title.hashCode() : 0)) * 31;
        Title title2 = this.message;
        if (title2 != null) {
            i = title2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "WhereAreMyLinesTip(enable=" + this.enable + ", title=" + this.title + ", message=" + this.message + ")";
    }
}
