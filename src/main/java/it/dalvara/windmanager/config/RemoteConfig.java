/*
 * Models the whole remote configuration document as Gson maps it, one field per top-level JSON
 * key. The keys range from version and time-to-live values to feature blocks such as ActiveSim and
 * BannerOffers, several lists and other config types. No constructor is declared, so an instance
 * starts with every reference null and version 0, and Gson fills only the keys present in the
 * JSON. Getters return the stored references directly, equals and hashCode cover all 27 fields,
 * and toString yields a JSON dump.
 */
package it.dalvara.windmanager.config;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfig {

    /**
     * Static singleton of a nested class that declares no members, so it adds no behavior to
     * RemoteConfig.
     */
    public static final Companion Companion = new Companion(null);

    @SerializedName("winDay")
    @Expose
    private Winday winDay;

    @SerializedName("windy")
    @Expose
    private WindyInfo windy;

    /**
     * Boxed Long so an absent timeToLive key stays null rather than 0; unboxing the getter's
     * result without a null check throws NullPointerException.
     */
    @SerializedName("timeToLive")
    @Expose
    private Long timeToLive;

    /**
     * Same boxing as timeToLive: null means the key was absent, which stays distinguishable from
     * an explicit 0.
     */
    @SerializedName("timeToLivePartialStacks")
    @Expose
    private Long timeToLivePartialStacks;


    /**
     * Gson builds this list from a JSON array of strings; it is null when the key is absent and
     * empty for [].
     */
    @SerializedName("dalvaraSecurityProCodes")
    @Expose
    private List<String> dalvaraSecurityProCodes;

    @SerializedName("wspShieldConfig")
    @Expose
    private ShieldConfig wspShieldConfig;

    public final ShieldConfig getWspShieldConfig() {
        return this.wspShieldConfig;
    }

    /**
     * Returns 0 when the JSON has no version key, since the primitive field defaults to 0 and
     * nothing else here sets it.
     */
    public final int getVersion() {
        return this.version;
    }

    /**
     * Returns the ActiveSim block read from the JSON key "attivaSim"; the getter follows the key's
     * spelling rather than the type's.
     */
    public final ActiveSim getAttivaSim() {
        return this.attivaSim;
    }

    public final BannerOffers getBannerOffers() {
        return this.bannerOffers;
    }

    public final Winday getWinDay() {
        return this.winDay;
    }

    @SerializedName("version")
    @Expose
    private int version;

    /**
     * Short-circuits on identity, then compares version and every other field with null-safe
     * Intrinsics.areEqual, stopping at the first mismatch. Each nested block decides its own
     * equality: ActiveSim and BannerOffers compare by value. PushConsent declares no equals, so
     * pushconsensi matches only when both configs hold the same instance or both hold null.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RemoteConfig) {
                RemoteConfig other = (RemoteConfig)object;
                if (!(this.version == other.version) || !Intrinsics.areEqual(this.attivaSim, other.attivaSim) || !Intrinsics.areEqual(this.bannerOffers, other.bannerOffers) || !Intrinsics.areEqual(this.winDay, other.winDay) || !Intrinsics.areEqual(this.windy, other.windy) || !Intrinsics.areEqual(this.timeToLive, other.timeToLive) || !Intrinsics.areEqual(this.timeToLivePartialStacks, other.timeToLivePartialStacks) || !Intrinsics.areEqual(this.interstitial, other.interstitial) || !Intrinsics.areEqual(this.facebookDialog, other.facebookDialog) || !Intrinsics.areEqual(this.menuItems, other.menuItems) || !Intrinsics.areEqual(this.rating, other.rating) || !Intrinsics.areEqual(this.smartTooltip, other.smartTooltip) || !Intrinsics.areEqual(this.toolbarItems, other.toolbarItems) || !Intrinsics.areEqual(this.toolbarItemsOld, other.toolbarItemsOld) || !Intrinsics.areEqual(this.tutorialPsd2, other.tutorialPsd2) || !Intrinsics.areEqual(this.multisimNotRegistered, other.multisimNotRegistered) || !Intrinsics.areEqual(this.ourNetwork, other.ourNetwork) || !Intrinsics.areEqual(this.whereAreMyLinesTip, other.whereAreMyLinesTip) || !Intrinsics.areEqual(this.noDirectActivationOffers, other.noDirectActivationOffers) || !Intrinsics.areEqual(this.collection, other.collection) || !Intrinsics.areEqual(this.pushconsensi, other.pushconsensi) || !Intrinsics.areEqual(this.willContextual, other.willContextual) || !Intrinsics.areEqual(this.iSolve, other.iSolve) || !Intrinsics.areEqual(this.installments, other.installments) || !Intrinsics.areEqual(this.twoFactorAuth, other.twoFactorAuth) || !Intrinsics.areEqual(this.dalvaraSecurityProCodes, other.dalvaraSecurityProCodes) || !Intrinsics.areEqual(this.wspShieldConfig, other.wspShieldConfig)) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

    /**
     * Folds the same 27 fields as equals in the same order, treating null as 0 and multiplying the
     * running value by 31 before each next field. version is multiplied 26 times in all, so int
     * overflow wraps silently, which keeps the hash consistent with equals. Example: with version
     * 0 and every field null except wspShieldConfig with hash 7, the result is 7, since all
     * earlier terms are 0.
     */
    public int hashCode() {
        int result = this.version * 31;
        result = (result + (this.attivaSim != null ? this.attivaSim.hashCode() : 0)) * 31;
        result = (result + (this.bannerOffers != null ? this.bannerOffers.hashCode() : 0)) * 31;
        result = (result + (this.winDay != null ? this.winDay.hashCode() : 0)) * 31;
        result = (result + (this.windy != null ? this.windy.hashCode() : 0)) * 31;
        result = (result + (this.timeToLive != null ? this.timeToLive.hashCode() : 0)) * 31;
        result = (result + (this.timeToLivePartialStacks != null ? this.timeToLivePartialStacks.hashCode() : 0)) * 31;
        result = (result + (this.interstitial != null ? this.interstitial.hashCode() : 0)) * 31;
        result = (result + (this.facebookDialog != null ? this.facebookDialog.hashCode() : 0)) * 31;
        result = (result + (this.menuItems != null ? this.menuItems.hashCode() : 0)) * 31;
        result = (result + (this.rating != null ? this.rating.hashCode() : 0)) * 31;
        result = (result + (this.smartTooltip != null ? this.smartTooltip.hashCode() : 0)) * 31;
        result = (result + (this.toolbarItems != null ? this.toolbarItems.hashCode() : 0)) * 31;
        result = (result + (this.toolbarItemsOld != null ? this.toolbarItemsOld.hashCode() : 0)) * 31;
        result = (result + (this.tutorialPsd2 != null ? this.tutorialPsd2.hashCode() : 0)) * 31;
        result = (result + (this.multisimNotRegistered != null ? this.multisimNotRegistered.hashCode() : 0)) * 31;
        result = (result + (this.ourNetwork != null ? this.ourNetwork.hashCode() : 0)) * 31;
        result = (result + (this.whereAreMyLinesTip != null ? this.whereAreMyLinesTip.hashCode() : 0)) * 31;
        result = (result + (this.noDirectActivationOffers != null ? this.noDirectActivationOffers.hashCode() : 0)) * 31;
        result = (result + (this.collection != null ? this.collection.hashCode() : 0)) * 31;
        result = (result + (this.pushconsensi != null ? this.pushconsensi.hashCode() : 0)) * 31;
        result = (result + (this.willContextual != null ? this.willContextual.hashCode() : 0)) * 31;
        result = (result + (this.iSolve != null ? this.iSolve.hashCode() : 0)) * 31;
        result = (result + (this.installments != null ? this.installments.hashCode() : 0)) * 31;
        result = (result + (this.twoFactorAuth != null ? this.twoFactorAuth.hashCode() : 0)) * 31;
        result = (result + (this.dalvaraSecurityProCodes != null ? this.dalvaraSecurityProCodes.hashCode() : 0)) * 31;
        return result + (this.wspShieldConfig != null ? this.wspShieldConfig.hashCode() : 0);
    }

    public final Long getTimeToLive() {
        return this.timeToLive;
    }

    public final Long getTimeToLivePartialStacks() {
        return this.timeToLivePartialStacks;
    }

    public final Interstitial getInterstitial() {
        return this.interstitial;
    }

    public final FacebookDialog getFacebookDialog() {
        return this.facebookDialog;
    }

    /**
     * Element type is Object, so Gson fills the list with generic values: maps for JSON objects,
     * lists for arrays, Double for numbers, strings and booleans.
     */
    public final List<Object> getMenuItems() {
        return this.menuItems;
    }

    public final Rating getRating() {
        return this.rating;
    }

    public final SmartTooltip getSmartTooltip() {
        return this.smartTooltip;
    }

    /**
     * Same untyped elements as getMenuItems; toolbarItems and toolbarItemsOld are read from
     * separate keys.
     */
    public final List<Object> getToolbarItems() {
        return this.toolbarItems;
    }

    public final List<Object> getToolbarItemsOld() {
        return this.toolbarItemsOld;
    }

    public final TutorialPsd2 getTutorialPsd2() {
        return this.tutorialPsd2;
    }

    public final MultisimNotRegistered getMultisimNotRegistered() {
        return this.multisimNotRegistered;
    }

    public final OurNetworkConfig getOurNetwork() {
        return this.ourNetwork;
    }

    public final WhereAreMyLinesTip getWhereAreMyLinesTip() {
        return this.whereAreMyLinesTip;
    }

    public final List<String> getNoDirectActivationOffers() {
        return this.noDirectActivationOffers;
    }

    public final CollectionConfig getCollection() {
        return this.collection;
    }

    public final PushConsent getPushconsensi() {
        return this.pushconsensi;
    }

    public final ISolve getISolve() {
        return this.iSolve;
    }

    /**
     * installments and twoFactorAuth share the FunctionEnabler type but come from separate JSON
     * keys and are separate fields.
     */
    public final FunctionEnabler getInstallments() {
        return this.installments;
    }

    public final FunctionEnabler getTwoFactorAuth() {
        return this.twoFactorAuth;
    }

    public String toString() {
        String json = (new Gson()).toJson((Object)this);
        Intrinsics.checkExpressionValueIsNotNull(json, "Gson().toJson(this)");
        return json;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Declared after the methods; Gson maps fields by serialized name, so their position in the
     * class does not affect parsing.
     */
    @SerializedName("bannerOffers")
    @Expose
    private BannerOffers bannerOffers;

    @SerializedName("attivaSim")
    @Expose
    private ActiveSim attivaSim;

    @SerializedName("interstitial")
    @Expose
    private Interstitial interstitial;
    @SerializedName("facebookDialog")
    @Expose
    private FacebookDialog facebookDialog;

    @SerializedName("menuItems")
    @Expose
    private List<Object> menuItems;
    @SerializedName("rating")
    @Expose
    private Rating rating;
    @SerializedName("smartTooltip")
    @Expose
    private SmartTooltip smartTooltip;

    @SerializedName("toolbarItems")
    @Expose
    private List<Object> toolbarItems;

    @SerializedName("toolbarItemsOld")
    @Expose
    private List<Object> toolbarItemsOld;
    @SerializedName("tutorialPsd2")
    @Expose
    private TutorialPsd2 tutorialPsd2;
    @SerializedName("multisimNotRegistered")
    @Expose
    private MultisimNotRegistered multisimNotRegistered;
    @SerializedName("ourNetwork")
    @Expose
    private OurNetworkConfig ourNetwork;
    @SerializedName("whereAreMyLinesTip")
    @Expose
    private WhereAreMyLinesTip whereAreMyLinesTip;
    @SerializedName("noDirectActivationOffers")
    @Expose
    private List<String> noDirectActivationOffers;

    @SerializedName("collection")
    @Expose
    private CollectionConfig collection;
    /**
     * PushConsent has no fields, so Gson reading any JSON object here yields an empty instance,
     * and null when the key is absent or null.
     */
    @SerializedName("pushconsensi")
    @Expose
    private PushConsent pushconsensi;

    @SerializedName("willContextual")
    @Expose
    private WillContextual willContextual;

    @SerializedName("iSolve")
    @Expose
    private ISolve iSolve;

    @SerializedName("installments")
    @Expose
    private FunctionEnabler installments;

    @SerializedName("twoFactorAuth")
    @Expose
    private FunctionEnabler twoFactorAuth;

    public final WindyInfo getWindy() {
        return this.windy;
    }

    /**
     * Returns the dalvaraSecurityProCodes field itself, which is null when the key is absent. The
     * getter name differs from the field name.
     */
    public final List<String> getDalvaraSecurityProCodesList() {
        return this.dalvaraSecurityProCodes;
    }

    public final WillContextual getWillContextual() {
        return this.willContextual;
    }
}
