/*
 * Gson-mapped record of a contract list plus several string fields initialized to "", so those
 * keys read as "" rather than null when missing from the JSON.
 */
package it.dalvara.windmanager.enrichment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OurNetwork {
    @SerializedName(value = "contracts")
    @Expose
    private List<LineListResponse> contracts;

    /**
     * Only contracts has an accessor; it stays null when the JSON has no contracts key, since it
     * has no initializer.
     */
    public List<LineListResponse> getContracts() {
        return contracts;
    }
    @SerializedName(value = "dbId")
    @Expose
    private String dbId = "";
    @SerializedName(value = "cfPiva")
    @Expose
    private String cfPiva = "";
    @SerializedName(value = "user")
    @Expose
    private String user = "";
    @SerializedName(value = "line")
    @Expose
    private String line = "";
    @SerializedName(value = "auth")
    @Expose
    private String auth = "";
    @SerializedName(value = "availableStacks")
    @Expose
    private String availableStacks = "";

    private String note = "";

}
