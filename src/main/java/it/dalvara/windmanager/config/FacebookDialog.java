/*
 * Describes a dialog with an enabled flag and two bilingual Title values, read from the JSON keys
 * title and imageUrl. The full constructor rejects null Titles. The masked constructor puts a new
 * empty Title in place of any omitted one, so objects built through these constructors start with
 * non-null Titles. Equality and hashing compare all three fields, and the Titles are compared by
 * value.
 */
package it.dalvara.windmanager.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FacebookDialog {
    @Expose
    @SerializedName("enabled")
    private boolean enabled;
    @Expose
    @SerializedName("title")
    private Title title;
    /**
     * Gson fills this from the JSON key imageUrl, although the field is named url, and toString
     * labels it url.
     */
    @Expose
    @SerializedName("imageUrl")
    private Title url;

    public FacebookDialog() {
        // Mask 7 makes all three arguments defaults, so the nulls passed here become false and two
        // new empty Titles before the null checks run.
        this(false, null, null, 7,null);
    }

    public FacebookDialog(boolean enabled, Title title, Title url) {
        // Throws at once when either Title is null, so callers that want defaults must go through
        // the masked constructor.
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.enabled = enabled;
        this.title = title;
        this.url = url;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public FacebookDialog(boolean z, Title title, Title title2, int i, DefaultConstructorMarker eVar) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? new Title(null, null, 3, null) : title,
                (i & 4) != 0 ? new Title(null, null, 3, null) : title2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FacebookDialog) {
                FacebookDialog facebookDialog = (FacebookDialog) obj;
                if (this.enabled == facebookDialog.enabled && Intrinsics.areEqual(this.title, facebookDialog.title) && Intrinsics.areEqual(this.url, facebookDialog.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null Title adds 0 instead of throwing, and a 31 multiplier separates each step of
        // enabled, title and url.
        int i2 = (this.enabled ? 1 : 0) * 31;
        Title title = this.title;
        i2 = (i2 + (title != null ? title.hashCode() : 0)) * 31;
        Title title2 = this.url;
        return i2 + (title2 != null ? title2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FacebookDialog(isEnable=" + this.enabled + ", title=" + this.title + ", url=" + this.url + ")";
    }
}
