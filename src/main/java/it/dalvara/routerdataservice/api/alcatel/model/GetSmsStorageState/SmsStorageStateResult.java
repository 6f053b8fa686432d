/*
 * Holds the SMS storage counters from a reply's "result" object as plain ints, one for each
 * annotated JSON key. Nothing here checks how the counts relate to each other.
 */
package it.dalvara.routerdataservice.api.alcatel.model.GetSmsStorageState;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SmsStorageStateResult implements Serializable {

    /**
     * A key missing from the JSON leaves its counter at 0, the same as a real 0.
     */
    @SerializedName("LeftCount")
    @Expose
    private int leftCount;
    @SerializedName("MaxCount")
    @Expose
    private int maxCount;
    /**
     * The JSON key TUseCount maps to tUseCount, so its accessors are named gettUseCount and
     * settUseCount, with a lowercase t after get and set; callers must use those exact names.
     */
    @SerializedName("TUseCount")
    @Expose
    private int tUseCount;
    @SerializedName("UnreadReport")
    @Expose
    private int unreadReport;
    @SerializedName("UnreadSMSCount")
    @Expose
    private int unreadSMSCount;

    public int getLeftCount() {
        return leftCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getUnreadReport() {
        return unreadReport;
    }

    public int getUnreadSMSCount() {
        return unreadSMSCount;
    }

    /**
     * Reads the field filled from the TUseCount key.
     */
    public int gettUseCount() {
        return tUseCount;
    }

    public void setLeftCount(int leftCount) {
        this.leftCount = leftCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setUnreadReport(int unreadReport) {
        this.unreadReport = unreadReport;
    }

    public void setUnreadSMSCount(int unreadSMSCount) {
        this.unreadSMSCount = unreadSMSCount;
    }

    public void settUseCount(int tUseCount) {
        this.tUseCount = tUseCount;
    }
}
