package com.pelbevik.aepslib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the bank-list response: the path to append for the transaction calls, the PID
 * format for capture, and the banks as a string holding a JSON array of {bankIIN, bankName}.
 */
public class DataResponse {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("pidoption")
    @Expose
    private String pidoption;
    /**
     * This is a string, not an array, and its banks must be parsed from it a second time. Gson
     * throws if the server sends a JSON array here.
     */
    @SerializedName("bankList")
    @Expose
    private String bankList;

    public String getUrl() {
        return url;
    }

    public String getPidoption() {
        return pidoption;
    }

    public String getBankList() {
        return bankList;
    }
}
