package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of changePassword.ashx: only the error code and the message shown to the user.
 */
public class ChangePassModel {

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
