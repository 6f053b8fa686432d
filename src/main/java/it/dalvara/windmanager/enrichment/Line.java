/*
 * Holds one line's details as Gson reads and writes them from JSON, and turns two stored strings
 * into enum values on request. The full constructor rejects null for 21 of the string and list
 * arguments, then copies all 45 arguments into fields. A second constructor takes two int bit
 * masks, swaps each flagged argument for a default, and delegates to the full one. The no-arg
 * constructor flags every argument, so a fresh instance starts with empty strings, fresh empty
 * lists, zeros and false. equals, hashCode and toString each walk the same 45 fields in
 * declaration order, so a new field must be added to all three and to both constructors to keep
 * them in step.
 */
package it.dalvara.windmanager.enrichment;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import it.dalvara.windmanager.model.InsightsSummary;
import it.dalvara.windmanager.model.Option;
import it.dalvara.windmanager.action.ActionLink;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Line model.
 * WM line detail
 */
public final class Line implements Serializable {


    @Expose
    @SerializedName(value = "sme")
    private boolean sme;

    @Expose
    @SerializedName(value = "lockedCredentialsRetrieval")
    private boolean lockedCredentialsRetrieval;

    /**
     * Must not be null when passed to the full constructor; the defaulting constructors supply an
     * empty string instead.
     */
    @Expose
    @SerializedName(value = "simType")
    private String simType;

    @Expose
    @SerializedName(value = "editAction")
    private ActionLink editAction;

    @Expose
    @SerializedName(value = "lockedAutoLoginFromApps")
    private boolean lockedAutoLoginFromApps;

    /**
     * Kept as the raw constant name; getIntegrationStack parses it into a StackType on each call.
     */
    @Expose
    @SerializedName(value = "integrationStack")
    private String integrationStack;

    @Expose
    @SerializedName(value = "alias")
    private String alias;

    @Expose
    @SerializedName(value = "id")
    private String id;

    @Expose
    @SerializedName(value = "customerId")
    private String customerId;

    @Expose
    @SerializedName(value = "contractId")
    private String contractId;

    /**
     * Filled from the constructor parameter named billingAccountId, and toString prints it under
     * that label. It is a separate field from idBillingAccount, which has its own JSON key.
     */
    @Expose
    @SerializedName(value = "billingCenterCode")
    private String billingCenterCode;

    @Expose
    @SerializedName(value = "activationDate")
    private String activationDate;

    @Expose
    @SerializedName(value = "mobile")
    private boolean mobile;

    /**
     * Raw constant name, or empty; getPaymentType maps it to an InterstitialType and treats empty
     * or null as NONE.
     */
    @Expose
    @SerializedName(value = "paymentType")
    private String paymentType;

    @Expose
    @SerializedName(value = "credentialsRetrievalEnabled")
    private boolean credentialsRetrievalEnabled;

    @Expose
    @SerializedName(value = "tariffPlan")
    private Option tariffPlan;

    /**
     * One of four lists that the full constructor rejects when null; the defaulting constructor
     * gives each a new ArrayList, so two default instances never share a list.
     */
    @Expose
    @SerializedName(value = "features")
    private List<String> features;

    @Expose
    @SerializedName(value = "featuresDescription")
    private String featuresDescription;

    @Expose
    @SerializedName(value = "simCard")
    private SmartTooltip simCard;

    @Expose
    @SerializedName(value = "options")
    private List<Option> options;


    @Expose
    @SerializedName(value = "services")
    private List<Object> services;

    @Expose
    @SerializedName(value = "promos")
    private List<Option> promos;

    /**
     * Boxed, so it can be null, which is also its default; creditBonus and creditPrepaid below are
     * primitives that default to 0.0.
     */
    @Expose
    @SerializedName(value = "credit")
    private Double credit;

    @Expose
    @SerializedName(value = "insightsSummary")
    private InsightsSummary insightsSummary;

    @Expose
    @SerializedName(value = "powerPeriod")
    private PowerPeriod powerPeriod;

    @Expose
    @SerializedName(value = "gracePeriod")
    private UnfoldedGracePeriod gracePeriod;

