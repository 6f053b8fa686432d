/*
 * Holds an enabled flag and two Title values, title and imageUrl, for one Gson-mapped
 * configuration block, with equals and hashCode over all three. Construction runs through the mask
 * constructor, which swaps in defaults for flagged arguments and then hands off to the checking
 * constructor. As a result, every constructed instance starts with a non-null title and imageUrl.
 */
package it.dalvara.windmanager.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * imageUrl is a Title, the same type as title, not a UrlConfig as in ActiveSim.
 */
public final class BannerOffers {

    @SerializedName("enabled")
    @Expose
    private boolean enabled;

    @SerializedName("title")
    @Expose
    private Title title;

    @SerializedName("imageUrl")
    @Expose
    private Title imageUrl;

    public BannerOffers() {
        // Mask 7 gives enabled false and two separate default Title objects built with mask
        // 3, one for title and one for imageUrl.
        this(false, null, null, 7, null);
    }

    /**
     * Throws from Intrinsics when title or imageUrl is null, before any field is set.
     */
    public BannerOffers(boolean enabled, Title title, Title imageUrl) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(imageUrl, "url");
        this.enabled = enabled;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    // Arguments whose bit is set in mask take their default value
    public BannerOffers(boolean enabled, Title title, Title imageUrl, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 keeps the caller's enabled and title but replaces imageUrl with a new
        // default Title, so a null imageUrl gets through only when its bit is set.
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? new Title(null, null, 3, null) : title,
                (mask & 4) != 0 ? new Title(null, null, 3, null) : imageUrl);
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof BannerOffers) {
                BannerOffers other = (BannerOffers)object;
                if (!(this.enabled == other.enabled) || !Intrinsics.areEqual(this.title, other.title) || !Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        int enabledHash = this.enabled ? 1 : 0;

        Title titleValue = this.title;
        int titleHash = titleValue != null ? titleValue.hashCode() : 0;
        Title imageUrlValue = this.imageUrl;
        int imageUrlHash;
        if (imageUrlValue != null) {
            imageUrlHash = imageUrlValue.hashCode();
        } else {
            imageUrlHash = 0;
        }
        // For enabled false, titleHash 5 and imageUrlHash 0 the result is (0*31+5)*31+0 = 155; a
        // null Title, possible after Gson writes a JSON null, counts as 0.
        return (((enabledHash*31 + titleHash)*31 + imageUrlHash));
    }

    public String toString() {
        return "BannerOffers(isEnable=" + this.enabled + ", title=" + this.title + ", url=" + this.imageUrl + ")";
    }
}
