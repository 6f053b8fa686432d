/*
 * Holds a device's name, software version, an update flag, msisdn and USIM operator name, filled
 * through setters after the empty constructor; nothing validates or links the values, and the
 * strings stay null until set.
 */
package it.dalvara.routerdataservice.api.data.response;

import java.io.Serializable;

public class DeviceInfo implements Serializable {

    private String name;
    private String softwareVersion;
    private boolean softwareToUpdate;
    private String msisdn;
    private String UsimMobileOperator;

    public DeviceInfo() {

    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    /**
     * A boolean getter named with get rather than is; JavaBeans introspection accepts either form
     * for a boolean property, so this still exposes softwareToUpdate.
     */
    public boolean getSoftwareToUpdate() {
        return softwareToUpdate;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getUsimMobileOperator() {
        return UsimMobileOperator;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSoftwareToUpdate(boolean softwareToUpdate) {
        this.softwareToUpdate = softwareToUpdate;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    /**
     * The field name starts with a capital, so the assignment needs no this: the parameter differs
     * in case and does not shadow the field.
     */
    public void setUsimMobileOperator(String usimMobileOperator) {
        UsimMobileOperator = usimMobileOperator;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "name='" + name + '\'' +
                ", softwareVersion='" + softwareVersion + '\'' +
                ", softwareToUpdate=" + softwareToUpdate +
                ", msisdn=" + msisdn +
                ", UsimMobileOperator=" + UsimMobileOperator +
                '}';
    }

}
