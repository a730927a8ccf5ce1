package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response model for the calls that hand a finished transaction to the server
 * (matmsettlement.ashx, onlinePaymentSuccessResp.ashx): ErrorCode "0" or an error strMessage.
 */
public class SendSucModel {

    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    /**
     * This reply names its message strMessage, unlike the models that use Message; a mismatched
     * key leaves it null.
     */
    @SerializedName("strMessage")
    @Expose
    private String strMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getStrMessage() {
        return strMessage;
    }

}