    @Expose
    @SerializedName(value = "lineSubAccount")
    private LineSubAccounts lineSubAccount;

    @Expose
    @SerializedName(value = "lineAdslId")
    private String lineAdslId;


    @Expose
    @SerializedName(value = "flagMigrazione")
    private String flagMigrazione;


    @Expose
    @SerializedName(value = "dataAttivazionePhoenix")
    private String dataAttivazionePhoenix;

    @Expose
    @SerializedName(value = "dataAttivazionePeoplesoft")
    private String dataAttivazionePeoplesoft;

    @Expose
    @SerializedName(value = "idPortfolioPeoplesoft")
    private String idPortfolioPeoplesoft;

    @Expose
    @SerializedName(value = "idClientePeoplesoft")
    private String idClientePeoplesoft;

    @Expose
    @SerializedName(value = "lineStatusInfo")
    private String lineStatusInfo;

    @Expose
    @SerializedName(value = "nextEventDate")
    private NextEventDate nextEventDate;

    @Expose
    @SerializedName(value = "creditBonus")
    private double creditBonus;

    @Expose
    @SerializedName(value = "creditPrepaid")
    private double creditPrepaid;

    private boolean inActivation;

    private boolean suspended;

    private boolean ceased;
    /**
     * Not null-checked, and unlike the other defaulted strings its default is null rather than an
     * empty string.
     */
    @Expose
    @SerializedName(value = "flagFarc")
    private String flagFarc;
    /**
     * Boxed, so null is allowed here; the defaulting constructor substitutes Boolean.FALSE, as it
     * does for flagInstallment.
     */
    @Expose
    @SerializedName(value = "sharedFarcCdf")
    private Boolean sharedFarcCdf;
    @Expose
    @SerializedName(value = "idBillingAccount")
    private String idBillingAccount;
    @Expose
    @SerializedName(value = "flagInstallment")
    private Boolean flagInstallment;

    @Expose
    @SerializedName(value = "wasTied")
    private String wasTied;

