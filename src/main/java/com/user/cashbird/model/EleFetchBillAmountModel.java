/*
 * Gson fills the fields from the JSON keys named in @SerializedName; ErrorCode and Message sit at
 * the top and the bill itself one level down in objRootBillFetchRequest. Only getters are offered,
 * so a reply is read as parsed and not changed.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of eleFetchBillAmount.ashx: the fetched bill. billAmount is a decimal string; responseCode
 * "BFR004" and "FA02" mean no bill, a responseMessage containing "Invalid Parameter" a bad input.
 */
public class EleFetchBillAmountModel {

    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null when the reply has no objRootBillFetchRequest key, so it must be checked before any
     * bill field is read.
     */
    @SerializedName("objRootBillFetchRequest")
    @Expose
    private ObjRootBillFetchRequest objRootBillFetchRequest;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public ObjRootBillFetchRequest getObjRootBillFetchRequest() {
        return objRootBillFetchRequest;
    }

    /**
     * Static so Gson can create it without an enclosing instance.
     */
    public static class ObjRootBillFetchRequest {
        @SerializedName("responseCode")
        @Expose
        private String responseCode;
        @SerializedName("responseMessage")
        @Expose
        private String responseMessage;
        @SerializedName("customerName")
        @Expose
        private String customerName;
        @SerializedName("billAmount")
        @Expose
        private String billAmount;
        /**
         * Both dates stay the strings the server sent; nothing here parses them.
         */
        @SerializedName("billDate")
        @Expose
        private String billDate;
        @SerializedName("billDueDate")
        @Expose
        private String billDueDate;
        /**
         * Left null by Gson when the key is absent, like every field here.
         */
        @SerializedName("transactionId")
        @Expose
        private String transactionId;

        public String getResponseCode() {
            return responseCode;
        }

        public String getResponseMessage() {
            return responseMessage;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getBillAmount() {
            return billAmount;
        }

        public String getBillDate() {
            return billDate;
        }

        public String getBillDueDate() {
            return billDueDate;
        }

        public String getTransactionId() {
            return transactionId;
        }
    }
}
