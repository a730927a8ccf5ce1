package com.pelbevik.aepslib.model.ekyclgin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Gson model for the eKYC login response: the session and the wadh for the capture options. */
public class EKYCLogin {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Any of these four is null when its key is missing, since Gson does not fail on absent keys.
     */
    @SerializedName("sessionid")
    @Expose
    private String sessionid;
    @SerializedName("wadh")
    @Expose
    private String wadh;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getWadh() {
        return wadh;
    }
}
