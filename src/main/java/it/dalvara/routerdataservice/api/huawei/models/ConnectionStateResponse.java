/*
 * Maps a traffic-statistics reply onto nine long fields: current and total connect time, upload
 * and download amounts, current rates and a showtraffic value. Elements are optional and unknown
 * ones are ignored, so missing values read as 0 and an extra element in the reply does no harm.
 * Getters and setters pass values through unchanged, and toString prints all nine fields without
 * the inherited code and message.
 */
package it.dalvara.routerdataservice.api.huawei.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class ConnectionStateResponse extends ResponseBase{
    @Element(name = "currentconnecttime", required = false)
    private long currentConnectTime;
    /**
     * Upload and download amounts are long, so counts beyond 2,147,483,647 still fit; for example
     * 5,000,000,000 would overflow an int but is stored here exactly.
     */
    @Element(name = "currentupload", required = false)
    private long currentUpload;
    @Element(name = "currentdownload", required = false)
    private long currentDownload;
    /**
     * Rates are stored just as the reply gives them; nothing here derives a rate from amounts and
     * times, so current and total figures are never cross-checked.
     */
    @Element(name = "currentdownloadrate", required = false)
    private long currentDownloadRate;
    @Element(name = "currentuploadrate", required = false)
    private long currentUploadRate;
    @Element(name = "totalupload", required = false)
    private long totalUpload;
    @Element(name = "totaldownload", required = false)
    private long totalDownload;
    @Element(name = "totalconnecttime", required = false)
    private long totalConnectTime;
    /**
     * showtraffic is read as a number like the rest, so it must be tested numerically, and an
     * absent element gives 0.
     */
    @Element(name = "showtraffic", required = false)
    private long showtraffic;

    public long getCurrentConnectTime() {
        return currentConnectTime;
    }

    public long getCurrentDownload() {
        return currentDownload;
    }

    public long getCurrentDownloadRate() {
        return currentDownloadRate;
    }

    public long getCurrentUpload() {
        return currentUpload;
    }

    public long getCurrentUploadRate() {
        return currentUploadRate;
    }

    public long getShowtraffic() {
        return showtraffic;
    }

    public long getTotalConnectTime() {
        return totalConnectTime;
    }

    public long getTotalDownload() {
        return totalDownload;
    }

    public long getTotalUpload() {
        return totalUpload;
    }

    public void setCurrentConnectTime(long currentConnectTime) {
        this.currentConnectTime = currentConnectTime;
    }

    public void setCurrentDownload(long currentDownload) {
        this.currentDownload = currentDownload;
    }

    public void setCurrentDownloadRate(long currentDownloadRate) {
        this.currentDownloadRate = currentDownloadRate;
    }

    public void setCurrentUpload(long currentUpload) {
        this.currentUpload = currentUpload;
    }

    public void setCurrentUploadRate(long currentUploadRate) {
        this.currentUploadRate = currentUploadRate;
    }

    public void setShowtraffic(long showtraffic) {
        this.showtraffic = showtraffic;
    }

    public void setTotalConnectTime(long totalConnectTime) {
        this.totalConnectTime = totalConnectTime;
    }

    public void setTotalDownload(long totalDownload) {
        this.totalDownload = totalDownload;
    }

    public void setTotalUpload(long totalUpload) {
        this.totalUpload = totalUpload;
    }

    /**
     * Lists the fields in declaration order with bare numbers, so a reply with no elements prints
     * ConnectionStateResponse{currentConnectTime=0, currentUpload=0, ...}.
     */
    @Override
    public String toString() {
        return "ConnectionStateResponse{" +
                "currentConnectTime=" + currentConnectTime +
                ", currentUpload=" + currentUpload +
                ", currentDownload=" + currentDownload +
                ", currentDownloadRate=" + currentDownloadRate +
                ", currentUploadRate=" + currentUploadRate +
                ", totalUpload=" + totalUpload +
                ", totalDownload=" + totalDownload +
                ", totalConnectTime=" + totalConnectTime +
                ", showtraffic=" + showtraffic +
                '}';
    }
}
