/*
 * Wraps the single banner returned by the advertising endpoint, so that Gson can parse it and
 * AdvertisingLoader can put it in a Bundle as a Parcelable. The banner is written as a nested
 * parcelable with the same flags that were passed in.
 */
package it.h3g.webfamily.services.apps.advertising;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvertisingResponse implements Parcelable {

    @SerializedName("banner")
    @Expose
    private AdvertisingBanner banner;

    protected AdvertisingResponse(Parcel in) {
        // AdvertisingBanner's class loader is passed so that its CREATOR can be found while
        // unparcelling the nested banner.
        banner = in.readParcelable(AdvertisingBanner.class.getClassLoader());
    }

    public AdvertisingBanner getBanner() {
        return banner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(getBanner(), i);
    }

    public static final Parcelable.Creator<AdvertisingResponse> CREATOR = new Parcelable.Creator<AdvertisingResponse>() {
        public AdvertisingResponse createFromParcel(Parcel in) {
            return new AdvertisingResponse(in);
        }

        public AdvertisingResponse[] newArray(int size) {
            return new AdvertisingResponse[size];
        }
    };
}
