/*
 * Gson fills this reply model from the dashboard call, and every field stays a String, so a caller
 * must parse iDebitCount itself and handle null when the key is missing.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of dashboard.ashx: the agent's count of debit transactions for today.
 */
public class GetDashboardModel {

    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("iDebitCount")
    @Expose
    private String iDebitCount;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getiDebitCount() {
        return iDebitCount;
    }

}
