/*
 * Holds one option record annotated for Gson, with each @Expose field bound to the JSON key in its
 * @SerializedName and with Price, PayUnit and other model objects nested inside. The full
 * constructor assigns every field. The no-arg constructor delegates to it with empty strings,
 * fresh empty lists, FALSE flags and a few nulls, and Gson, which uses that constructor, keeps
 * these values for keys absent from the JSON. Transient fields are skipped by both Gson and Java
 * serialization. equals, hashCode and toString walk the same fields in the same order, so a new
 * field belongs in the constructor and in all three.
 */
package it.dalvara.windmanager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.windmanager.action.ActionLink;
import it.dalvara.windmanager.family.shared.SharedDataFamilyInfo;
import it.dalvara.windmanager.model.refill.AutoRefillSettings;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Option implements Serializable {

    /**
     * Built once at class load through Companion's public constructor, which ignores its null
     * marker argument; Companion itself holds no state and no methods.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Any List field may hold null. The no-arg constructor gives six of them a fresh empty
     * ArrayList, but offerDetailTre and categoryIds default to null, and the full constructor
     * stores whatever it receives; equals, hashCode and toString all handle null.
     */
    @Expose
    @SerializedName("parameters")
    private List<String> parameters;

    @Expose
    @SerializedName("flagAnagMin")
    private String flagAnagMin;

    @Expose
    @SerializedName("family")
    private SharedDataFamilyInfo family;

    @Expose
    @SerializedName("actionLinks")
    private List<ActionLink> actionLinks;

    @Expose
    @SerializedName("insightDescription")
    private String insightDescription;

    @Expose
    @SerializedName("insights")
    private List<DataInsight> insights;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("itemUUID")
    private String itemUUID;

    @Expose
    @SerializedName("pinfCode")
    private String pinfCode;

    @Expose
    @SerializedName("popzCode")
    private String popzCode;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("absoluteUrl")
    private String absoluteUrl;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("activationDate")
    private String activationDate;

    @Expose
    @SerializedName("deactivationDate")
    private String deactivationDate;

    @Expose
    @SerializedName("renewalDate")
    private String renewalDate;

    @Expose
    @SerializedName("renewalDateTre")
    private String renewalDateTre;

    @Expose
    @SerializedName("renewalDateThresholdTre")
    private String renewalDateThresholdTre;

    /**
     * Nested Price object. It is null in the no-arg default and is compared and hashed through
     * Price's own equals and hashCode.
     */
    @Expose
    @SerializedName("priceOption")
    private Price priceOption;

    @Expose
    @SerializedName("channels")
    private List<String> channels;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("chargeMode")
    private String chargeMode;

    @Expose
    @SerializedName("tokenValue")
    private List<String> tokenValue;

    @Expose
    @SerializedName("master")
    private String master;

    @Expose
    @SerializedName("peso")
    private String peso;

    @Expose
    @SerializedName("costo")
    private String costo;

    @Expose
    @SerializedName("discountPrice")
    private String discountPrice;

    /**
     * Transient, so it is never read from or written to JSON or a Java serialization stream. Its
     * value comes only from a constructor, and it is null after Java deserialization, because
     * transient fields are left unset there. It still takes part in equals and hashCode.
     */
    private transient String deadlineRicaricaSpecial;

    @Expose
    @SerializedName("productParameters")
    private List<Object> productParameters;

    /**
     * Nested PayUnit, null in the no-arg default; equality and hashing go through PayUnit's own
     * methods.
     */
    @Expose
    @SerializedName("payUnit")
    private PayUnit payUnit;

    @Expose
    @SerializedName("offerDetailTre")
    private List<Object> offerDetailTre;

    /**
     * These five transient Boolean flags default to FALSE in the no-arg constructor. Because they
     * are boxed they can still be null, either when the full constructor receives null or after
     * Java deserialization.
     */
    private transient Boolean isRicaricaSpecial;

    private transient Boolean isPrezzoReal;

    private transient Boolean smsAbuser;

    private transient Boolean isScontoSmartphone;

    private transient Boolean dataAbuser;

    /**
     * The Java name differs from the JSON key, and Gson reads and writes this field under
     * gigaBank. The field can be renamed without changing the JSON as long as the annotation
     * stays.
     */
    @Expose
    @SerializedName("gigaBank")
    private GigaBank gigabank;

    @Expose
    @SerializedName("treAlwaysOn")
    private AutoRefillSettings treAlwaysOn;

    @Expose
    @SerializedName("treOptionType")
    private String treOptionType;

    @Expose
    @SerializedName("classification")
    private String classification;

    /**
     * Primitive, so it cannot be null: a missing key leaves the no-arg default false. equals
     * compares it with == and hashCode maps it to 1 or 0.
     */
    @Expose
    @SerializedName("zeroCredit")
    private boolean zeroCredit;

    @Expose
    @SerializedName("commercialStatus")
    private String commercialStatus;

    @Expose
    @SerializedName("insightsExpiryDate")
    private String insightsExpiryDate;

    @Expose
    @SerializedName("categoryIds")
    private List<String> categoryIds;

    /**
     * Stores each argument as given, with no null checks and no copies, so callers keep sharing
     * any list they pass in. Two parameters are named differently from their fields:
     * optionInsights fills insights and channelsValue fills channels. The 44 parameters are
     * positional, so the no-arg constructor's argument list must match this order exactly.
     */
    public Option(List<String> parameters,
                  String flagAnagMin,
                  SharedDataFamilyInfo family,
                  List<ActionLink> actionLinks,
                  String insightDescription,
                  List<DataInsight> optionInsights,
                  String code,
                  String itemUUID,
                  String pinfCode,
                  String popzCode,
                  String name,
                  String absoluteUrl,
                  String status,
                  String activationDate,
                  String deactivationDate,
                  String renewalDate,
                  String renewalDateTre,
                  String renewalDateThresholdTre,
                  Price priceOption,
                  List<String> channelsValue,
                  String type,
                  String chargeMode,
                  List<String> tokenValue,
                  String master,
                  String peso,
                  String costo,
                  String discountPrice,
                  String deadlineRicaricaSpecial,
                  List<Object> productParameters,
                  PayUnit payUnit,
                  List<Object> offerDetailTre,
                  Boolean isRicaricaSpecial,
                  Boolean isPrezzoReal,
                  Boolean smsAbuser,
                  Boolean isScontoSmartphone,
                  Boolean dataAbuser,
                  GigaBank gigabank,
                  AutoRefillSettings treAlwaysOn,
                  String treOptionType,
                  String classification,
                  boolean zeroCredit,
                  String commercialStatus,
                  String insightsExpiryDate,
                  List<String> categoryIds) {
        this.parameters = parameters;
        this.flagAnagMin = flagAnagMin;
        this.family = family;
        this.actionLinks = actionLinks;
        this.insightDescription = insightDescription;
        this.insights = optionInsights;
        this.code = code;
        this.itemUUID = itemUUID;
        this.pinfCode = pinfCode;
        this.popzCode = popzCode;
        this.name = name;
        this.absoluteUrl = absoluteUrl;
        this.status = status;
        this.activationDate = activationDate;
        this.deactivationDate = deactivationDate;
        this.renewalDate = renewalDate;
        this.renewalDateTre = renewalDateTre;
        this.renewalDateThresholdTre = renewalDateThresholdTre;
        this.priceOption = priceOption;
        this.channels = channelsValue;
        this.type = type;
        this.chargeMode = chargeMode;
        this.tokenValue = tokenValue;
        this.master = master;
        this.peso = peso;
        this.costo = costo;
        this.discountPrice = discountPrice;
        this.deadlineRicaricaSpecial = deadlineRicaricaSpecial;
        this.productParameters = productParameters;
        this.payUnit = payUnit;
        this.offerDetailTre = offerDetailTre;
        this.isRicaricaSpecial = isRicaricaSpecial;
        this.isPrezzoReal = isPrezzoReal;
        this.smsAbuser = smsAbuser;
        this.isScontoSmartphone = isScontoSmartphone;
        this.dataAbuser = dataAbuser;
        this.gigabank = gigabank;
        this.treAlwaysOn = treAlwaysOn;
        this.treOptionType = treOptionType;
        this.classification = classification;
        this.zeroCredit = zeroCredit;
        this.commercialStatus = commercialStatus;
        this.insightsExpiryDate = insightsExpiryDate;
        this.categoryIds = categoryIds;
    }


    public Option() {
        // Arguments map by position onto the full constructor. Nine slots are null here: family,
        // status, priceOption, payUnit, offerDetailTre, gigabank, treAlwaysOn, commercialStatus
        // and categoryIds. Each of the six ArrayList slots gets its own new instance, so default
        // objects never share a list. Strings default to empty, the five transient flags to FALSE
        // and zeroCredit to false.
        this(new ArrayList<>(), "", null, new ArrayList<>(), "", new ArrayList<>(), "", "", "", "", "", "", null, "", "", "", "", "", null, new ArrayList<>(), "", "", new ArrayList<>(), "", "", "", "", "", new ArrayList<>(), null, null, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null, null, "", "", false, null, "", null);
    }

    public String getInsightDescription() {
        return this.insightDescription;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this Option and its equals
     * and hashCode results.
     */
    public List<DataInsight> getInsights() {
        return this.insights;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }


    /**
     * Compares field by field with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals on the first value. Lists therefore compare element by element in
     * order, and nested Price and PayUnit values use their own equals. The && chain stops at the
     * first field that differs.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so this test accepts only Option instances and keeps equality
        // symmetric; null also fails it.
        if (!(other instanceof Option)) return false;
        Option option = (Option) other;
        // Transient fields are compared too, so two options built from identical JSON can still
        // differ if those fields were set differently afterwards.
        return Intrinsics.areEqual(this.parameters, option.parameters) &&
                Intrinsics.areEqual(this.flagAnagMin, option.flagAnagMin) &&
                Intrinsics.areEqual(this.family, option.family) &&
                Intrinsics.areEqual(this.actionLinks, option.actionLinks) &&
                Intrinsics.areEqual(this.insightDescription, option.insightDescription) &&
                Intrinsics.areEqual(this.insights, option.insights) &&
                Intrinsics.areEqual(this.code, option.code) &&
                Intrinsics.areEqual(this.itemUUID, option.itemUUID) &&
                Intrinsics.areEqual(this.pinfCode, option.pinfCode) &&
                Intrinsics.areEqual(this.popzCode, option.popzCode) &&
                Intrinsics.areEqual(this.name, option.name) &&
                Intrinsics.areEqual(this.absoluteUrl, option.absoluteUrl) &&
                Intrinsics.areEqual(this.status, option.status) &&
                Intrinsics.areEqual(this.activationDate, option.activationDate) &&
                Intrinsics.areEqual(this.deactivationDate, option.deactivationDate) &&
                Intrinsics.areEqual(this.renewalDate, option.renewalDate) &&
                Intrinsics.areEqual(this.renewalDateTre, option.renewalDateTre) &&
                Intrinsics.areEqual(this.renewalDateThresholdTre, option.renewalDateThresholdTre) &&
                Intrinsics.areEqual(this.priceOption, option.priceOption) &&
                Intrinsics.areEqual(this.channels, option.channels) &&
                Intrinsics.areEqual(this.type, option.type) &&
                Intrinsics.areEqual(this.chargeMode, option.chargeMode) &&
                Intrinsics.areEqual(this.tokenValue, option.tokenValue) &&
                Intrinsics.areEqual(this.master, option.master) &&
                Intrinsics.areEqual(this.peso, option.peso) &&
                Intrinsics.areEqual(this.costo, option.costo) &&
                Intrinsics.areEqual(this.discountPrice, option.discountPrice) &&
                Intrinsics.areEqual(this.deadlineRicaricaSpecial, option.deadlineRicaricaSpecial) &&
                Intrinsics.areEqual(this.productParameters, option.productParameters) &&
                Intrinsics.areEqual(this.payUnit, option.payUnit) &&
                Intrinsics.areEqual(this.offerDetailTre, option.offerDetailTre) &&
                Intrinsics.areEqual(this.isRicaricaSpecial, option.isRicaricaSpecial) &&
                Intrinsics.areEqual(this.isPrezzoReal, option.isPrezzoReal) &&
                Intrinsics.areEqual(this.smsAbuser, option.smsAbuser) &&
                Intrinsics.areEqual(this.isScontoSmartphone, option.isScontoSmartphone) &&
                Intrinsics.areEqual(this.dataAbuser, option.dataAbuser) &&
                Intrinsics.areEqual(this.gigabank, option.gigabank) &&
                Intrinsics.areEqual(this.treAlwaysOn, option.treAlwaysOn) &&
                Intrinsics.areEqual(this.treOptionType, option.treOptionType) &&
                Intrinsics.areEqual(this.classification, option.classification) &&
                this.zeroCredit == option.zeroCredit &&
                Intrinsics.areEqual(this.commercialStatus, option.commercialStatus) &&
                Intrinsics.areEqual(this.insightsExpiryDate, option.insightsExpiryDate) &&
                Intrinsics.areEqual(this.categoryIds, option.categoryIds);
    }

    /**
     * Combines the same fields as equals, in declaration order, as result * 31 + h, with 0 for a
     * null field, so equal options always hash alike; int overflow simply wraps. If, for example,
     * only the first two fields were counted and both were empty, an empty list hashes to 1 and an
     * empty string to 0, giving 1 * 31 + 0 = 31.
     */
    @Override
    public int hashCode() {
        // Seeds with the first field's hash instead of a constant, so an option whose every field
        // is null or hashes to 0 yields 0.
        int result = this.parameters != null ? this.parameters.hashCode() : 0;
        result = result * 31 + (this.flagAnagMin != null ? this.flagAnagMin.hashCode() : 0);
        result = result * 31 + (this.family != null ? this.family.hashCode() : 0);
        result = result * 31 + (this.actionLinks != null ? this.actionLinks.hashCode() : 0);
        result = result * 31 + (this.insightDescription != null ? this.insightDescription.hashCode() : 0);
        result = result * 31 + (this.insights != null ? this.insights.hashCode() : 0);
        result = result * 31 + (this.code != null ? this.code.hashCode() : 0);
        result = result * 31 + (this.itemUUID != null ? this.itemUUID.hashCode() : 0);
        result = result * 31 + (this.pinfCode != null ? this.pinfCode.hashCode() : 0);
        result = result * 31 + (this.popzCode != null ? this.popzCode.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.absoluteUrl != null ? this.absoluteUrl.hashCode() : 0);
        result = result * 31 + (this.status != null ? this.status.hashCode() : 0);
        result = result * 31 + (this.activationDate != null ? this.activationDate.hashCode() : 0);
        result = result * 31 + (this.deactivationDate != null ? this.deactivationDate.hashCode() : 0);
        result = result * 31 + (this.renewalDate != null ? this.renewalDate.hashCode() : 0);
        result = result * 31 + (this.renewalDateTre != null ? this.renewalDateTre.hashCode() : 0);
        result = result * 31 + (this.renewalDateThresholdTre != null ? this.renewalDateThresholdTre.hashCode() : 0);
        result = result * 31 + (this.priceOption != null ? this.priceOption.hashCode() : 0);
        result = result * 31 + (this.channels != null ? this.channels.hashCode() : 0);
        result = result * 31 + (this.type != null ? this.type.hashCode() : 0);
        result = result * 31 + (this.chargeMode != null ? this.chargeMode.hashCode() : 0);
        result = result * 31 + (this.tokenValue != null ? this.tokenValue.hashCode() : 0);
        result = result * 31 + (this.master != null ? this.master.hashCode() : 0);
        result = result * 31 + (this.peso != null ? this.peso.hashCode() : 0);
        result = result * 31 + (this.costo != null ? this.costo.hashCode() : 0);
        result = result * 31 + (this.discountPrice != null ? this.discountPrice.hashCode() : 0);
        result = result * 31 + (this.deadlineRicaricaSpecial != null ? this.deadlineRicaricaSpecial.hashCode() : 0);
        result = result * 31 + (this.productParameters != null ? this.productParameters.hashCode() : 0);
        result = result * 31 + (this.payUnit != null ? this.payUnit.hashCode() : 0);
        result = result * 31 + (this.offerDetailTre != null ? this.offerDetailTre.hashCode() : 0);
        result = result * 31 + (this.isRicaricaSpecial != null ? this.isRicaricaSpecial.hashCode() : 0);
        result = result * 31 + (this.isPrezzoReal != null ? this.isPrezzoReal.hashCode() : 0);
        result = result * 31 + (this.smsAbuser != null ? this.smsAbuser.hashCode() : 0);
        result = result * 31 + (this.isScontoSmartphone != null ? this.isScontoSmartphone.hashCode() : 0);
        result = result * 31 + (this.dataAbuser != null ? this.dataAbuser.hashCode() : 0);
        result = result * 31 + (this.gigabank != null ? this.gigabank.hashCode() : 0);
        result = result * 31 + (this.treAlwaysOn != null ? this.treAlwaysOn.hashCode() : 0);
        result = result * 31 + (this.treOptionType != null ? this.treOptionType.hashCode() : 0);
        result = result * 31 + (this.classification != null ? this.classification.hashCode() : 0);
        // The primitive flag contributes 1 for true and 0 for false, while the boxed flags above
        // use Boolean.hashCode (1231 or 1237).
        result = result * 31 + (this.zeroCredit ? 1 : 0);
        result = result * 31 + (this.commercialStatus != null ? this.commercialStatus.hashCode() : 0);
        result = result * 31 + (this.insightsExpiryDate != null ? this.insightsExpiryDate.hashCode() : 0);
        result = result * 31 + (this.categoryIds != null ? this.categoryIds.hashCode() : 0);
        return result;
    }

    /**
     * Prints every field, null values as the text null and lists through their own toString, so
     * the output can be long.
     */
    @Override
    public String toString() {
        // Several labels differ from the field names (optionInsights, statusValue, channelsValue,
        // classificationValue, commercialStatusValue), so logs must be searched by these labels.
        return "Option(" +
                "parameters=" + this.parameters +
                ", flagAnagMin=" + this.flagAnagMin +
                ", family=" + this.family +
                ", actionLinks=" + this.actionLinks +
                ", insightDescription=" + this.insightDescription +
                ", optionInsights=" + this.insights +
                ", code=" + this.code +
                ", itemUUID=" + this.itemUUID +
                ", pinfCode=" + this.pinfCode +
                ", popzCode=" + this.popzCode +
                ", name=" + this.name +
                ", absoluteUrl=" + this.absoluteUrl +
                ", statusValue=" + this.status +
                ", activationDate=" + this.activationDate +
                ", deactivationDate=" + this.deactivationDate +
                ", renewalDate=" + this.renewalDate +
                ", renewalDateTre=" + this.renewalDateTre +
                ", renewalDateThresholdTre=" + this.renewalDateThresholdTre +
                ", priceOption=" + this.priceOption +
                ", channelsValue=" + this.channels +
                ", type=" + this.type +
                ", chargeMode=" + this.chargeMode +
                ", tokenValue=" + this.tokenValue +
                ", master=" + this.master +
                ", peso=" + this.peso +
                ", costo=" + this.costo +
                ", discountPrice=" + this.discountPrice +
                ", deadlineRicaricaSpecial=" + this.deadlineRicaricaSpecial +
                ", productParameters=" + this.productParameters +
                ", payUnit=" + this.payUnit +
                ", offerDetailTre=" + this.offerDetailTre +
                ", isRicaricaSpecial=" + this.isRicaricaSpecial +
                ", isPrezzoReal=" + this.isPrezzoReal +
                ", smsAbuser=" + this.smsAbuser +
                ", isScontoSmartphone=" + this.isScontoSmartphone +
                ", dataAbuser=" + this.dataAbuser +
                ", gigabank=" + this.gigabank +
                ", treAlwaysOn=" + this.treAlwaysOn +
                ", treOptionType=" + this.treOptionType +
                ", classificationValue=" + this.classification +
                ", zeroCredit=" + this.zeroCredit +
                ", commercialStatusValue=" + this.commercialStatus +
                ", insightsExpiryDate=" + this.insightsExpiryDate +
                ", categoryIds=" + this.categoryIds +
                ")";
    }


    /**
     * The single instance in the Companion field is built through the public constructor below,
     * since the no-arg one is private.
     */
    public static final class Companion {
        private Companion() {
        }

        // $FF: synthetic method
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Ignores the marker argument and delegates to the private constructor, which is why
            // passing null works.
            this();
        }
    }
}
