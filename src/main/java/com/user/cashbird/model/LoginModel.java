/*
 * Receives a login reply from JSON: Gson matches the Status, ErrorCode, Message, strCompanyName,
 * CustomerType and strAEPSAgentId keys to private fields, and the accessors return or replace
 * those values unchanged.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginModel {

    @SerializedName("Status")
    @Expose
    private String status;

    /**
     * Declared between accessors; field position has no effect on JSON mapping, which goes by the
     * SerializedName key alone.
     */
    @SerializedName("strAEPSAgentId")
    @Expose
    private String strAEPSAgentId;

    public String getStrAEPSAgentId() {
        return strAEPSAgentId;
    }

    public void setStrAEPSAgentId(String strAEPSAgentId) {
        this.strAEPSAgentId = strAEPSAgentId;
    }

    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("strCompanyName")
    @Expose
    private String strCompanyName;
    /**
     * Boxed Integer, so a missing CustomerType key leaves null, and unboxing that into an int
     * throws NullPointerException. A non-numeric string such as "abc" makes Gson fail the whole
     * parse.
     */
    @SerializedName("CustomerType")
    @Expose
    private Integer customerType;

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

    public String getStrCompanyName() {
        return strCompanyName;
    }

    public void setStrCompanyName(String strCompanyName) {
        this.strCompanyName = strCompanyName;
    }

    public Integer getCustomerType() {
        return customerType;
    }

    public void setCustomerType(Integer customerType) {
        this.customerType = customerType;
    }

}
