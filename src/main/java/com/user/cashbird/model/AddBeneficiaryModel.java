/*
 * Holds a parsed response with the common ErrorCode, Status and Message fields, a beneficiary code
 * and id, and an acknowledgement value of no fixed type. Gson fills each field by matching its
 * @SerializedName key, and absent keys leave nulls.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddBeneficiaryModel {
    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("TardsBeneficiaryCode")
    @Expose
    private String tardsBeneficiaryCode;
    /**
     * As an Object it receives whatever JSON type arrives: text as String, numbers as Double and
     * objects as maps. Code reading it must check the type first.
     */
    @SerializedName("strRBLAckNo")
    @Expose
    private Object strRBLAckNo;

    @SerializedName("beneficiaryId")
    @Expose
    private String beneficiaryId;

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

    public String getTardsBeneficiaryCode() {
        return tardsBeneficiaryCode;
    }

    public void setTardsBeneficiaryCode(String tardsBeneficiaryCode) {
        this.tardsBeneficiaryCode = tardsBeneficiaryCode;
    }

    /**
     * Returns the raw Object. If the server sent the number 12345, it is held as a Double, and
     * toString gives "12345.0" rather than the digits that were sent.
     */
    public Object getStrRBLAckNo() {
        return strRBLAckNo;
    }

    public void setStrRBLAckNo(Object strRBLAckNo) {
        this.strRBLAckNo = strRBLAckNo;
    }

    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    public void setBeneficiaryId(String beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

}
