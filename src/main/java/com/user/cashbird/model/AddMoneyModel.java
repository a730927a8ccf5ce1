/*
 * Holds a parsed response with the common ErrorCode, Status and Message fields plus a mobile
 * number, a customer id and two reference ids. Gson reads each value under its @SerializedName
 * key, and missing keys leave the fields null.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddMoneyModel {

    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("strMobile")
    @Expose
    private String strMobile;
    /**
     * Integer despite the str prefix. Gson accepts a JSON number such as 42 or a numeric string
     * such as "42". Text that is not a whole number, or a value outside the int range, makes
     * parsing fail with JsonSyntaxException.
     */
    @SerializedName("strCustomerId")
    @Expose
    private Integer strCustomerId;
    @SerializedName("iPartnerRefId")
    @Expose
    private String iPartnerRefId;
    @SerializedName("iRefId")
    @Expose
    private String iRefId;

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

    public String getStrMobile() {
        return strMobile;
    }

    public void setStrMobile(String strMobile) {
        this.strMobile = strMobile;
    }

    /**
     * Returns a boxed Integer that is null when the key was absent, so unboxing it to int without
     * a check throws NullPointerException.
     */
    public Integer getStrCustomerId() {
        return strCustomerId;
    }

    public void setStrCustomerId(Integer strCustomerId) {
        this.strCustomerId = strCustomerId;
    }

    public String getiPartnerRefId() {
        return iPartnerRefId;
    }

    public void setiPartnerRefId(String iPartnerRefId) {
        this.iPartnerRefId = iPartnerRefId;
    }

    public String getiRefId() {
        return iRefId;
    }

    public void setiRefId(String iRefId) {
        this.iRefId = iRefId;
    }

}