    public Line(
            boolean sme,
            boolean lockedCredentialsRetrieval,
            String simType,
            ActionLink editAction,
            boolean lockedAutoLoginFromApps,
            String strIntegrationStack,
            String alias,
            String id,
            String customerId,
            String contractId,
            String billingAccountId,
            String activationDate,
            boolean mobile,
            String strPaymentTypeValue,
            boolean credentialsRetrievalEnabled,
            Option tariffPlan,
            List<String> features,
            String featuresDescription,
            SmartTooltip simCard,
            List<Option> options,
            List<Object> services,
            List<Option> promos,
            Double credit,
            InsightsSummary insightsSummary,
            PowerPeriod powerPeriod,
            UnfoldedGracePeriod gracePeriod,
            LineSubAccounts lineSubAccount,
            String lineAdslId,
            String flagMigrazione,
            String dataAttivazionePhoenix,
            String dataAttivazionePeoplesoft,
            String idPortfolioPeoplesoft,
            String idClientePeoplesoft,
            String lineStatusInfo,
            NextEventDate nextEventDate,
            double creditBonus,
            double creditPrepaid,
            boolean inActivation,
            boolean suspended,
            boolean ceased,
            String flagFarc,
            Boolean sharedFarcCdf,
            String idBillingAccount,
            Boolean flagInstallment,
            String wasTied) {

        super();
        // Each check throws an exception naming the parameter when it is null. All checks run
        // before any field is assigned, so a rejected call never yields an instance. flagFarc,
        // idBillingAccount, wasTied and every object-typed argument are not checked and may be
        // null.
        Intrinsics.checkParameterIsNotNull(simType, "simType");
        Intrinsics.checkParameterIsNotNull(strIntegrationStack, "strIntegrationStack");
        Intrinsics.checkParameterIsNotNull(alias, "alias");
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(customerId, "customerId");
        Intrinsics.checkParameterIsNotNull(contractId, "contractId");
        Intrinsics.checkParameterIsNotNull(billingAccountId, "billingAccountId");
        Intrinsics.checkParameterIsNotNull(activationDate, "activationDate");
        Intrinsics.checkParameterIsNotNull(strPaymentTypeValue, "strPaymentTypeValue");
        Intrinsics.checkParameterIsNotNull(features, "features");
        Intrinsics.checkParameterIsNotNull(featuresDescription, "featuresDescription");
        Intrinsics.checkParameterIsNotNull(options, "options");
        Intrinsics.checkParameterIsNotNull(services, "services");
        Intrinsics.checkParameterIsNotNull(promos, "promos");
        Intrinsics.checkParameterIsNotNull(lineAdslId, "lineAdslId");
        Intrinsics.checkParameterIsNotNull(flagMigrazione, "flagMigrazione");
        Intrinsics.checkParameterIsNotNull(dataAttivazionePhoenix, "dataAttivazionePhoenix");
        Intrinsics.checkParameterIsNotNull(dataAttivazionePeoplesoft, "dataAttivazionePeoplesoft");
        Intrinsics.checkParameterIsNotNull(idPortfolioPeoplesoft, "idPortfolioPeoplesoft");
        Intrinsics.checkParameterIsNotNull(idClientePeoplesoft, "idClientePeoplesoft");
        Intrinsics.checkParameterIsNotNull(lineStatusInfo, "lineStatusInfo");

        this.sme = sme;
        this.lockedCredentialsRetrieval = lockedCredentialsRetrieval;
        this.simType = simType;
        this.editAction = editAction;
        this.lockedAutoLoginFromApps = lockedAutoLoginFromApps;
        this.integrationStack = strIntegrationStack;
        this.alias = alias;
        this.id = id;
        this.customerId = customerId;
        this.contractId = contractId;
        // The billingAccountId argument lands in billingCenterCode; the idBillingAccount argument
        // is stored separately further down.
        this.billingCenterCode = billingAccountId;
        this.activationDate = activationDate;
        this.mobile = mobile;
        this.paymentType = strPaymentTypeValue;
        this.credentialsRetrievalEnabled = credentialsRetrievalEnabled;
        this.tariffPlan = tariffPlan;
        this.features = features;
        this.featuresDescription = featuresDescription;
        this.simCard = simCard;
        this.options = options;
        this.services = services;
        this.promos = promos;
        this.credit = credit;
        this.insightsSummary = insightsSummary;
        this.powerPeriod = powerPeriod;
        this.gracePeriod = gracePeriod;
        this.lineSubAccount = lineSubAccount;
        this.lineAdslId = lineAdslId;
        this.flagMigrazione = flagMigrazione;
        this.dataAttivazionePhoenix = dataAttivazionePhoenix;
        this.dataAttivazionePeoplesoft = dataAttivazionePeoplesoft;
        this.idPortfolioPeoplesoft = idPortfolioPeoplesoft;
        this.idClientePeoplesoft = idClientePeoplesoft;
        this.lineStatusInfo = lineStatusInfo;
        this.nextEventDate = nextEventDate;
        this.creditBonus = creditBonus;
        this.creditPrepaid = creditPrepaid;
        this.inActivation = inActivation;
        this.suspended = suspended;
        this.ceased = ceased;
        this.flagFarc = flagFarc;
        this.sharedFarcCdf = sharedFarcCdf;
        this.idBillingAccount = idBillingAccount;
        this.flagInstallment = flagInstallment;
        this.wasTied = wasTied;
    }

