/*
 * Holds the parsed response; Gson fills the private fields by reflection through their serialized
 * names, so there are getters and no setters.
 */
package com.pelbevik.aepslib.model.BalanceEnquiryResp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelbevik.aepslib.model.Data;

/** Gson model for the balance-enquiry and eKYC-submit responses. */
public class BalanceEnquiryModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;
    /** False when the key is missing. */
    @SerializedName("closeScreen")
    @Expose
    private boolean closeScreen;

    /**
     * Each getter here returns null when the response lacks its key; only getCloseScreen falls
     * back to false.
     */
    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public boolean getCloseScreen() {
        return closeScreen;
    }
}
