/*
 * Stores one text in English and Italian, read from the JSON keys EN and IT. It is Serializable,
 * so it can be carried inside other serialized objects. The other config classes use it wherever
 * they need bilingual text. The full constructor requires both texts to be non-null, and the
 * masked constructor gives omitted ones an empty string.
 */
package it.dalvara.windmanager.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Title implements Serializable {
    @Expose
    @SerializedName("EN")
    private String english;
    @Expose
    @SerializedName("IT")
    private String italian;

    public Title() {
        // Mask 3 defaults both arguments, so the nulls become empty strings before the non-null
        // checks run.
        this(null, null, 3,null);
    }

    public Title(String english, String italian) {
        // The names passed here, en and it, appear in the exception message when a value is null.
        Intrinsics.checkParameterIsNotNull(english, "en");
        Intrinsics.checkParameterIsNotNull(italian, "it");
        this.english = english;
        this.italian = italian;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public Title(String str, String str2, int i, DefaultConstructorMarker eVar) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Title) {
                Title title = (Title) obj;
                if (Intrinsics.areEqual((Object) this.english, (Object) title.english) && Intrinsics.areEqual((Object) this.italian, (Object) title.italian)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.english;
        // The English hash is multiplied by 31 and the Italian hash is added; a null text counts
        // as 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.italian;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Title(en=" + this.english + ", it=" + this.italian + ")";
    }
}
