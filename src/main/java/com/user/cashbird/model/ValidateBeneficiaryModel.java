package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of both account checks (dmr/validateBeneficiary.ashx and
 * dmr/validateBeneBeforeRegistration.ashx); strBeneBankName is the account holder's name as the
 * bank gives it.
 */
public class ValidateBeneficiaryModel {

    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    /**
     * A key separate from ErrorCode; both arrive as text.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * This model serves both validation calls, so a field one of them omits stays null.
     */
    @SerializedName("strBeneBankName")
    @Expose
    private String strBeneBankName;

    public String getErrorCode() {
        return errorCode;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getStrBeneBankName() {
        return strBeneBankName;
    }
}
