package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the AEPS onboarding call (onboarddetails): the developer id and password the AEPS
 * library's calls authenticate with, and the bank vendor the agent is onboarded with.
 */
public class AEPSModel {

    /**
     * Every field is a String, so codes and ids arrive and compare as text.
     */
    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Gson leaves a field null when its key is absent from the reply.
     */
    @SerializedName("strDeveloperId")
    @Expose
    private String strDeveloperId;
    @SerializedName("strPassword")
    @Expose
    private String strPassword;
    @SerializedName("strBankVendorType")
    @Expose
    private String strBankVendorType;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getStrDeveloperId() {
        return strDeveloperId;
    }

    public String getStrPassword() {
        return strPassword;
    }

    public String getStrBankVendorType() {
        return strBankVendorType;
    }

}
