package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of verifyPaytmWallet.ashx; strTransactionId is sent back with the OTP to load the wallet.
 */
public class VerifyPaytmWalletModel {

    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Kept as text and never parsed, so it goes back to the server exactly as received, leading
     * zeros included.
     */
    @SerializedName("strTransactionId")
    @Expose
    private String strTransactionId;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getStrTransactionId() {
        return strTransactionId;
    }
}
