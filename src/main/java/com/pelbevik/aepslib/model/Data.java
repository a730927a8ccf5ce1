package com.pelbevik.aepslib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the data block of a balance-enquiry response. It is handed back to the caller
 * as JSON, so its fields are what that JSON holds; the keys are those of the mini-statement data.
 */
public class Data {

    /**
     * Gson reads and writes these fields by reflection, with no getters. The SerializedName
     * strings, not the field names, are the JSON keys. Changing one changes both what is read and
     * what the caller gets back.
     */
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
}
