/*
 * Holds the parsed mini-statement response, filled by Gson through the serialized names. Its data
 * field is of this package's own Data type, not com.pelbevik.aepslib.model.Data.
 */
package com.pelbevik.aepslib.model.ministatement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Gson model for the mini-statement response. */
public class MiniStatementModel {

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
     * These getters return null when the response lacks the key.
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
