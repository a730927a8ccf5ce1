/*
 * Holds a parsed response pairing the common ErrorCode, Status and Message fields with a list of
 * banks, each an id and a name. Gson fills every field from the JSON key in its @SerializedName
 * and creates one ListBank per array element.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankListModel {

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
     * This is null when the key is missing and empty for an empty array, so check both before
     * showing the list; the getter hands back this same list rather than a copy.
     */
    @SerializedName("listBank")
    @Expose
    private List<ListBank> listBank = null;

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

    public List<ListBank> getListBank() {
        return listBank;
    }

    public void setListBank(List<ListBank> listBank) {
        this.listBank = listBank;
    }

    public static class ListBank {

        /**
         * Boxed, so a missing id stays null instead of defaulting to 0, and unboxing it unchecked
         * throws NullPointerException.
         */
        @SerializedName("iBankId")
        @Expose
        private Integer iBankId;
        @SerializedName("strBankName")
        @Expose
        private String strBankName;

        public String getStrBankName() {
            return strBankName;
        }

        public void setStrBankName(String strBankName) {
            this.strBankName = strBankName;
        }

        public Integer getiBankId() {
            return iBankId;
        }

        public void setiBankId(Integer iBankId) {
            this.iBankId = iBankId;
        }

    }
}
