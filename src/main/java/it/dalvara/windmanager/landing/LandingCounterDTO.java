/*
 * Groups contract, customer and line identifiers with an optional list of triggers into a value
 * with field-wise equality. The four-argument constructor rejects null identifiers but accepts a
 * null triggers list. The mask constructor substitutes "" for identifiers and null for triggers.
 * The no-argument form passes mask 15, so it yields three empty strings and no list.
 */
package it.dalvara.windmanager.landing;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LandingCounterDTO {

    private String contractId;
    private String customerId;
    private String lineId;
    private List<Object> triggers;

  public LandingCounterDTO() {
    this(null, null, null, null, 15, null);
  }

  /**
   * The caller's list reference is stored as is, so later changes to that list show up in this
   * object, in its getter and in its hash.
   */
  public LandingCounterDTO(String contractId, String customerId, String lineId, List<Object> triggers) {
      Intrinsics.checkParameterIsNotNull(contractId, "contractId");
      Intrinsics.checkParameterIsNotNull(customerId, "customerId");
      Intrinsics.checkParameterIsNotNull(lineId, "lineId");
    this.contractId = contractId;
    this.customerId = customerId;
    this.lineId = lineId;
    this.triggers = triggers;
  }

  // Each set bit in mask replaces the matching argument with its default value
  public LandingCounterDTO(String contractId, String customerId, String lineId, List triggers, int mask, DefaultConstructorMarker marker) {
    // Bit 8 maps to triggers, whose default is null rather than an empty list.
    this((mask & 1) != 0 ? "" : contractId,
            (mask & 2) != 0 ? "" : customerId,
            (mask & 4) != 0 ? "" : lineId,
            (mask & 8) != 0 ? (List)null : triggers);
  }

  public final String getContractId() {
    return this.contractId;
  }

  public final String getCustomerId() {
    return this.customerId;
  }

  public final String getLineId() {
    return this.lineId;
  }

  public final List<Object> getTriggers() {
    return this.triggers;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LandingCounterDTO)) {
      return false;
    } else {
      LandingCounterDTO dto = (LandingCounterDTO)other;
      if (!Intrinsics.areEqual(this.contractId, dto.contractId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.customerId, dto.customerId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.lineId, dto.lineId)) {
        return false;
      } else {
        // Lists are compared with Intrinsics.areEqual: two null lists match, and non-null lists
        // are compared with List.equals element by element.
        return Intrinsics.areEqual(this.triggers, dto.triggers);
      }
    }
  }

  @Override
  public int hashCode() {
    String value = this.contractId;
    int contractIdHash;
    if (value != null) {
      contractIdHash = value.hashCode();
    } else {
      contractIdHash = 0;
    }

    value = this.customerId;
    int customerIdHash;
    if (value != null) {
      customerIdHash = value.hashCode();
    } else {
      customerIdHash = 0;
    }

    value = this.lineId;
    int lineIdHash;
    if (value != null) {
      lineIdHash = value.hashCode();
    } else {
      lineIdHash = 0;
    }

    List<Object> triggerList = this.triggers;
    int triggersHash;
    // A null list contributes 0, while an empty list hashes as 1, so null and empty triggers give
    // different hashes.
    if (triggerList != null) {
      triggersHash = triggerList.hashCode();
    } else {
      triggersHash = 0;
    }

    // For the no-argument instance every part is 0, so the hash is 0.
    return ((contractIdHash * 31 + customerIdHash) * 31 + lineIdHash) * 31 + triggersHash;
  }

  @Override
  public String toString() {
    return "LandingCounterDTO(contractId=" + this.contractId + ", customerId=" + this.customerId + ", lineId=" + this.lineId + ", triggers=" + this.triggers + ")";
  }
}
