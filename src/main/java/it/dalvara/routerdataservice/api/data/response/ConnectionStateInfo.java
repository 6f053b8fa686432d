/*
 * Carries download, upload and time counters as longs through plain accessors, with no derivation
 * or checks; each is 0 until set, and the empty constructor lets it be filled field by field.
 */
package it.dalvara.routerdataservice.api.data.response;

import java.io.Serializable;

public class ConnectionStateInfo implements Serializable {

    private long download;
    private long upload;
    private long time;

    public ConnectionStateInfo() {

    }

    public long getDownload() {
        return download;
    }

    public long getTime() {
        return time;
    }

    public long getUpload() {
        return upload;
    }

    public void setDownload(long download) {
        this.download = download;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUpload(long upload) {
        this.upload = upload;
    }

    @Override
    public String toString() {
        // Numbers appear quoted in this text, e.g. a download of 1024 prints as download='1024'.
        return "ConnectionStateInfo{" +
                "download='" + download + '\'' +
                ", upload='" + upload + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

}
