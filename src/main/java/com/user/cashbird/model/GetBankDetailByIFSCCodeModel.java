/*
 * Gson fills this class from the IFSC lookup reply. ErrorCode and Message give the outcome, and
 * listBank holds the matching bank entries, each with bank name, branch, city and bank id, all as
 * strings. Fields are set only by deserialization and are read through the getters.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of dmr/GetBankDetailByIFSCCode.ashx: the bank and branch an IFSC code belongs to.
 */
public class GetBankDetailByIFSCCodeModel {

    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null when the reply has no listBank key, because Gson leaves an absent field untouched.
     */
    @SerializedName("listBank")
    @Expose
    private List<ListBank> listBank;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public List<ListBank> getListBank() {
        return listBank;
    }

    public static class ListBank {

        @SerializedName("strBankName")
        @Expose
        private String strBankName;
        @SerializedName("BranchName")
        @Expose
        private String branchName;
        @SerializedName("City")
        @Expose
        private String city;
        @SerializedName("iBankId")
        @Expose
        private String iBankId;

        public String getStrBankName() {
            return strBankName;
        }

        public String getBranchName() {
            return branchName;
        }

        public String getCity() {
            return city;
        }

        public String getiBankId() {
            return iBankId;
        }
    }
}
