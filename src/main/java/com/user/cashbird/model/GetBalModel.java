/*
 * Gson fills errorCode, message and decBalance from the reply's ErrorCode, Message and decBalance
 * keys, and the getters return them unchanged.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getBalance.ashx: the wallet balance the agent can spend.
 */
public class GetBalModel {

    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Kept as a string, so it is shown exactly as the server formats it.
     */
    @SerializedName("decBalance")
    @Expose
    private String decBalance;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getDecBalance() {
        return decBalance;
    }

}
