/*
 * Holds a cmd value and a multi_data value as Strings, which Gson maps between the keys cmd and
 * multi_data and the fields cmd and multiData.
 */
package it.dalvara.routerdataservice.api.zte.model.jsonRequestResponse;

import com.google.gson.annotations.SerializedName;

public class JsonGenericRequest {

    @SerializedName("cmd" )
    private String cmd;

    @SerializedName("multi_data" )
    private String multiData;

    public String getCmd() {
        return cmd;
    }

    public String getMultiData() {
        return multiData;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setMultiData(String multiData) {
        this.multiData = multiData;
    }

    /**
     * Prints both fields under the label "ClassPojo", the same label JsonGenericResponse uses.
     */
    @Override
    public String toString() {
        return "ClassPojo [cmd='" + cmd + "', multiData='" + multiData + "']";
    }
}
