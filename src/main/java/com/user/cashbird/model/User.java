/*
 * Holds one flat JSON record of text fields, each bound by @SerializedName to a key in the
 * incoming data and filled by Gson rather than by code here. Every field is public and also has a
 * getter and setter that only read or write it. Direct field access and the accessors are
 * therefore interchangeable, and neither validates input. Nothing is derived: values stay exactly
 * as the JSON gave them, and absent keys stay null.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * If an instance is written back out with a default Gson, null fields are left out of the output
 * rather than written as null.
 */
public class User {

    /**
     * The Java names are camel case, while the JSON keys mix snake case, all-lowercase and
     * uppercase (payment_source, cardnum, PG_TYPE). Gson matches only the exact annotation string,
     * so a key spelled differently in the data leaves the field null.
     */
    @SerializedName("payment_source")
    @Expose
    public String paymentSource;
    @SerializedName("firstname")
    @Expose
    public String firstname;
    @SerializedName("cardnum")
    @Expose
    public String cardnum;
    @SerializedName("card_type")
    @Expose
    public String cardType;
    @SerializedName("bank_ref_num")
    @Expose
    public String bankRefNum;
    /**
     * error_Message and the later error field come from separate keys. Each is filled only from
     * its own key, and nothing here merges them.
     */
    @SerializedName("error_Message")
    @Expose
    public String errorMessage;
    /**
     * udf1 through udf10 are independent keys with no shared handling; each one is read and
     * written on its own.
     */
    @SerializedName("udf3")
    @Expose
    public String udf3;
    @SerializedName("furl")
    @Expose
    public String furl;
    @SerializedName("name_on_card")
    @Expose
    public String nameOnCard;
    @SerializedName("udf10")
    @Expose
    public String udf10;
    /**
     * Amounts and percentages, including amount and deduction_percentage, are kept as text. String
     * comparison would rank "9.00" above "10.00", so they must be parsed before comparing or
     * adding.
     */
    @SerializedName("net_amount_debit")
    @Expose
    public String netAmountDebit;
    @SerializedName("merchant_logo")
    @Expose
    public String merchantLogo;
    @SerializedName("upi_va")
    @Expose
    public String upiVa;
    @SerializedName("hash")
    @Expose
    public String hash;
    @SerializedName("addedon")
    @Expose
    public String addedon;
    @SerializedName("cash_back_percentage")
    @Expose
    public String cashBackPercentage;
    @SerializedName("mode")
    @Expose
    public String mode;
    @SerializedName("bankcode")
    @Expose
    public String bankcode;
    @SerializedName("PG_TYPE")
    @Expose
    public String pgType;
    @SerializedName("cardCategory")
    @Expose
    public String cardCategory;

    @SerializedName("udf6")
    @Expose
    public String udf6;
    @SerializedName("error")
    @Expose
    public String error;

    @SerializedName("udf4")
    @Expose
    public String udf4;
    @SerializedName("amount")
    @Expose
    public String amount;
    @SerializedName("key")
    @Expose
    public String key;
    @SerializedName("udf5")
    @Expose
    public String udf5;
    @SerializedName("udf8")
    @Expose
    public String udf8;
    @SerializedName("issuing_bank")
    @Expose
    public String issuingBank;



    /**
     * status and unmappedstatus come from two different keys and are never reconciled here, so
     * callers choose which one to test.
     */
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("unmappedstatus")
    @Expose
    public String unmappedstatus;

    @SerializedName("bank_name")
    @Expose
    public String bankName;
    @SerializedName("surl")
    @Expose
    public String surl;
    @SerializedName("udf1")
    @Expose
    public String udf1;
    @SerializedName("deduction_percentage")
    @Expose
    public String deductionPercentage;
    @SerializedName("udf7")
    @Expose
    public String udf7;
    @SerializedName("udf9")
    @Expose
    public String udf9;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("txnid")
    @Expose
    public String txnid;
    @SerializedName("phone")
    @Expose
    public String phone;
    /**
     * txnid and easepayid are two separate identifier keys stored side by side; the class does not
     * link them or check one against the other.
     */
    @SerializedName("easepayid")
    @Expose
    public String easepayid;
    @SerializedName("udf2")
    @Expose
    public String udf2;
    @SerializedName("productinfo")
    @Expose
    public String productinfo;

