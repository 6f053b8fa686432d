/*
 * Request parameters for fetching one page of messages for a contact, written by Gson under the
 * keys ContactId and Page. Both are primitive ints, so an unset value is sent as 0 rather than
 * left out.
 */
package it.dalvara.routerdataservice.api.alcatel.model.SmsContentList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SmsContentListParameters implements Serializable {

    @Expose
    @SerializedName("ContactId")
    private int contactId;

    @Expose
    @SerializedName("Page")
    private int page;

    public int getContactId() {
        return contactId;
    }

    public int getPage() {
        return page;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
