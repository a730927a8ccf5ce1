/*
 * Maps a payment-gateway transaction reply onto Java objects: ErrorCode, Status and Message
 * strings, a loosely typed strRechargeStatus value, and a listPGTransactions array of
 * ListPGTransaction records. Gson fills the fields through their @SerializedName keys, and the
 * accessors pass values through unchanged, with no parsing or validation. Callers read the status
 * strings and then iterate the list after a null check.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PGTransactions {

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
     * Typed as Object, so its runtime class depends on the JSON value: String, Double for any
     * number (3 becomes 3.0), a Map, a List, Boolean or null. Use an instanceof check before
     * casting.
     */
    @SerializedName("strRechargeStatus")
    @Expose
    private Object strRechargeStatus;
    /**
     * Null when the key is missing or JSON null; an empty array yields an empty list.
     */
    @SerializedName("listPGTransactions")
    @Expose
    private List<ListPGTransaction> listPGTransactions = null;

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

    public List<ListPGTransaction> getListPGTransactions() {
        return listPGTransactions;
    }

    public void setListPGTransactions(List<ListPGTransaction> listPGTransactions) {
        this.listPGTransactions = listPGTransactions;
    }

    /**
     * One array element. It is static, so Gson can build it through its implicit no-argument
     * constructor without an outer instance.
     */
    public static class ListPGTransaction {

        /**
         * decAmount and decAmountToRT are independent strings. The class computes no difference or
         * relation between them, so any such figure must be derived by parsing both.
         */
        @SerializedName("decAmount")
        @Expose
        private String decAmount;
        /**
         * The JSON key starts with a capital E while the field does not. Matching is
         * case-sensitive, so a reply sending enterDateTime leaves this null.
         */
        @SerializedName("EnterDateTime")
        @Expose
        private String enterDateTime;
        @SerializedName("decAmountToRT")
        @Expose
        private String decAmountToRT;

        public String getDecAmount() {
            return decAmount;
        }

        public void setDecAmount(String decAmount) {
            this.decAmount = decAmount;
        }

        public String getDecAmountToRT() {
            return decAmountToRT;
        }

        public void setDecAmountToRT(String decAmountToRT) {
            this.decAmountToRT = decAmountToRT;
        }

        public String getEnterDateTime() {
            return enterDateTime;
        }

        public void setEnterDateTime(String enterDateTime) {
            this.enterDateTime = enterDateTime;
        }

    }

}
