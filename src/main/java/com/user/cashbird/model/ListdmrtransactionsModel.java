/*
 * Maps a JSON reply onto plain Java objects: top-level ErrorCode, Status and Message strings plus
 * a listDMRTransaction array, where each array element becomes one nested ListDMRTransaction. Gson
 * fills the private fields by reflection, matching each JSON key to the key given in
 * @SerializedName. The getters and setters only read or replace what was parsed, and nothing here
 * validates, converts or checks values. Callers read the status fields first and then walk the
 * list, which can be null.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListdmrtransactionsModel {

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
     * Stays null when the reply has no listDMRTransaction key or sends JSON null, so check for
     * null before iterating. An empty JSON array yields an empty list rather than null.
     */
    @SerializedName("listDMRTransaction")
    @Expose
    private List<ListDMRTransaction> listDMRTransaction = null;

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

    public List<ListDMRTransaction> getListDMRTransaction() {
        return listDMRTransaction;
    }

    /**
     * Stores the caller's list reference itself, so later changes made to that list show through
     * the getter.
     */
    public void setListDMRTransaction(List<ListDMRTransaction> listDMRTransaction) {
        this.listDMRTransaction = listDMRTransaction;
    }

    /**
     * One element of the listDMRTransaction array. It is static, so it holds no reference to an
     * outer ListdmrtransactionsModel and can be created on its own through its implicit
     * no-argument constructor.
     */
    public static class ListDMRTransaction {

        @SerializedName("strSenderMobile")
        @Expose
        private String strSenderMobile;
        @SerializedName("strBeneficiaryName")
        @Expose
        private String strBeneficiaryName;
        @SerializedName("strBeneBankName")
        @Expose
        private String strBeneBankName;
        @SerializedName("strACNo")
        @Expose
        private String strACNo;
        /**
         * Held as a String despite the i prefix. Gson's String handling accepts a JSON number as
         * well as a string, so an amount of 150 arrives as "150" and must be parsed before any
         * arithmetic.
         */
        @SerializedName("iAmount")
        @Expose
        private String iAmount;
        @SerializedName("strSenderName")
        @Expose
        private String strSenderName;
        @SerializedName("strUTRNo")
        @Expose
        private String strUTRNo;
        @SerializedName("strTransactionMode")
        @Expose
        private String strTransactionMode;
        /**
         * Also a String despite the i prefix, so ids compare as text: "7" and "07" are not equal
         * here.
         */
        @SerializedName("iDMRId")
        @Expose
        private String iDMRId;
        @SerializedName("strStatus")
        @Expose
        private String strStatus;
        /**
         * Kept as the raw text from the reply; no date parsing or format check happens in this
         * class.
         */
        @SerializedName("strTransactionDateTime")
        @Expose
        private String strTransactionDateTime;

        public String getStrSenderName() {
            return strSenderName;
        }

        public void setStrSenderName(String strSenderName) {
            this.strSenderName = strSenderName;
        }

        public String getStrUTRNo() {
            return strUTRNo;
        }

        public void setStrUTRNo(String strUTRNo) {
            this.strUTRNo = strUTRNo;
        }

        public String getStrTransactionMode() {
            return strTransactionMode;
        }

        public void setStrTransactionMode(String strTransactionMode) {
            this.strTransactionMode = strTransactionMode;
        }

        public String getiDMRId() {
            return iDMRId;
        }

        public void setiDMRId(String iDMRId) {
            this.iDMRId = iDMRId;
        }

        public String getStrTransactionDateTime() {
            return strTransactionDateTime;
        }

        public void setStrTransactionDateTime(String strTransactionDateTime) {
            this.strTransactionDateTime = strTransactionDateTime;
        }

        public String getStrSenderMobile() {
            return strSenderMobile;
        }

        public void setStrSenderMobile(String strSenderMobile) {
            this.strSenderMobile = strSenderMobile;
        }

        public String getStrBeneficiaryName() {
            return strBeneficiaryName;
        }

        public void setStrBeneficiaryName(String strBeneficiaryName) {
            this.strBeneficiaryName = strBeneficiaryName;
        }

        public String getStrBeneBankName() {
            return strBeneBankName;
        }

        public void setStrBeneBankName(String strBeneBankName) {
            this.strBeneBankName = strBeneBankName;
        }

        public String getStrACNo() {
            return strACNo;
        }

        public void setStrACNo(String strACNo) {
            this.strACNo = strACNo;
        }

        public String getiAmount() {
            return iAmount;
        }

        public void setiAmount(String iAmount) {
            this.iAmount = iAmount;
        }

        public String getStrStatus() {
            return strStatus;
        }

        public void setStrStatus(String strStatus) {
            this.strStatus = strStatus;
        }

    }
}
