/*
 * Gson fills this model from the sender lookup. Callers branch on errorCode: for a known sender
 * they read iDMRSenderID and queryDMRSenderDetail, and for one that must be registered they read
 * state. Fields absent from a given reply stay null.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of dmr/verifySenderMobile.ashx: the registered sender with the amount it may still send, or
 * ErrorCode "1032" with the state to register an unknown sender in.
 */
public class VerifySenderMobileModel {

    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("iDMRSenderID")
    @Expose
    private String iDMRSenderID;
    /**
     * A nested JSON object, mapped onto the static inner class below.
     */
    @SerializedName("QueryDMRSenderDetail")
    @Expose
    private QueryDMRSenderDetail queryDMRSenderDetail;
    @SerializedName("state")
    @Expose
    private String state;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getiDMRSenderID() {
        return iDMRSenderID;
    }

    public QueryDMRSenderDetail getQueryDMRSenderDetail() {
        return queryDMRSenderDetail;
    }

    public String getState() {
        return state;
    }

    public static class QueryDMRSenderDetail {

        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("Mobile")
        @Expose
        private String mobile;
        /**
         * A boxed Integer, so a missing AvailLimit gives null, and unboxing that into an int would
         * throw.
         */
        @SerializedName("AvailLimit")
        @Expose
        private Integer availLimit;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public Integer getAvailLimit() {
            return availLimit;
        }
    }
}
