/*
 * Gson-mapped record for one data allowance. Every field carries @Expose, and its JSON key comes
 * from @SerializedName rather than from the Java field name, so changing an annotation changes the
 * expected JSON. UsageSnapshot.toSummary also builds these records by hand, filling in the
 * amounts, labels, dates, description and unlimited flag.
 */
package it.h3g.webfamily.model.usage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataUsageRecord implements Serializable {

    @Expose
    @SerializedName("shortdescription")
    private String shortDescription;

    @Expose
    @SerializedName("labelFuUtilizzata")
    private String usedLabel;

    @Expose
    @SerializedName("payUnitNumber")
    private int payUnitCount;

    /**
     * toSummary puts the same renewal threshold string into both endDate and duration.
     */
    @Expose
    @SerializedName("endDate")
    private String endDate;

    /**
     * toSummary computes this as total minus available. For example, 1000 total with 250 available
     * gives 750 used, and initialAmount is 1000.
     */
    @Expose
    @SerializedName("usedAmount")
    private double usedAmount;

    @Expose
    @SerializedName("labelFuTotale")
    private String totalLabel;

    @Expose
    @SerializedName("initialAmount")
    private double initialAmount;

    @Expose
    @SerializedName("fuUnlimited")
    private boolean unlimited;

    /**
     * percentage, payUnit, payUnitCount and descriptionDetail have no setters. A record built by
     * toSummary keeps their defaults: 0, false, 0 and null.
     */
    @Expose
    @SerializedName("percentageAmount")
    private int percentage;

    @Expose
    @SerializedName("durata")
    private String duration;

    @Expose
    @SerializedName("descriptionDetail")
    private String descriptionDetail;

    @Expose
    @SerializedName("payUnit")
    private boolean payUnit;


    public String getUsedLabel() {
        return usedLabel;
    }

    public void setUsedAmount(double usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }

    public int getPayUnitCount() {
        return payUnitCount;
    }

    public void setInitialAmount(double initialAmount) {
        this.initialAmount = initialAmount;
    }

    public void setUsedLabel(String usedLabel) {
        this.usedLabel = usedLabel;
    }

    public double getUsedAmount() {
        return usedAmount;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTotalLabel() {
        return totalLabel;
    }

    public void setTotalLabel(String totalLabel) {
        this.totalLabel = totalLabel;
    }

    public double getInitialAmount() {
        return initialAmount;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isUnlimited() {
        return unlimited;
    }

    public int getPercentage() {
        return percentage;
    }

    public String getDuration() {
        return duration;
    }

    public String getDescriptionDetail() {
        // Falls back to a fixed Italian text when the detail is null or empty, so this getter
        // never returns null or an empty string.
        return descriptionDetail != null && !descriptionDetail.isEmpty() ?
                descriptionDetail :  "Le sessioni di traffico dati iniziate prima delle 23.59 e concluse dopo le 00.00 del giorno di rinnovo della soglia erodono la soglia dati valida quando la sessione è iniziata. All'apertura di ogni sessione internet, il sistema scala anticipatamente dalla soglia dati una quantità minima di MB. Al termine della sessione, la soglia dati disponibile viene riallineata al consumo effettivo.";
    }

    public boolean isPayUnit() {
        return payUnit;
    }
}
