/*
 * Gson maps the delete reply onto the two string fields, which only the getters read. A missing
 * key leaves its field null.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of dmr/deleteBeneficiary.ashx; ErrorCode "0" means the beneficiary is gone.
 */
public class deleteBeneficiaryModel {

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
