/*
 * Maps a JSON response carrying status text and a list of transaction rows onto plain fields,
 * through Gson's @SerializedName keys. The outer object and the nested row type have no logic of
 * their own: Gson writes the fields while parsing, and callers read them through the getters or
 * fill them with the setters. @Expose only takes effect if the Gson instance is built to exclude
 * unexposed fields. In that mode a field without it would be skipped. Keys absent from the JSON
 * leave the matching field null.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargeReportModel {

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
     * Typed as Object, so Gson picks the runtime type from the JSON token. A string arrives as a
     * String, a number such as 1 as the Double 1.0, an object as a map, and null as null. Callers
     * must check the type before casting.
     */
    @SerializedName("strRechargeStatus")
    @Expose
    private Object strRechargeStatus;
    /**
     * This is null, not an empty list, when the key is missing from the response.
     */
    @SerializedName("listUtilityTransaction")
    @Expose
    private List<ListUtilityTransaction> listUtilityTransaction = null;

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

    public List<ListUtilityTransaction> getListUtilityTransaction() {
        return listUtilityTransaction;
    }

    public void setListUtilityTransaction(List<ListUtilityTransaction> listUtilityTransaction) {
        this.listUtilityTransaction = listUtilityTransaction;
    }

    /**
     * One transaction row. Every field is a String, so a JSON number such as an amount of 50 is
     * read as the text "50" and must be parsed before any arithmetic.
     */
    public static class ListUtilityTransaction {
        @SerializedName("stroperatorname")
        @Expose
        private String stroperatorname;
        @SerializedName("iAmount")
        @Expose
        private String iAmount;
        @SerializedName("strConsumerNumber")
        @Expose
        private String strConsumerNumber;
        @SerializedName("enterdatetime")
        @Expose
        private String enterdatetime;
        /**
         * This field is read from the uppercase key TTID, unlike the camel-case keys around it.
         * Renaming the Java field keeps parsing working, but changing the annotation string stops
         * the key from matching and leaves the field null.
         */
        @SerializedName("TTID")
        @Expose
        private String ttid;
        @SerializedName("strIdFromOperator")
        @Expose
        private String strIdFromOperator;
        @SerializedName("strTransactionStatus")
        @Expose
        private String strTransactionStatus;
        @SerializedName("iUtilityId")
        @Expose
        private String iUtilityId;

        public String getStroperatorname() {
            return stroperatorname;
        }

        public void setStroperatorname(String stroperatorname) {
            this.stroperatorname = stroperatorname;
        }

        public String getiAmount() {
            return iAmount;
        }

        public void setiAmount(String iAmount) {
            this.iAmount = iAmount;
        }


        public String getStrConsumerNumber() {
            return strConsumerNumber;
        }

        public void setStrConsumerNumber(String strConsumerNumber) {
            this.strConsumerNumber = strConsumerNumber;
        }

        public String getEnterdatetime() {
            return enterdatetime;
        }

        public void setEnterdatetime(String enterdatetime) {
            this.enterdatetime = enterdatetime;
        }

        public String getTtid() {
            return ttid;
        }

        public void setTtid(String ttid) {
            this.ttid = ttid;
        }

        public String getStrIdFromOperator() {
            return strIdFromOperator;
        }

        public void setStrIdFromOperator(String strIdFromOperator) {
            this.strIdFromOperator = strIdFromOperator;
        }

        public String getStrTransactionStatus() {
            return strTransactionStatus;
        }

        public void setStrTransactionStatus(String strTransactionStatus) {
            this.strTransactionStatus = strTransactionStatus;
        }

        public String getiUtilityId() {
            return iUtilityId;
        }

        public void setiUtilityId(String iUtilityId) {
            this.iUtilityId = iUtilityId;
        }

    }

}
