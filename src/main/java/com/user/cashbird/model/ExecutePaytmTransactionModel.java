/*
 * Holds a parsed response to a transaction request: the common ErrorCode, Status and Message
 * fields plus three reference numbers. Gson copies each JSON value into the field whose
 * @SerializedName matches its key and ignores keys with no matching field.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExecutePaytmTransactionModel {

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
     * Each reference is stored as received. A reference the response leaves out stays null, so
     * check it for null before display even when other fields are filled.
     */
    @SerializedName("strUTRNo")
    @Expose
    private String strUTRNo;
    @SerializedName("strTardRefNo")
    @Expose
    private String strTardRefNo;
    @SerializedName("strServiceProviderRefNo")
    @Expose
    private String strServiceProviderRefNo;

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

    public String getStrUTRNo() {
        return strUTRNo;
    }

    public void setStrUTRNo(String strUTRNo) {
        this.strUTRNo = strUTRNo;
    }

    public String getStrTardRefNo() {
        return strTardRefNo;
    }

    public void setStrTardRefNo(String strTardRefNo) {
        this.strTardRefNo = strTardRefNo;
    }

    public String getStrServiceProviderRefNo() {
        return strServiceProviderRefNo;
    }

    public void setStrServiceProviderRefNo(String strServiceProviderRefNo) {
        this.strServiceProviderRefNo = strServiceProviderRefNo;
    }
}
