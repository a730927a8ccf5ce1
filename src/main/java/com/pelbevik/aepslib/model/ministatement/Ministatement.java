package com.pelbevik.aepslib.model.ministatement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Gson model for one row of a mini statement. */
public class Ministatement {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("txnType")
    @Expose
    private String txnType;
    /**
     * Kept as the string sent, so the list shows the amount as the server formats it.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("narration")
    @Expose
    private String narration;

    public String getDate() {
        return date;
    }

    /** "Dr" for a debit, "Cr" for a credit. */
    public String getTxnType() {
        return txnType;
    }

    public String getAmount() {
        return amount;
    }

    public String getNarration() {
        return narration;
    }
}
