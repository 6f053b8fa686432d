/*
 * Describes shared-data family data: family and root identifiers, a tariff plan, a role, and
 * family, offer and billing center codes, all Gson-mapped and serializable. The seven-argument
 * constructor stores its arguments without null checks, so nulls passed to it directly are kept.
 * Only the mask constructor substitutes defaults: "" for most fields and "UNKNOWN" for the role.
 * Equality, hashing and toString cover all seven fields.
 */
package it.dalvara.windmanager.family.shared;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SharedDataFamilyInfo implements Serializable {

  /**
   * Mask 127 sets all seven bits, so role becomes "UNKNOWN" and every other field becomes "".
   */
  public SharedDataFamilyInfo() {
    this(null, null, null, null, null, null, null, 127, null);
  }

  @SerializedName("familyId")
  @Expose
  private String familyId;
  @SerializedName("rootIntegrationId")
  @Expose
  private String rootIntegrationId;
  @SerializedName("tariffPlanCode")
  @Expose
  private String tariffPlanCode;
  @SerializedName("role")
  @Expose
  private String role;
  @SerializedName("familyCode")
  @Expose
  private String familyCode;
  @SerializedName("offerCode")
  @Expose
  private String offerCode;
  @SerializedName("billingCenterCode")
  @Expose
  private String billingCenterCode;

  /**
   * No argument is checked, so a null passed here is kept as is and later hashes as 0.
   */
  public SharedDataFamilyInfo(
          String familyId,
          String rootIntegrationId,
          String tariffPlanCode,
          String strRole,
          String familyCode,
          String offerCode,
          String billingCenterCode) {
    super();
    this.familyId = familyId;
    this.rootIntegrationId = rootIntegrationId;
    this.tariffPlanCode = tariffPlanCode;
    this.role = strRole;
    this.familyCode = familyCode;
    this.offerCode = offerCode;
    this.billingCenterCode = billingCenterCode;
  }

  // Each set bit in mask replaces the matching argument with its default value
  public SharedDataFamilyInfo(String familyId, String rootIntegrationId, String tariffPlanCode, String strRole, String familyCode, String offerCode, String billingCenterCode, int mask, DefaultConstructorMarker marker) {
    // Bit 8 is the role. Mask 8 keeps the other six arguments but sets role to "UNKNOWN" rather
    // than "".
    this((mask & 1) != 0 ? "" : familyId,
            (mask & 2) != 0 ? "" : rootIntegrationId,
            (mask & 4) != 0 ? "" : tariffPlanCode,
            (mask & 8) != 0 ? "UNKNOWN" : strRole,
            (mask & 16) != 0 ? "" : familyCode,
            (mask & 32) != 0 ? "" : offerCode,
            (mask & 64) != 0 ? "" : billingCenterCode);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SharedDataFamilyInfo)) {
      return false;
    } else {
      SharedDataFamilyInfo info = (SharedDataFamilyInfo)other;
      // Fields are compared in declaration order, and the first mismatch returns false; two nulls
      // count as equal.
      if (!Intrinsics.areEqual(this.familyId, info.familyId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.rootIntegrationId, info.rootIntegrationId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.tariffPlanCode, info.tariffPlanCode)) {
        return false;
      } else if (!Intrinsics.areEqual(this.role, info.role)) {
        return false;
      } else if (!Intrinsics.areEqual(this.familyCode, info.familyCode)) {
        return false;
      } else if (!Intrinsics.areEqual(this.offerCode, info.offerCode)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.billingCenterCode, info.billingCenterCode);
      }
    }
  }

  @Override
  public int hashCode() {
    // Null fields contribute 0, which matters here because the main constructor accepts nulls.
    String value = this.familyId;
    int familyIdHash;
    if (value != null) {
      familyIdHash = value.hashCode();
    } else {
      familyIdHash = 0;
    }

    value = this.rootIntegrationId;
    int rootIntegrationIdHash;
    if (value != null) {
      rootIntegrationIdHash = value.hashCode();
    } else {
      rootIntegrationIdHash = 0;
    }

    value = this.tariffPlanCode;
    int tariffPlanCodeHash;
    if (value != null) {
      tariffPlanCodeHash = value.hashCode();
    } else {
      tariffPlanCodeHash = 0;
    }

    value = this.role;
    int roleHash;
    if (value != null) {
      roleHash = value.hashCode();
    } else {
      roleHash = 0;
    }

    value = this.familyCode;
    int familyCodeHash;
    if (value != null) {
      familyCodeHash = value.hashCode();
    } else {
      familyCodeHash = 0;
    }

    value = this.offerCode;
    int offerCodeHash;
    if (value != null) {
      offerCodeHash = value.hashCode();
    } else {
      offerCodeHash = 0;
    }

    value = this.billingCenterCode;
    int billingCenterCodeHash;
    if (value != null) {
      billingCenterCodeHash = value.hashCode();
    } else {
      billingCenterCodeHash = 0;
    }

    // A seven-step fold with multiplier 31 that wraps on overflow. For the no-argument instance
    // only role is non-empty, so the result is "UNKNOWN".hashCode() * 29791.
    return (((((familyIdHash * 31 + rootIntegrationIdHash) * 31 + tariffPlanCodeHash) * 31 + roleHash) * 31 + familyCodeHash) * 31 + offerCodeHash) * 31 + billingCenterCodeHash;
  }

  @Override
  public String toString() {
    // toString labels the role field strRole, after the constructor parameter.
    return "SharedDataFamilyInfo(familyId=" + this.familyId + ", rootIntegrationId=" + this.rootIntegrationId + ", tariffPlanCode=" + this.tariffPlanCode + ", strRole=" + this.role + ", familyCode=" + this.familyCode + ", offerCode=" + this.offerCode + ", billingCenterCode=" + this.billingCenterCode + ")";
  }
}
