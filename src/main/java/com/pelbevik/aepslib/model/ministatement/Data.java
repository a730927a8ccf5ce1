/*
 * Holds one parsed mini-statement reply. Gson fills each field from the JSON key named in its
 * @SerializedName, and every scalar value is kept as a String, amounts and balance included, so
 * callers parse numbers themselves. The nested ministatement key becomes a list of Ministatement
 * entries. Each field has a plain getter and setter that apply no checks.
 */
package com.pelbevik.aepslib.model.ministatement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds this by reflection through the implicit no-argument constructor, and any key missing
 * from the JSON leaves its field null.
 */
public class Data {

    @SerializedName("authCode")
    @Expose
    private String authCode;
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("bankrefrenceNo")
    @Expose
    private String bankrefrenceNo;
    @SerializedName("dateOfTransaction")
    @Expose
    private String dateOfTransaction;
    @SerializedName("deviceNo")
    @Expose
    private String deviceNo;
    @SerializedName("service")
    @Expose
    private String service;
    @SerializedName("stanNo")
    @Expose
    private String stanNo;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("transactionAmount")
    @Expose
    private String transactionAmount;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    @SerializedName("transactionNO")
    @Expose
    private String transactionNO;
    @SerializedName("uidNo")
    @Expose
    private String uidNo;

    /**
     * Starts as null rather than an empty list. When the reply has no ministatement key,
     * getMinistatement returns null, and callers must check before iterating.
     */
    @SerializedName("ministatement")
    @Expose
    private List<Ministatement> ministatement = null;

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionNO() {
        return transactionNO;
    }

    public void setTransactionNO(String transactionNO) {
        this.transactionNO = transactionNO;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getUidNo() {
        return uidNo;
    }

    public void setUidNo(String uidNo) {
        this.uidNo = uidNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getStanNo() {
        return stanNo;
    }

    public void setStanNo(String stanNo) {
        this.stanNo = stanNo;
    }

    public String getDateOfTransaction() {
        return dateOfTransaction;
    }

    public void setDateOfTransaction(String dateOfTransaction) {
        this.dateOfTransaction = dateOfTransaction;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it are seen by every
     * other holder of this Data.
     */
    public List<Ministatement> getMinistatement() {
        return ministatement;
    }

    public void setMinistatement(List<Ministatement> ministatement) {
        this.ministatement = ministatement;
    }

    public String getBankrefrenceNo() {
        return bankrefrenceNo;
    }

    public void setBankrefrenceNo(String bankrefrenceNo) {
        this.bankrefrenceNo = bankrefrenceNo;
    }
}
