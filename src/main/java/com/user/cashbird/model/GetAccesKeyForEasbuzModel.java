package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response model for generateHashForOnlinePayment.ashx. On ErrorCode "0", data holds the
 * payment gateway access key handed to the checkout; otherwise ErrorDesc tells why.
 */
public class GetAccesKeyForEasbuzModel {

    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    /**
     * Either casing of the key is accepted, for example "ErrorDesc" or "errorDesc"; if both
     * appear, the last one read wins.
     */
    @SerializedName(value = "ErrorDesc", alternate = {"errorDesc"})
    @Expose
    private String errorDesc;
    /**
     * Null when the key is absent, which can happen on a non-"0" ErrorCode.
     */
    @SerializedName(value = "data", alternate = {"Data"})
    @Expose
    private String data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public String getData() {
        return data;
    }

}
