/*
 * Holds a parsed response carrying the common ErrorCode, Status and Message fields plus three
 * identifiers returned for a beneficiary. Gson maps each JSON key named in @SerializedName onto
 * its field, and any key the response leaves out keeps that field null.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddBeneficiaryCreditCardModel {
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
     * The field name is capitalised unlike its siblings, but the JSON key comes from the
     * annotation, so the field name plays no part in parsing.
     */
    @SerializedName("TardsBeneficiaryCode")
    @Expose
    private String TardsBeneficiaryCode;

    /**
     * Typed String here, so a JSON number or boolean arrives as its text; AddBeneficiaryModel
     * types the same key as Object.
     */
    @SerializedName("strRBLAckNo")
    @Expose
    private String strRBLAckNo;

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
        return TardsBeneficiaryCode;
    }

    public void setTardsBeneficiaryCode(String tardsBeneficiaryCode) {
        // Assigns without this. because the parameter's lower-case name differs from the field's,
        // so nothing is shadowed.
        TardsBeneficiaryCode = tardsBeneficiaryCode;
    }

    public String getStrRBLAckNo() {
        return strRBLAckNo;
    }

    public void setStrRBLAckNo(String strRBLAckNo) {
        this.strRBLAckNo = strRBLAckNo;
    }

    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    public void setBeneficiaryId(String beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }
}
