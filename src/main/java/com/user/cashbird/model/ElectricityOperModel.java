/*
 * Holds a parsed response pairing the common ErrorCode, Status and Message fields with a list of
 * operators, each a text id and a display name. Gson matches JSON keys to fields by their
 * @SerializedName strings, and keys not sent leave nulls.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElectricityOperModel {

    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Remains null when objOperators is absent from the response. The getter returns this same
     * list, so edits by a caller change the model.
     */
    @SerializedName("objOperators")
    @Expose
    private List<ObjOperator> objOperators = null;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ObjOperator> getObjOperators() {
        return objOperators;
    }

    public void setObjOperators(List<ObjOperator> objOperators) {
        this.objOperators = objOperators;
    }

    public static class ObjOperator {

        /**
         * Kept as String, so an id sent as the JSON number 12 arrives as "12", and lookups by id
         * must compare text, not numbers.
         */
        @SerializedName("strOperatorId")
        @Expose
        private String strOperatorId;
        @SerializedName("strOperator")
        @Expose
        private String strOperator;

        public String getStrOperator() {
            return strOperator;
        }

        public void setStrOperator(String strOperator) {
            this.strOperator = strOperator;
        }

        public String getStrOperatorId() {
            return strOperatorId;
        }

        public void setStrOperatorId(String strOperatorId) {
            this.strOperatorId = strOperatorId;
        }

    }
}
