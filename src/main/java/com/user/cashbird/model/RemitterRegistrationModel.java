/*
 * Receives a Gson-parsed registration response: three status strings, one boxed integer and three
 * fields typed as Object, whose shape the code leaves open. Each field is filled from its
 * @SerializedName key and read back through getters and setters that do nothing else.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemitterRegistrationModel {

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
     * A boxed Integer, so a missing key yields null, and unboxing it into an int would then throw
     * NullPointerException.
     */
    @SerializedName("iCanExecuteTransaction")
    @Expose
    private Integer iCanExecuteTransaction;
    /**
     * This and the other Object fields receive whatever Gson builds for the JSON token. A nested
     * object becomes a map, a number such as 42 becomes the Double 42.0, and text stays a String,
     * so callers must test the type before casting.
     */
    @SerializedName("QueryDMRSenderDetail")
    @Expose
    private Object queryDMRSenderDetail;
    @SerializedName("iDMRSenderID")
    @Expose
    private Object iDMRSenderID;
    @SerializedName("state")
    @Expose
    private Object state;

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

    public Integer getiCanExecuteTransaction() {
        return iCanExecuteTransaction;
    }

    public void setiCanExecuteTransaction(Integer iCanExecuteTransaction) {
        this.iCanExecuteTransaction = iCanExecuteTransaction;
    }
    public Object getQueryDMRSenderDetail() {
        return queryDMRSenderDetail;
    }

    public void setQueryDMRSenderDetail(Object queryDMRSenderDetail) {
        this.queryDMRSenderDetail = queryDMRSenderDetail;
    }

    public Object getiDMRSenderID() {
        return iDMRSenderID;
    }

    public void setiDMRSenderID(Object iDMRSenderID) {
        this.iDMRSenderID = iDMRSenderID;
    }
    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

}
