/*
 * Holds an enabled flag and two bilingual Titles from the JSON keys title and imageUrl; the second
 * is kept in a field named url. The full constructor throws on a null Title. The masked
 * constructor puts a new empty Title in place of any omitted one, so the no-argument constructor
 * gives a disabled instance with empty texts. equals and hashCode combine all three fields.
 */
package it.dalvara.windmanager.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Winday {
    @Expose
    @SerializedName("enabled")
    private boolean enabled;
    @Expose
    @SerializedName("title")
    private Title title;
    @Expose
    @SerializedName("imageUrl")
    private Title url;

    public Winday() {
        // Mask 7 defaults every argument, turning the two nulls into empty Titles so the null
        // checks pass.
        this(false, null, null, 7,null);
    }

    public Winday(boolean enabled, Title title, Title url) {
        // Both Titles are required here; to get empty defaults instead, pass a mask to the other
        // constructor.
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.enabled = enabled;
        this.title = title;
        this.url = url;
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public Winday(boolean z, Title title, Title title2, int i, DefaultConstructorMarker eVar) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? new Title(null, null, 3, null) : title,
                (i & 4) != 0 ? new Title(null, null, 3, null) : title2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Winday) {
                Winday winday = (Winday) obj;
                if (this.enabled == winday.enabled && Intrinsics.areEqual(this.title, winday.title) && Intrinsics.areEqual(this.url, winday.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Counts enabled as 0 or 1, then adds each Title's hash, or 0 if it is null, with a
        // multiply by 31 between steps.
        int i2 = (this.enabled ? 1 : 0) * 31;
        Title title = this.title;
        i2 = (i2 + (title != null ? title.hashCode() : 0)) * 31;
        Title title2 = this.url;
        return i2 + (title2 != null ? title2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels enabled as isEnable, which differs from both the field and the JSON key.
        return "Winday(isEnable=" + this.enabled + ", title=" + this.title + ", url=" + this.url + ")";
    }
}
