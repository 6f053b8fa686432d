/*
 * Generic response envelope holding a payload plus errorCodes, status, httpStatus and messages,
 * mapped by Gson through the serialized names. Construction runs through one checking constructor
 * that rejects null lists; the no-argument and masked constructors fill in defaults before
 * reaching it. equals, hashCode and toString cover all five fields.
 */
package it.dalvara.windmanager.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.dalvara.windmanager.error.ResultStatus;

import java.util.ArrayList;
import java.util.List;

public final class BaseModel<T> {
   @Expose
   @SerializedName("data")
   private T data;
   @Expose
   @SerializedName("errorCodes")
   private List<String> errorCodes;
   @Expose
   @SerializedName("status")
   private ResultStatus status;
   @Expose
   @SerializedName("httpStatus")
   private String httpStatus;
   @Expose
   @SerializedName("messages")
   private List<? extends Object> messages;

   /**
    * Mask 31 sets all five bits, giving null data, status and httpStatus and two new empty lists,
    * so the list checks pass.
    */
   public BaseModel() {
      this((Object)null, (List)null, (ResultStatus)null, (String)null, (List)null, 31, (DefaultConstructorMarker) null);
   }

   public BaseModel(T data, List<String> errorCodes, ResultStatus status, String httpStatus, List<? extends Object> messages) {
      // Throws on a null list; data, status and httpStatus may be null.
      Intrinsics.checkParameterIsNotNull(errorCodes, "errorCodes");
      Intrinsics.checkParameterIsNotNull(messages, "messages");
      this.data = data;
      this.errorCodes = errorCodes;
      this.status = status;
      this.httpStatus = httpStatus;
      this.messages = messages;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public BaseModel(Object data, List errorCodes, ResultStatus status, String httpStatus, List messages, int mask, DefaultConstructorMarker marker) {
      // Bit values are 1 data, 2 errorCodes, 4 status, 8 httpStatus, 16 messages; for example mask
      // 6 replaces errorCodes with a new empty list and status with null, and keeps the other
      // three arguments.
      this((T)((mask & 1) != 0 ? null : data),
            (mask & 2) != 0 ? (List)(new ArrayList()) : errorCodes,
            (mask & 4) != 0 ? (ResultStatus)null : status,
            (mask & 8) != 0 ? (String)null : httpStatus,
            (mask & 16) != 0 ? (List)(new ArrayList()) : messages);
   }

   public final T getData() {
      return this.data;
   }

   public final void setHttpStatus(String httpStatus) {
      this.httpStatus = httpStatus;
   }

   public final List<String> getErrorCodes() {
      return this.errorCodes;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof BaseModel) {
            BaseModel model = (BaseModel)other;
            if(Intrinsics.areEqual(this.data, model.data) && Intrinsics.areEqual(this.errorCodes, model.errorCodes) && Intrinsics.areEqual(this.status, model.status) && Intrinsics.areEqual(this.httpStatus, model.httpStatus) && Intrinsics.areEqual(this.messages, model.messages)) {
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
      Object data = this.data;
      // Folds the fields in declaration order with multiplier 31, a null field counting as 0, so
      // objects equal under equals hash alike.
      int result = (data != null ? data.hashCode() : 0) * 31;
      List errorCodes = this.errorCodes;
      result = (result + (errorCodes != null ? errorCodes.hashCode() : 0)) * 31;
      ResultStatus status = this.status;
      result = (result + (status != null ? status.hashCode() : 0)) * 31;
      String httpStatus = this.httpStatus;
      result = (result + (httpStatus != null ? httpStatus.hashCode() : 0)) * 31;
      List messages = this.messages;
      return result + (messages != null ? messages.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "BaseModel(data=" + this.data + ", errorCodes=" + this.errorCodes + ", status=" + this.status + ", httpStatus=" + this.httpStatus + ", messages=" + this.messages + ")";
   }
}