    /**
     * Default-arguments constructor: every bit set in the masks replaces the
     * matching argument with its default value.
     */
    public Line(
            boolean sme,
            boolean lockedCredentialsRetrieval,
            String simType,
            ActionLink editAction,
            boolean lockedAutoLoginFromApps,
            String strIntegrationStack,
            String alias,
            String id,
            String customerId,
            String contractId,
            String billingAccountId,
            String activationDate,
            boolean mobile,
            String strPaymentTypeValue,
            boolean credentialsRetrievalEnabled,
            Option tariffPlan,
            List features,
            String featuresDescription,
            SmartTooltip simCard,
            List options,
            List services,
            List promos,
            Double credit,
            InsightsSummary insightsSummary,
            PowerPeriod powerPeriod,
            UnfoldedGracePeriod gracePeriod,
            LineSubAccounts lineSubAccount,
            String lineAdslId,
            String flagMigrazione,
            String dataAttivazionePhoenix,
            String dataAttivazionePeoplesoft,
            String idPortfolioPeoplesoft,
            String idClientePeoplesoft,
            String lineStatusInfo,
            NextEventDate nextEventDate,
            double creditBonus,
            double creditPrepaid,
            boolean inActivation,
            boolean suspended,
            boolean ceased,
            String flagFarc,
            Boolean sharedFarcCdf,
            String idBillingAccount,
            Boolean flagInstallment,
            String wasTied,
            int mask,
            int mask1,
            DefaultConstructorMarker marker) {
        // Bit n of mask stands for argument n+1 in declaration order, covering the first 32
        // arguments. Bit n of mask1 covers argument 33+n, for the last 13. A set bit replaces the
        // argument with its default. For example, mask 0x400 is bit 10, so billingAccountId
        // becomes "" whatever was passed, and mask1 0x1000 is bit 12, so wasTied becomes "".
        // Replacing null strings with "" and null lists with new ArrayLists is what lets these
        // calls pass the null checks in the full constructor.
        this((mask & 1) != 0 ? false : sme, (mask & 2) != 0 ? false : lockedCredentialsRetrieval,
                (mask & 4) != 0 ? "" : simType,
                (mask & 8) != 0 ? null : editAction, (mask & 0x10) != 0 ? false : lockedAutoLoginFromApps,
                (mask & 0x20) != 0 ? "" : strIntegrationStack, (mask & 0x40) != 0 ? "" : alias,
                (mask & 0x80) != 0 ? "" : id,
                (mask & 0x100) != 0 ? "" : customerId, (mask & 0x200) != 0 ? "" : contractId,
                (mask & 0x400) != 0 ? "" : billingAccountId,
                (mask & 0x800) != 0 ? "" : activationDate, (mask & 0x1000) != 0 ? false : mobile,
                (mask & 0x2000) != 0 ? "" : strPaymentTypeValue,
                (mask & 0x4000) != 0 ? false : credentialsRetrievalEnabled,
                (mask & 0x8000) != 0 ? null : tariffPlan,
                (mask & 0x10000) != 0 ? new ArrayList() : features, (mask & 0x20000) != 0 ? "" : featuresDescription,
                (mask & 0x40000) != 0 ? null : simCard, (mask & 0x80000) != 0 ? new ArrayList() : options,
                (mask & 0x100000) != 0 ? new ArrayList() : services,
                (mask & 0x200000) != 0 ? new ArrayList() : promos, (mask & 0x400000) != 0 ? null : credit,
                (mask & 0x800000) != 0 ? null : insightsSummary, (mask & 0x1000000) != 0 ? null : powerPeriod,
                (mask & 0x2000000) != 0 ? null : gracePeriod, (mask & 0x4000000) != 0 ? null : lineSubAccount,
                (mask & 0x8000000) != 0 ? "" : lineAdslId, (mask & 0x10000000) != 0 ? "" : flagMigrazione,
                (mask & 0x20000000) != 0 ? "" : dataAttivazionePhoenix,
                (mask & 0x40000000) != 0 ? "" : dataAttivazionePeoplesoft,
                (mask & 0x80000000) != 0 ? "" : idPortfolioPeoplesoft,
                (mask1 & 1) != 0 ? "" : idClientePeoplesoft,
                (mask1 & 2) != 0 ? "" : lineStatusInfo, (mask1 & 4) != 0 ? null : nextEventDate,
                (mask1 & 8) != 0 ? 0.0 : creditBonus,
                (mask1 & 0x10) != 0 ? 0.0 : creditPrepaid, (mask1 & 0x20) != 0 ? false : inActivation,
                (mask1 & 0x40) != 0 ? false : suspended,
                (mask1 & 0x80) != 0 ? false : ceased, (mask1 & 0x100) != 0 ? null : flagFarc,
                (mask1 & 0x200) != 0 ? Boolean.valueOf(false) : sharedFarcCdf,
                (mask1 & 0x400) != 0 ? "" : idBillingAccount,
                (mask1 & 0x800) != 0 ? Boolean.valueOf(false) : flagInstallment,
                (mask1 & 0x1000) != 0 ? "" : wasTied);
    }

