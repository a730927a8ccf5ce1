/*
 * Holds one JSON response parsed by Gson: three status strings plus a list of nested id/name
 * pairs. Gson fills each field from the key named in its @SerializedName, and callers read the
 * result through the getters. A key missing from the JSON leaves its field null.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargeOpeModel {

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
     * This stays null rather than empty when the response has no objOperators key, so callers must
     * check it before iterating.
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

    /**
     * One entry of the operator list. The id is a boxed Integer, so an absent or JSON-null id
     * reads back as null rather than 0.
     */
    public static class ObjOperator {

        @SerializedName("iOperatorId")
        @Expose
        private Integer iOperatorId;
        @SerializedName("strOperator")
        @Expose
        private String strOperator;
        public String getStrOperator() {
            return strOperator;
        }

        public void setStrOperator(String strOperator) {
            this.strOperator = strOperator;
        }

        public Integer getiOperatorId() {
            return iOperatorId;
        }

        public void setiOperatorId(Integer iOperatorId) {
            this.iOperatorId = iOperatorId;
        }

    }

}
