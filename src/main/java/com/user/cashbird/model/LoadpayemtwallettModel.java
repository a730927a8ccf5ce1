package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of LoadPaytmWallet.ashx; on ErrorCode "0" the Message is shown in the success dialog.
 */
public class LoadpayemtwallettModel {

    /**
     * Kept as text, so success is equality with "0"; a missing key leaves null, which is not "0".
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
