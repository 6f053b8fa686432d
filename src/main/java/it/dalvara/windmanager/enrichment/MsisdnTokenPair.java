/*
 * Pairs an MSISDN with a token as a value with getters only and field-wise equality. Every
 * constructor path ends in the two-argument one, which rejects nulls. The no-argument form passes
 * mask 3, so both fields become "".
 */
package it.dalvara.windmanager.enrichment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MsisdnTokenPair {

    private String msisdn;
    private String token;

    public MsisdnTokenPair() {
        this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
    }

    /**
     * Nulls are rejected before either field is set.
     */
    public MsisdnTokenPair(String msisdn, String token) {
       Intrinsics.checkParameterIsNotNull(msisdn, "msisdn");
      Intrinsics.checkParameterIsNotNull(token, "token");
      this.msisdn = msisdn;
      this.token = token;
   }

   // Each set bit in mask replaces the matching argument with its default value
   public MsisdnTokenPair(String msisdn, String token, int mask, DefaultConstructorMarker marker) {
      // Bit 1 blanks msisdn and bit 2 blanks token, so mask 3 blanks both.
      this((mask & 1) != 0 ? "" : msisdn,
              (mask & 2) != 0 ? "" : token);
   }

   public final String getMsisdn() {
      return this.msisdn;
   }

   public final String getToken() {
      return this.token;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MsisdnTokenPair) {
            MsisdnTokenPair pair = (MsisdnTokenPair)other;
            // Both fields must match, and two nulls count as equal.
            if (Intrinsics.areEqual(this.msisdn, pair.msisdn) && Intrinsics.areEqual(this.token, pair.token)) {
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
      String value = this.msisdn;
      int msisdnHash;

      if (value != null) {
         msisdnHash = value.hashCode();
      } else {
         msisdnHash = 0;
      }

      value = this.token;
      int tokenHash;

      if (value != null) {
         tokenHash = value.hashCode();
      } else {
         tokenHash = 0;
      }

      // For msisdn "a" and token "", this yields 97 * 31 = 3007.
      return msisdnHash * 31 + tokenHash;
   }

   @Override
   public String toString() {
      return "HashTripletta(msisdn=" + this.msisdn + ", token=" + this.token + ")";
   }
}
