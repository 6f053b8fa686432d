/*
 * Serializable holder for one list entry: priority, description, code, address, last update time
 * and a list of usage records. Java serialization writes every non-transient field, so the devices
 * list and each DataUsageRecord in it must also be serializable.
 */
package it.h3g.webfamily.items;

import it.h3g.webfamily.model.usage.DataUsageRecord;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ListItemData implements Serializable {

    private int priority;
    private String description;
    private String code;
    private String address;
    private Date lastUpdated;
    /**
     * setDevices stores the caller's list reference as given. Changes the caller makes to that
     * list later show here.
     */
    private List<DataUsageRecord> devices;

    public String getDescription() {
        return description;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setDevices(List<DataUsageRecord> devices) {
        this.devices = devices;
    }

    public String getCode() {
        return code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<DataUsageRecord> getDevices() {
        return devices;
    }
}
