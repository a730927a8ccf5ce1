package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of dmr/reloadBeneficiary.ashx; ErrorCode "0" makes the second DMR screen list the
 * beneficiaries again.
 */
public class ReloadBeneficiaryModel {

    /**
     * Kept as the server's text; a missing key leaves null, which does not match "0".
     */
    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Message")
    @Expose
    private String message;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
