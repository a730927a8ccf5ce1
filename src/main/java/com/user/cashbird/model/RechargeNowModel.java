package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of rechargeNow.ashx. strRechargeStatus is a String here (not Object as in the report
 * models), because it goes to Util.showStatusDialog, which calls equals on it.
 */
public class RechargeNowModel {

    /**
     * Kept as text; a missing key leaves null, so compare with "0".equals(...) rather than calling
     * equals on the field.
     */
    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("strRechargeStatus")
    @Expose
    private String strRechargeStatus;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getStrRechargeStatus() {
        return strRechargeStatus;
    }
}