    /**
     * Maps the stored payment type string to an InterstitialType, returning NONE when nothing is
     * stored.
     */
    public final InterstitialType getPaymentType() {
        InterstitialType sType;
        // TextUtils.isEmpty is true for both null and "", so the default value and a missing JSON
        // key both give NONE.
        if (TextUtils.isEmpty((CharSequence) this.paymentType)) {
            sType = InterstitialType.NONE;
        } else {
            // Enum.valueOf needs an exact, case-sensitive constant name and throws
            // IllegalArgumentException for any other text.
            sType = InterstitialType.valueOf(this.paymentType);
        }
        return sType;
    }

    /**
     * Unlike getPaymentType there is no empty check: an empty string, which is the default, or any
     * unknown name makes valueOf throw IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public final StackType getIntegrationStack() {
        return StackType.valueOf(this.integrationStack);
    }

    /**
     * @return identifier of the line
     */
    public final String getId() {
        return this.id;
    }

    /**
     * @return identifier of the contract
     */
    public final String getContractId() {
        return this.contractId;
    }

    /**
     * @return options of the line
     */
    public final List<Option> getOptions() { return this.options; }

    /**
     * Two lines are equal only when all 45 fields match, including the three flags that Gson
     * skips. Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
     * value.
     */
    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Line) {
                Line other = (Line) object;
                // The doubles go through Double.compare, so NaN equals NaN and 0.0 differs from
                // -0.0. This agrees with the doubleToLongBits mixing in hashCode, which keeps
                // equal objects hashing alike.
                if (this.sme == other.sme && this.lockedCredentialsRetrieval == other.lockedCredentialsRetrieval && Intrinsics.areEqual(this.simType, other.simType) && Intrinsics.areEqual(this.editAction, other.editAction) && this.lockedAutoLoginFromApps == other.lockedAutoLoginFromApps && Intrinsics.areEqual(this.integrationStack, other.integrationStack) && Intrinsics.areEqual(this.alias, other.alias) && Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.customerId, other.customerId) && Intrinsics.areEqual(this.contractId, other.contractId) && Intrinsics.areEqual(this.billingCenterCode, other.billingCenterCode) && Intrinsics.areEqual(this.activationDate, other.activationDate) && this.mobile == other.mobile && Intrinsics.areEqual(this.paymentType, other.paymentType) && this.credentialsRetrievalEnabled == other.credentialsRetrievalEnabled && Intrinsics.areEqual(this.tariffPlan, other.tariffPlan) && Intrinsics.areEqual(this.features, other.features) && Intrinsics.areEqual(this.featuresDescription, other.featuresDescription) && Intrinsics.areEqual(this.simCard, other.simCard) && Intrinsics.areEqual(this.options, other.options) && Intrinsics.areEqual(this.services, other.services) && Intrinsics.areEqual(this.promos, other.promos) && Intrinsics.areEqual(this.credit, other.credit) && Intrinsics.areEqual(this.insightsSummary, other.insightsSummary) && Intrinsics.areEqual(this.powerPeriod, other.powerPeriod) && Intrinsics.areEqual(this.gracePeriod, other.gracePeriod) && Intrinsics.areEqual(this.lineSubAccount, other.lineSubAccount) && Intrinsics.areEqual(this.lineAdslId, other.lineAdslId) && Intrinsics.areEqual(this.flagMigrazione, other.flagMigrazione) && Intrinsics.areEqual(this.dataAttivazionePhoenix, other.dataAttivazionePhoenix) && Intrinsics.areEqual(this.dataAttivazionePeoplesoft, other.dataAttivazionePeoplesoft) && Intrinsics.areEqual(this.idPortfolioPeoplesoft, other.idPortfolioPeoplesoft) && Intrinsics.areEqual(this.idClientePeoplesoft, other.idClientePeoplesoft) && Intrinsics.areEqual(this.lineStatusInfo, other.lineStatusInfo) && Intrinsics.areEqual(this.nextEventDate, other.nextEventDate) && Double.compare(this.creditBonus, other.creditBonus) == 0 && Double.compare(this.creditPrepaid, other.creditPrepaid) == 0 && this.inActivation == other.inActivation && this.suspended == other.suspended && this.ceased == other.ceased && Intrinsics.areEqual(this.flagFarc, other.flagFarc) && Intrinsics.areEqual(this.sharedFarcCdf, other.sharedFarcCdf) && Intrinsics.areEqual(this.idBillingAccount, other.idBillingAccount) && Intrinsics.areEqual(this.flagInstallment, other.flagInstallment) && Intrinsics.areEqual(this.wasTied, other.wasTied)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 step, letting int
     * overflow wrap, with null counted as 0 and true as 1.
     */
    @Override
    public int hashCode() {
        // Worked start: with sme true and lockedCredentialsRetrieval false, result is 1, then
        // 1*31+0 = 31; a null simType then gives 31*31+0 = 961.
        int result = sme ? 1 : 0;
        result = result * 31 + (lockedCredentialsRetrieval ? 1 : 0);
        result = result * 31 + (simType != null ? simType.hashCode() : 0);
        result = result * 31 + (editAction != null ? editAction.hashCode() : 0);
        result = result * 31 + (lockedAutoLoginFromApps ? 1 : 0);
        result = result * 31 + (integrationStack != null ? integrationStack.hashCode() : 0);
        result = result * 31 + (alias != null ? alias.hashCode() : 0);
        result = result * 31 + (id != null ? id.hashCode() : 0);
        result = result * 31 + (customerId != null ? customerId.hashCode() : 0);
        result = result * 31 + (contractId != null ? contractId.hashCode() : 0);
        result = result * 31 + (billingCenterCode != null ? billingCenterCode.hashCode() : 0);
        result = result * 31 + (activationDate != null ? activationDate.hashCode() : 0);
        result = result * 31 + (mobile ? 1 : 0);
        result = result * 31 + (paymentType != null ? paymentType.hashCode() : 0);
        result = result * 31 + (credentialsRetrievalEnabled ? 1 : 0);
        result = result * 31 + (tariffPlan != null ? tariffPlan.hashCode() : 0);
        result = result * 31 + (features != null ? features.hashCode() : 0);
        result = result * 31 + (featuresDescription != null ? featuresDescription.hashCode() : 0);
        result = result * 31 + (simCard != null ? simCard.hashCode() : 0);
        result = result * 31 + (options != null ? options.hashCode() : 0);
        result = result * 31 + (services != null ? services.hashCode() : 0);
        result = result * 31 + (promos != null ? promos.hashCode() : 0);
        result = result * 31 + (credit != null ? credit.hashCode() : 0);
        result = result * 31 + (insightsSummary != null ? insightsSummary.hashCode() : 0);
        result = result * 31 + (powerPeriod != null ? powerPeriod.hashCode() : 0);
        result = result * 31 + (gracePeriod != null ? gracePeriod.hashCode() : 0);
        result = result * 31 + (lineSubAccount != null ? lineSubAccount.hashCode() : 0);
        result = result * 31 + (lineAdslId != null ? lineAdslId.hashCode() : 0);
        result = result * 31 + (flagMigrazione != null ? flagMigrazione.hashCode() : 0);
        result = result * 31 + (dataAttivazionePhoenix != null ? dataAttivazionePhoenix.hashCode() : 0);
        result = result * 31 + (dataAttivazionePeoplesoft != null ? dataAttivazionePeoplesoft.hashCode() : 0);
        result = result * 31 + (idPortfolioPeoplesoft != null ? idPortfolioPeoplesoft.hashCode() : 0);
        result = result * 31 + (idClientePeoplesoft != null ? idClientePeoplesoft.hashCode() : 0);
        result = result * 31 + (lineStatusInfo != null ? lineStatusInfo.hashCode() : 0);
        result = result * 31 + (nextEventDate != null ? nextEventDate.hashCode() : 0);
        // A double is folded by XOR-ing the high and low halves of its bit pattern. 0.0
        // contributes 0, while 1.0 has bits 0x3FF0000000000000 and contributes 0x3FF00000, which
        // is 1072693248.
        long bits = Double.doubleToLongBits(creditBonus);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(creditPrepaid);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        result = result * 31 + (inActivation ? 1 : 0);
        result = result * 31 + (suspended ? 1 : 0);
        result = result * 31 + (ceased ? 1 : 0);
        result = result * 31 + (flagFarc != null ? flagFarc.hashCode() : 0);
        result = result * 31 + (sharedFarcCdf != null ? sharedFarcCdf.hashCode() : 0);
        result = result * 31 + (idBillingAccount != null ? idBillingAccount.hashCode() : 0);
        result = result * 31 + (flagInstallment != null ? flagInstallment.hashCode() : 0);
        result = result * 31 + (wasTied != null ? wasTied.hashCode() : 0);
        return result;
    }

    /**
     * Lists every field in declaration order, but some labels differ from the field and JSON
     * names: isSme, strIntegrationStack, billingAccountId for billingCenterCode,
     * strPaymentTypeValue, sharedFarc and strWasTied. Anything matching on this text must use
     * these labels.
     */
    @Override
    public String toString() {
        return "Line(isSme=" + this.sme + ", isLockedCredentialsRetrieval=" + this.lockedCredentialsRetrieval + ", simType=" + this.simType + ", editAction=" + this.editAction + ", isLockedAutoLoginFromApps=" + this.lockedAutoLoginFromApps + ", strIntegrationStack=" + this.integrationStack + ", alias=" + this.alias + ", id=" + this.id + ", customerId=" + this.customerId + ", contractId=" + this.contractId + ", billingAccountId=" + this.billingCenterCode + ", activationDate=" + this.activationDate + ", isMobile=" + this.mobile + ", strPaymentTypeValue=" + this.paymentType + ", isCredentialsRetrievalEnabled=" + this.credentialsRetrievalEnabled + ", tariffPlan=" + this.tariffPlan + ", features=" + this.features + ", featuresDescription=" + this.featuresDescription + ", simCard=" + this.simCard + ", options=" + this.options + ", services=" + this.services + ", promos=" + this.promos + ", credit=" + this.credit + ", insightsSummary=" + this.insightsSummary + ", powerPeriod=" + this.powerPeriod + ", gracePeriod=" + this.gracePeriod + ", lineSubAccount=" + this.lineSubAccount + ", lineAdslId=" + this.lineAdslId + ", flagMigrazione=" + this.flagMigrazione + ", dataAttivazionePhoenix=" + this.dataAttivazionePhoenix + ", dataAttivazionePeoplesoft=" + this.dataAttivazionePeoplesoft + ", idPortfolioPeoplesoft=" + this.idPortfolioPeoplesoft + ", idClientePeoplesoft=" + this.idClientePeoplesoft + ", lineStatusInfo=" + this.lineStatusInfo + ", nextEventDate=" + this.nextEventDate + ", creditBonus=" + this.creditBonus + ", creditPrepaid=" + this.creditPrepaid + ", isInActivation=" + this.inActivation + ", isSuspended=" + this.suspended + ", isCeased=" + this.ceased + ", flagFarc=" + this.flagFarc + ", sharedFarc=" + this.sharedFarcCdf + ", idBillingAccount=" + this.idBillingAccount + ", flagInstallment=" + this.flagInstallment + ", strWasTied=" + this.wasTied + ")";
    }

    /**
     * Gives Gson a no-arg constructor to build instances with, so any field whose key is absent
     * from the JSON keeps the default set here.
     */
    public Line() {
        // mask -1 has all 32 bits set and mask1 8191 is 0x1FFF, all 13 low bits. Every argument is
        // therefore replaced by its default, and the nulls passed here never reach the null
        // checks.
        this(false, false, null, null, false, null, null, null, null, null, null,
                null, false, null, false, null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, 0.0, 0.0, false, false, false, null, null, null, null, null, -1, 8191, null);
    }

}
