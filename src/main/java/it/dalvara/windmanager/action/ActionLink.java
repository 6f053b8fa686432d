/*
 * Holds a link's absolute URL, action and label as a Gson-mapped, serializable value with
 * field-wise equality. Every constructor ends in the three-argument one, which rejects null
 * arguments, so an instance built in code never holds null. The no-argument form passes mask 7,
 * which turns all three fields into empty strings.
 */
package it.dalvara.windmanager.action;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLink implements Serializable{

  /**
   * Mask 7 sets bits 1, 2 and 4, so every null argument here is replaced by "" before the null
   * checks run.
   */
  public ActionLink() {
    this(null, null, null, 7, (DefaultConstructorMarker)null);
  }

  @SerializedName("absoluteUrl")
  @Expose
  private String absoluteUrl;
  @SerializedName("action")
  @Expose
  private String action;
  @SerializedName("label")
  @Expose
  private String label;
  public static final ActionLink.Companion Companion = new ActionLink.Companion((DefaultConstructorMarker)null);

  /**
   * Each argument is null-checked before any field is stored, so the Intrinsics checks must stay
   * ahead of the assignments.
   */
  public ActionLink(String absoluteUrl, String action, String label) {
      Intrinsics.checkParameterIsNotNull(absoluteUrl, "absoluteUrl");
      Intrinsics.checkParameterIsNotNull(action, "action");
      Intrinsics.checkParameterIsNotNull(label, "label");
    this.absoluteUrl = absoluteUrl;
    this.action = action;
    this.label = label;
  }

  // Each set bit in mask replaces the matching argument with its default value
  public ActionLink(String absoluteUrl, String action, String label, int mask, DefaultConstructorMarker marker) {
      // For example, mask 2 keeps absoluteUrl and label but turns action into "".
      this((mask & 1) != 0 ? "" : absoluteUrl,
              (mask & 2) != 0 ? "" : action,
              (mask & 4) != 0 ? "" : label);
  }


    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise all three fields must match, and
        // Intrinsics.areEqual treats two nulls as equal.
        if (this != other) {
            if (other instanceof ActionLink) {
                ActionLink link = (ActionLink) other;
                if (Intrinsics.areEqual(this.absoluteUrl, link.absoluteUrl) && Intrinsics.areEqual(this.action, link.action) && Intrinsics.areEqual(this.label, link.label)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    @Override
    public int hashCode() {
        // A null field hashes as 0, so a field that Gson left null still hashes consistently with
        // equals.
        String value = this.absoluteUrl;
        int absoluteUrlHash;
        //noinspection ConstantConditions
        if (value != null) {
            absoluteUrlHash = value.hashCode();
        } else {
            absoluteUrlHash = 0;
        }

        value = this.action;
        int actionHash;
        //noinspection ConstantConditions
        if (value != null) {
            actionHash = value.hashCode();
        } else {
            actionHash = 0;
        }

        value = this.label;
        int labelHash;
        //noinspection ConstantConditions
        if (value != null) {
            labelHash = value.hashCode();
        } else {
            labelHash = 0;
        }

        // Folds the three hashes with multiplier 31 in int arithmetic that may wrap. For
        // absoluteUrl "a" and the other two "", 97 * 961 gives 93217.
        return (absoluteUrlHash * 31 + actionHash) * 31 + labelHash;
    }


    @Override
    public String toString() {
        return "ActionLink(absoluteUrl=" + this.absoluteUrl + ", action=" + this.action + ", label=" + this.label + ")";
    }

    /**
     * Holds no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