    /**
     * Each accessor from here to the end passes straight through to a public field. Setting the
     * field directly has the same effect as calling the setter, and neither checks for null or
     * format.
     */
    public String getNameOnCard() {
        return nameOnCard;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public String getBankRefNum() {
        return bankRefNum;
    }

    public void setBankRefNum(String bankRefNum) {
        this.bankRefNum = bankRefNum;
    }

    public String getUdf3() {
        return udf3;
    }

    public void setUdf3(String udf3) {
        this.udf3 = udf3;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getNetAmountDebit() {
        return netAmountDebit;
    }

    public void setNetAmountDebit(String netAmountDebit) {
        this.netAmountDebit = netAmountDebit;
    }

    public String getPaymentSource() {
        return paymentSource;
    }

    public void setPaymentSource(String paymentSource) {
        this.paymentSource = paymentSource;
    }

    public String getSurl() {
        return surl;
    }

    public void setSurl(String surl) {
        this.surl = surl;
    }

    /**
     * Returns the value from error_Message, not the one from the error key; getError reads that
     * one.
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getIssuingBank() {
        return issuingBank;
    }

    public void setIssuingBank(String issuingBank) {
        this.issuingBank = issuingBank;
    }

    public String getCardCategory() {
        return cardCategory;
    }

    public void setCardCategory(String cardCategory) {
        this.cardCategory = cardCategory;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEasepayid() {
        return easepayid;
    }

    public void setEasepayid(String easepayid) {
        this.easepayid = easepayid;
    }

    public String getCardnum() {
        return cardnum;
    }

    public void setCardnum(String cardnum) {
        this.cardnum = cardnum;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUdf8() {
        return udf8;
    }

    public void setUdf8(String udf8) {
        this.udf8 = udf8;
    }

    public String getUnmappedstatus() {
        return unmappedstatus;
    }

    public void setUnmappedstatus(String unmappedstatus) {
        this.unmappedstatus = unmappedstatus;
    }

    public String getPgType() {
        return pgType;
    }

    public void setPgType(String pgType) {
        this.pgType = pgType;
    }

    public String getAddedon() {
        return addedon;
    }

    public void setAddedon(String addedon) {
        this.addedon = addedon;
    }

    public String getCashBackPercentage() {
        return cashBackPercentage;
    }

    public void setCashBackPercentage(String cashBackPercentage) {
        this.cashBackPercentage = cashBackPercentage;
    }

    /**
     * Returns the status text unchanged. Nothing here trims it, changes its case or maps it, so
     * tests against it must match the exact spelling in the data.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public String getUdf6() {
        return udf6;
    }

    public void setUdf6(String udf6) {
        this.udf6 = udf6;
    }

    public String getUdf10() {
        return udf10;
    }

    public void setUdf10(String udf10) {
        this.udf10 = udf10;
    }


    public String getUpiVa() {
        return upiVa;
    }

    public void setUpiVa(String upiVa) {
        this.upiVa = upiVa;
    }

    public String getTxnid() {
        return txnid;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }

    public String getProductinfo() {
        return productinfo;
    }

    public void setProductinfo(String productinfo) {
        this.productinfo = productinfo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }



    public String getFurl() {
        return furl;
    }

    public void setFurl(String furl) {
        this.furl = furl;
    }

    public String getUdf1() {
        return udf1;
    }

    public void setUdf1(String udf1) {
        this.udf1 = udf1;
    }

    /**
     * Returns the text exactly as parsed, for example "100.00", or null if the key was absent.
     * Convert it to a number before any arithmetic.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUdf2() {
        return udf2;
    }

    public void setUdf2(String udf2) {
        this.udf2 = udf2;
    }

    public String getUdf5() {
        return udf5;
    }

    public void setUdf5(String udf5) {
        this.udf5 = udf5;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getUdf7() {
        return udf7;
    }

    public void setUdf7(String udf7) {
        this.udf7 = udf7;
    }

    /**
     * Reads the error key, which is distinct from error_Message behind getErrorMessage.
     */
    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getUdf9() {
        return udf9;
    }

    public void setUdf9(String udf9) {
        this.udf9 = udf9;
    }

    public String getBankcode() {
        return bankcode;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public String getDeductionPercentage() {
        return deductionPercentage;
    }

    public void setDeductionPercentage(String deductionPercentage) {
        this.deductionPercentage = deductionPercentage;
    }


    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    /**
     * Like every other accessor, this returns null whenever the udf4 key was missing from the
     * parsed JSON.
     */
    public String getUdf4() {
        return udf4;
    }

    public void setUdf4(String udf4) {
        this.udf4 = udf4;
    }

}
