/*
 * Holds a parsed response with the common ErrorCode, Status and Message fields, a sender id and a
 * list of that sender's beneficiaries. Each list element becomes a ListBeneficiary carrying bank
 * details and two validation flags, all kept as text. Gson fills the fields from the JSON keys
 * named in @SerializedName. It leaves null any field whose key the response omits.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListBeneficiaryModel {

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
     * String despite the i prefix, so a numeric JSON value arrives as its digit text.
     */
    @SerializedName("iDMRSenderID")
    @Expose
    private String iDMRSenderID;
    /**
     * This is null when listBeneficiary is absent and empty when it is an empty array, so code
     * that shows the list has to handle both.
     */
    @SerializedName("listBeneficiary")
    @Expose
    private List<ListBeneficiary> listBeneficiary = null;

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

    public String getiDMRSenderID() {
        return iDMRSenderID;
    }

    public void setiDMRSenderID(String iDMRSenderID) {
        this.iDMRSenderID = iDMRSenderID;
    }

    /**
     * Returns the stored list itself, so sorting or removing entries through it changes this
     * model.
     */
    public List<ListBeneficiary> getListBeneficiary() {
        return listBeneficiary;
    }

    public void setListBeneficiary(List<ListBeneficiary> listBeneficiary) {
        this.listBeneficiary = listBeneficiary;
    }

    /**
     * Static nested type, so Gson creates each element without an enclosing ListBeneficiaryModel.
     */
    public static class ListBeneficiary {

        @SerializedName("iBeneficiaryId")
        @Expose
        private String iBeneficiaryId;
        @SerializedName("strBeneficiaryName")
        @Expose
        private String strBeneficiaryName;
        /**
         * Two separate keys, strBeneBankName and strBankName, fill two different fields. Neither
         * fills the other, so one can be null while the other is set.
         */
        @SerializedName("strBeneBankName")
        @Expose
        private String strBeneBankName;
        @SerializedName("strBankName")
        @Expose
        private String strBankName;
        @SerializedName("strIFSCCode")
        @Expose
        private String strIFSCCode;
        @SerializedName("strAccountNo")
        @Expose
        private String strAccountNo;
        /**
         * Both validation flags are text, not booleans: a JSON true becomes "true" and 1 becomes
         * "1", so checks must compare strings.
         */
        @SerializedName("tIsAccountValidated")
        @Expose
        private String tIsAccountValidated;
        @SerializedName("tIsBeneValidated")
        @Expose
        private String tIsBeneValidated;

        public String getiBeneficiaryId() {
            return iBeneficiaryId;
        }

        public void setiBeneficiaryId(String iBeneficiaryId) {
            this.iBeneficiaryId = iBeneficiaryId;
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

        public String getStrBankName() {
            return strBankName;
        }

        public void setStrBankName(String strBankName) {
            this.strBankName = strBankName;
        }

        public String getStrIFSCCode() {
            return strIFSCCode;
        }

        public void setStrIFSCCode(String strIFSCCode) {
            this.strIFSCCode = strIFSCCode;
        }

        public String getStrAccountNo() {
            return strAccountNo;
        }

        public void setStrAccountNo(String strAccountNo) {
            this.strAccountNo = strAccountNo;
        }

        public String gettIsAccountValidated() {
            return tIsAccountValidated;
        }

        public void settIsAccountValidated(String tIsAccountValidated) {
            this.tIsAccountValidated = tIsAccountValidated;
        }

        public String gettIsBeneValidated() {
            return tIsBeneValidated;
        }

        public void settIsBeneValidated(String tIsBeneValidated) {
            this.tIsBeneValidated = tIsBeneValidated;
        }

    }

}
