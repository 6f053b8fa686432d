package it.dalvara.routerdataservice.api.alcatel.model.SmsContactList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body for one page of the SMS contact list.
 */
public class SmsContactListParameters implements Serializable {

    @Expose
    @SerializedName("Page")
    private int page;

    public void setPage(int page) {
        this.page = page;
    }
}
