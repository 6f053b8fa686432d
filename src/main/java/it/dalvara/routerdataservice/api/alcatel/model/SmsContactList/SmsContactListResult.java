/*
 * One page of the SMS contact list reply: the page number, the total page count and the contacts.
 */
package it.dalvara.routerdataservice.api.alcatel.model.SmsContactList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SmsContactListResult implements Serializable {

    /**
     * Page and TotalPageCount are kept as sent; nothing here checks that the page lies within the
     * total or whether numbering starts at 0 or 1.
     */
    @SerializedName("Page")
    @Expose
    private int page;

    /**
     * Null rather than empty when the key is missing.
     */
    @SerializedName("SMSContactList")
    @Expose
    private List<SmsContact> smsContactList;

    @SerializedName("TotalPageCount")
    @Expose
    private int totalPageCount;


    public int getPage() {
        return page;
    }

    public List<SmsContact> getSmsContactList() {
        return smsContactList;
    }

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSmsContactList(List<SmsContact> smsContactList) {
        this.smsContactList = smsContactList;
    }

    public void setTotalPageCount(int totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

}
