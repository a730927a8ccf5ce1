package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of dmr/generateDMRTransaction.ashx; iMasterTransactionId names the generated transfer
 * that the execute screen loads and runs.
 */
public class GenerateDMRTransactionModel {

    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * A String id, passed on as text; it is null when the reply has no such key.
     */
    @SerializedName("iMasterTransactionId")
    @Expose
    private String iMasterTransactionId;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getiMasterTransactionId() {
        return iMasterTransactionId;
    }
}
