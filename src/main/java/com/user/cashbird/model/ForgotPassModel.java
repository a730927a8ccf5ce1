package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of forgotPassword.ashx; Message tells the user where the password was sent.
 */
public class ForgotPassModel {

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
