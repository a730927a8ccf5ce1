package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of electricityBillPay.ashx and payAllBillsOnline.ashx. Status is shown as the payment
 * status; strRechargeStatus "fail" makes the status dialog show Message.
 */
public class ElectricityBillPayModel {

    /**
     * Shared by two endpoints, so a key that one reply lacks stays null here.
     */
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
     * Kept as text; the status dialog compares it with "fail".
     */
    @SerializedName("strRechargeStatus")
    @Expose
    private String strRechargeStatus;

    public String getErrorCode() {
        return errorCode;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getStrRechargeStatus() {
        return strRechargeStatus;
    }
}
