/*
 * Maps a transaction-history reply onto Java objects: ErrorCode, Status and Message strings, a
 * loosely typed strRechargeStatus value, and a listMposTransactions array of nested
 * ListMposTransaction records. Gson fills the fields by reflection using the @SerializedName keys.
 * The accessors neither convert nor validate anything, so every amount and status reaches the
 * caller as the text the reply carried. Callers check the top-level fields and then iterate the
 * list after a null check.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MPOSTransactionHistoryModel {

    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value. A string gives String,
     * a number gives Double (5 becomes 5.0), an object gives a Map and an array gives a List.
     * Callers must test with instanceof before casting.
     */
    @SerializedName("strRechargeStatus")
    @Expose
    private Object strRechargeStatus;
    /**
     * Null when the key is absent or JSON null; an empty array gives an empty list.
     */
    @SerializedName("listMposTransactions")
    @Expose
    private List<ListMposTransaction> listMposTransactions = null;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getStrRechargeStatus() {
        return strRechargeStatus;
    }

    public void setStrRechargeStatus(Object strRechargeStatus) {
        this.strRechargeStatus = strRechargeStatus;
    }

    public List<ListMposTransaction> getListMposTransactions() {
        return listMposTransactions;
    }

    public void setListMposTransactions(List<ListMposTransaction> listMposTransactions) {
        this.listMposTransactions = listMposTransactions;
    }

    /**
     * One array element. It is static so it can be built without an outer
     * MPOSTransactionHistoryModel instance.
     */
    public static class ListMposTransaction {

        /**
         * The JSON key is str_status, with an underscore, unlike the Java name. Editing this
         * annotation changes matching for this field only, and a reply sending strStatus would
         * leave it null.
         */
        @SerializedName("str_status")
        @Expose
        private String strStatus;


        @SerializedName("paymentCardType")
        @Expose
        private String paymentCardType;
        /**
         * Key matching is case-sensitive, so a reply sending a lower-case e1 key would leave this
         * field null.
         */
        @SerializedName("E1")
        @Expose
        private String e1;
        /**
         * Amounts arrive as text, so a value such as "1000.50" keeps its exact decimals until the
         * caller decides how to parse it. A JSON number is turned into its string form.
         */
        @SerializedName("decTotalAmount")
        @Expose
        private String decTotalAmount;
        @SerializedName("strrrNumber")
        @Expose
        private String strrrNumber;

        public String getPaymentCardType() {
            return paymentCardType;
        }

        public void setPaymentCardType(String paymentCardType) {
            this.paymentCardType = paymentCardType;
        }

        public String getE1() {
            return e1;
        }

        public void setE1(String e1) {
            this.e1 = e1;
        }

        public String getDecTotalAmount() {
            return decTotalAmount;
        }

        public void setDecTotalAmount(String decTotalAmount) {
            this.decTotalAmount = decTotalAmount;
        }

        public String getStrrrNumber() {
            return strrrNumber;
        }

        public void setStrrrNumber(String strrrNumber) {
            this.strrrNumber = strrrNumber;
        }

        public String getStrStatus() {
            return strStatus;
        }

        public void setStrStatus(String strStatus) {
            this.strStatus = strStatus;
        }

        /**
         * Declared after the accessors above; placement does not affect Gson mapping. These three
         * fields are read independently, and nothing here relates the charges to the pay amount or
         * to decTotalAmount.
         */
        @SerializedName("decWLCharges")
        @Expose
        private String decWLCharges;
        @SerializedName("decWLPayAmount")
        @Expose
        private String decWLPayAmount;
        @SerializedName("settlementStatus")
        @Expose
        private String settlementStatus;

        public String getDecWLCharges() {
            return decWLCharges;
        }

        public void setDecWLCharges(String decWLCharges) {
            this.decWLCharges = decWLCharges;
        }

        public String getDecWLPayAmount() {
            return decWLPayAmount;
        }

        public void setDecWLPayAmount(String decWLPayAmount) {
            this.decWLPayAmount = decWLPayAmount;
        }

        public String getSettlementStatus() {
            return settlementStatus;
        }

        public void setSettlementStatus(String settlementStatus) {
            this.settlementStatus = settlementStatus;
        }

    }
}
