/*
 * Holds a parsed response that bundles the common ErrorCode, Status and Message fields with one
 * sender, one beneficiary and a list of generated transactions. Gson builds the nested objects by
 * the same key matching. The JSON object under objSenderDetail becomes one ObjSenderDetail, the
 * object under objBeneficiaryDetail becomes one ObjBeneficiaryDetail, and each element of
 * listGeneratedTransaction becomes one ListGeneratedTransaction. Any part the response omits stays
 * null, so check every level before drilling down, for example getObjSenderDetail() before
 * getStrSenderName().
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDMRTransactionsModel {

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
     * A single object, not a list; it is null when the key is absent or its value is JSON null.
     */
    @SerializedName("objSenderDetail")
    @Expose
    private ObjSenderDetail objSenderDetail;
    @SerializedName("objBeneficiaryDetail")
    @Expose
    private ObjBeneficiaryDetail objBeneficiaryDetail;
    /**
     * Null if the key is missing and empty for an empty array. The getter returns this list itself
     * rather than a copy.
     */
    @SerializedName("listGeneratedTransaction")
    @Expose
    private List<ListGeneratedTransaction> listGeneratedTransaction = null;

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

    public ObjSenderDetail getObjSenderDetail() {
        return objSenderDetail;
    }

    public void setObjSenderDetail(ObjSenderDetail objSenderDetail) {
        this.objSenderDetail = objSenderDetail;
    }

    public ObjBeneficiaryDetail getObjBeneficiaryDetail() {
        return objBeneficiaryDetail;
    }

    public void setObjBeneficiaryDetail(ObjBeneficiaryDetail objBeneficiaryDetail) {
        this.objBeneficiaryDetail = objBeneficiaryDetail;
    }

    public List<ListGeneratedTransaction> getListGeneratedTransaction() {
        return listGeneratedTransaction;
    }

    public void setListGeneratedTransaction(List<ListGeneratedTransaction> listGeneratedTransaction) {
        this.listGeneratedTransaction = listGeneratedTransaction;
    }

    /**
     * Static, so Gson can create each element without an enclosing GetDMRTransactionsModel.
     */
    public static class ListGeneratedTransaction {

        /**
         * Amount and charges are kept as text: a JSON number 1000 arrives as "1000" and 5.90 as
         * "5.90". Adding them to get 1005.90 works only after both are parsed.
         */
        @SerializedName("iAmount")
        @Expose
        private String iAmount;
        @SerializedName("decCharges")
        @Expose
        private String decCharges;
        /**
         * Kept as String even though it is named like a number, so matching a transaction by id
         * must compare strings.
         */
        @SerializedName("iTransactionId")
        @Expose
        private String iTransactionId;

        public String getiAmount() {
            return iAmount;
        }

        public void setiAmount(String iAmount) {
            this.iAmount = iAmount;
        }

        public String getDecCharges() {
            return decCharges;
        }

        public void setDecCharges(String decCharges) {
            this.decCharges = decCharges;
        }

        public String getiTransactionId() {
            return iTransactionId;
        }

        public void setiTransactionId(String iTransactionId) {
            this.iTransactionId = iTransactionId;
        }

    }

    /**
     * One beneficiary per response, filled from the JSON object under objBeneficiaryDetail.
     */
    public static class ObjBeneficiaryDetail {

        @SerializedName("iBeneficiaryId")
        @Expose
        private String iBeneficiaryId;
        @SerializedName("strBeneName")
        @Expose
        private String strBeneName;
        @SerializedName("strBeneAccountNo")
        @Expose
        private String strBeneAccountNo;
        @SerializedName("strBeneBankName")
        @Expose
        private String strBeneBankName;
        /**
         * Read from the key strtIsAccountValidated, which differs from the tIsAccountValidated key
         * in ListBeneficiaryModel. The value is text, not a boolean, so a JSON true arrives as
         * "true".
         */
        @SerializedName("strtIsAccountValidated")
        @Expose
        private String strtIsAccountValidated;

        public String getiBeneficiaryId() {
            return iBeneficiaryId;
        }

        public void setiBeneficiaryId(String iBeneficiaryId) {
            this.iBeneficiaryId = iBeneficiaryId;
        }

        public String getStrBeneName() {
            return strBeneName;
        }

        public void setStrBeneName(String strBeneName) {
            this.strBeneName = strBeneName;
        }

        public String getStrBeneAccountNo() {
            return strBeneAccountNo;
        }

        public void setStrBeneAccountNo(String strBeneAccountNo) {
            this.strBeneAccountNo = strBeneAccountNo;
        }

        public String getStrBeneBankName() {
            return strBeneBankName;
        }

        public void setStrBeneBankName(String strBeneBankName) {
            this.strBeneBankName = strBeneBankName;
        }

        public String getStrtIsAccountValidated() {
            return strtIsAccountValidated;
        }

        public void setStrtIsAccountValidated(String strtIsAccountValidated) {
            this.strtIsAccountValidated = strtIsAccountValidated;
        }

    }

    /**
     * One sender per response, filled from the JSON object under objSenderDetail. When that key is
     * missing, no instance exists and getObjSenderDetail() returns null.
     */
    public static class ObjSenderDetail {

        @SerializedName("iSenderId")
        @Expose
        private String iSenderId;
        @SerializedName("strSenderName")
        @Expose
        private String strSenderName;
        @SerializedName("strSenderMobile")
        @Expose
        private String strSenderMobile;

        public String getiSenderId() {
            return iSenderId;
        }

        public void setiSenderId(String iSenderId) {
            this.iSenderId = iSenderId;
        }

        public String getStrSenderName() {
            return strSenderName;
        }

        public void setStrSenderName(String strSenderName) {
            this.strSenderName = strSenderName;
        }

        public String getStrSenderMobile() {
            return strSenderMobile;
        }

        public void setStrSenderMobile(String strSenderMobile) {
            this.strSenderMobile = strSenderMobile;
        }

    }
}
