/*
 * Carries one page of a contact's message list: ContactId and Page under the same keys as
 * SmsContentListParameters, the contact's phone numbers, the messages as SmsContent objects, and
 * TotalPageCount for paging. Gson builds the nested SmsContent objects from the list's generic
 * type, so the element class must keep a usable no-argument constructor.
 */
package it.dalvara.routerdataservice.api.alcatel.model.SmsContentList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SmsContentListResult implements Serializable {

    @Expose
    @SerializedName("ContactId")
    private int contactId;

    @Expose
    @SerializedName("Page")
    private int page;

    /**
     * PhoneNumber is a JSON array, read into a list of strings; a missing key leaves the list null
     * rather than empty.
     */
    @Expose
    @SerializedName("PhoneNumber")
    private List<String> phoneNumber;

    /**
     * Null, not empty, when the key is absent, so iterating without a check can throw
     * NullPointerException.
     */
    @Expose
    @SerializedName("SMSContentList")
    private List<SmsContent> smsContentList;

    @Expose
    @SerializedName("TotalPageCount")
    private int totalPageCount;

    public int getContactId() {
        return contactId;
    }

    public int getPage() {
        return page;
    }

    public List<String> getPhoneNumber() {
        return phoneNumber;
    }

    public List<SmsContent> getSmsContentList() {
        return smsContentList;
    }

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through this object.
     */
    public void setPhoneNumber(List<String> phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSmsContentList(List<SmsContent> smsContentList) {
        this.smsContentList = smsContentList;
    }

    public void setTotalPageCount(int totalPageCount) {
        this.totalPageCount = totalPageCount;
    }
}
