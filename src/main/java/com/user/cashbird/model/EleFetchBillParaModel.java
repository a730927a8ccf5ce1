package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of eleFetchBillPara.ashx: the parameters a biller asks for (label and field type), one
 * entry per input row of the bill screen.
 */
public class EleFetchBillParaModel {

    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("objRootBillerPara")
    @Expose
    private ObjRootBillerPara objRootBillerPara;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public ObjRootBillerPara getObjRootBillerPara() {
        return objRootBillerPara;
    }

    public static class ObjRootBillerPara {
        @SerializedName("response")
        @Expose
        private List<Response> response = null;

        public List<Response> getResponse() {
            return response;
        }
    }

    /**
     * One biller parameter; fieldType "NUMERIC" gives the input a numeric keyboard.
     */
    public static class Response {
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Matched as the exact string "NUMERIC"; any other value keeps the default keyboard.
         */
        @SerializedName("fieldType")
        @Expose
        private String fieldType;

        public String getName() {
            return name;
        }

        public String getFieldType() {
            return fieldType;
        }
    }
}
