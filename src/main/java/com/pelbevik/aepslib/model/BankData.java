package com.pelbevik.aepslib.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One bank of the AEPS bank list: its IIN and name. Also the Room row of table BankData, keyed by
 * the IIN.
 */
@Entity
public class BankData {

    /**
     * This is not the key; Room stores it as a plain column.
     */
    public int id;

    @PrimaryKey
    @NonNull
    private String bankIIN = "";

    private String bankName;

    @NonNull
    public String getBankIIN() {
        return bankIIN;
    }

    public void setBankIIN(@NonNull String bankIIN) {
        this.bankIIN = bankIIN;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
