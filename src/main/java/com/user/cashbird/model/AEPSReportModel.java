/*
 * Holds a parsed response that pairs the common ErrorCode, Status and Message fields with a list
 * of transaction rows, each described by the nested ListAEPSTransaction type. Gson fills the
 * fields by reflection, matching each JSON key to the string in @SerializedName. A key that is
 * missing leaves its field null, and so does a key whose annotation string no longer matches the
 * response. Neither case raises an error.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AEPSReportModel {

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
     * Declared as Object, so Gson picks the runtime type from the JSON: a string becomes String, a
     * number becomes Double, an object becomes a map and an array becomes a list. Code reading it
     * must check the type before casting.
     */
    @SerializedName("strRechargeStatus")
    @Expose
    private Object strRechargeStatus;
    /**
     * This stays null when the key is absent, while an empty JSON array gives an empty list, so
     * callers need both checks.
     */
    @SerializedName("listAEPSTransactions")
    @Expose
    private List<ListAEPSTransaction> listAEPSTransactions = null;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this model.
     */
    public List<ListAEPSTransaction> getListAEPSTransactions() {
        return listAEPSTransactions;
    }

    public void setListAEPSTransactions(List<ListAEPSTransaction> listAEPSTransactions) {
        this.listAEPSTransactions = listAEPSTransactions;
    }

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

    /**
     * Static, so Gson can create one instance per array element without an enclosing
     * AEPSReportModel.
     */
    public static class ListAEPSTransaction {

        /**
         * Kept as text: a JSON number such as 100.50 is read as the string "100.50", so any
         * arithmetic needs an explicit parse.
         */
        @SerializedName("decAmount")
        @Expose
        private String decAmount;
        @SerializedName("txtStatus")
        @Expose
        private String txtStatus;
        @SerializedName("strrrnNo")
        @Expose
        private String strrrnNo;
        @SerializedName("dateTimeTransactionDate")
        @Expose
        private String dateTimeTransactionDate;

        public String getDecAmount() {
            return decAmount;
        }

        public void setDecAmount(String decAmount) {
            this.decAmount = decAmount;
        }

        public String getTxtStatus() {
            return txtStatus;
        }

        public void setTxtStatus(String txtStatus) {
            this.txtStatus = txtStatus;
        }

        public String getStrrrnNo() {
            return strrrnNo;
        }

        public void setStrrrnNo(String strrrnNo) {
            this.strrrnNo = strrrnNo;
        }

        public String getDateTimeTransactionDate() {
            return dateTimeTransactionDate;
        }

        public void setDateTimeTransactionDate(String dateTimeTransactionDate) {
            this.dateTimeTransactionDate = dateTimeTransactionDate;
        }

    }

}
