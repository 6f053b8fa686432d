/*
 * Holds one advertising banner parsed by Gson (image address, link, campaign) plus a local
 * displayed flag, and carries it across Android parcels. writeToParcel and the Parcel constructor
 * must use the same field order: three strings, then one byte for the flag.
 */
package it.h3g.webfamily.services.apps.advertising;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvertisingBanner implements Parcelable {

    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("campaign")
    @Expose
    private String campaign;

    boolean displayed;

    protected AdvertisingBanner(Parcel in) {
        imageUrl = in.readString();
        link = in.readString();
        campaign = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        displayed = in.readByte() != 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setDisplayed(boolean displayed) {
        this.displayed = displayed;
    }

    public String getLink() {
        return link;
    }

    public String getCampaign() {
        return campaign;
    }

    public boolean isDisplayed() {
        return displayed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(imageUrl);
        parcel.writeString(link);
        parcel.writeString(campaign);
        // The flag is stored as byte 1 for true and 0 for false, and the constructor reads it back
        // the same way.
        parcel.writeByte((byte) (displayed ? 1 : 0));
    }

    public static final Parcelable.Creator<AdvertisingBanner> CREATOR = new Parcelable.Creator<AdvertisingBanner>() {
        public AdvertisingBanner createFromParcel(Parcel in) {
            return new AdvertisingBanner(in);
        }

        public AdvertisingBanner[] newArray(int size) {
            return new AdvertisingBanner[size];
        }
    };
}
