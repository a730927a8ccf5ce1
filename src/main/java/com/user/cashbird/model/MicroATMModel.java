/*
 * Carries one flat set of values exchanged as a single JSON object, with no nested types and no
 * logic beyond plain getters and setters. Gson reads and writes each private field under the key
 * in its @SerializedName, so the same object can be filled from a reply or populated through
 * setters and serialized. Most values are Strings. deviceId, transactionType and cashBack are
 * Integer, and isPinVerified and isSignatureRequired are Boolean, so any of them can be null when
 * a key is missing. Accessor order does not follow field order, which does not matter because Gson
 * works on fields directly.
 */
package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MicroATMModel {

    @SerializedName("merchantId")
    @Expose
    private String merchantId;
    /**
     * Integer, unlike the String merchantId. A numeric string such as "12" still parses,
     * non-numeric text makes Gson throw, and a missing key leaves null, which must not be unboxed
     * into an int.
     */
    @SerializedName("deviceId")
    @Expose
    private Integer deviceId;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("shipperId")
    @Expose
    private String shipperId;
    /**
     * Coordinates are Strings, so a JSON number such as 19.07 becomes "19.07" and must be parsed
     * back for any numeric use. Nothing here checks their range.
     */
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    /**
     * Held as text. Gson writes it back as a JSON string, so "250" is sent quoted, not as the
     * number 250.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * The transType key is separate from transactionType below, a String here and an Integer
     * there. The class never links or syncs the two, so code setting one does not set the other.
     */
    @SerializedName("transType")
    @Expose
    private String transType;
    @SerializedName("strLoginId")
    @Expose
    private String strLoginId;
    @SerializedName("strPassword")
    @Expose
    private String strPassword;
    @SerializedName("strUniqueId")
    @Expose
    private String strUniqueId;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    @SerializedName("transactionType")
    @Expose
    private Integer transactionType;
    @SerializedName("businessName")
    @Expose
    private String businessName;
    /**
     * Boxed Boolean with three states: true, false, or null when the key is absent.
     * Boolean.TRUE.equals(getIsPinVerified()) avoids the NullPointerException that unboxing null
     * would throw.
     */
    @SerializedName("isPinVerified")
    @Expose
    private Boolean isPinVerified;
    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("cid")
    @Expose
    private String cid;
    @SerializedName("cardHolderName")
    @Expose
    private String cardHolderName;
    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    /**
     * The key here is lower-case message, unlike the Message key in the other reply models. Gson
     * matches case-sensitively, so a reply that sends Message leaves this field null.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("invoiceNumber")
    @Expose
    private String invoiceNumber;
    @SerializedName("cardType")
    @Expose
    private String cardType;
    @SerializedName("creditDebitCardType")
    @Expose
    private String creditDebitCardType;
    /**
     * Another three-state Boolean. A missing key gives null, not false, so test it the same
     * null-tolerant way as isPinVerified.
     */
    @SerializedName("isSignatureRequired")
    @Expose
    private Boolean isSignatureRequired;
    @SerializedName("stan")
    @Expose
    private String stan;
    @SerializedName("retrievalReferenceNumber")
    @Expose
    private String retrievalReferenceNumber;
    @SerializedName("billNumber")
    @Expose
    private String billNumber;
    @SerializedName("tgTransactionID")
    @Expose
    private String tgTransactionID;
    @SerializedName("receivingInstitutionCode")
    @Expose
    private String receivingInstitutionCode;
    /**
     * Time and date come as two independent strings, and nothing here joins or parses them. Any
     * ordering or formatting of transactions must combine them elsewhere.
     */
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("applicationId")
    @Expose
    private String applicationId;
    @SerializedName("appLabel")
    @Expose
    private String appLabel;
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * The text cashBackAmount and the Integer cashBack below are distinct keys with different
     * types. The class keeps no relation between them, so one can be set while the other stays
     * null.
     */
    @SerializedName("cashBackAmount")
    @Expose
    private String cashBackAmount;
    @SerializedName("balanceAmount")
    @Expose
    private String balanceAmount;
    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("approvalCode")
    @Expose
    private String approvalCode;
    @SerializedName("batchNumber")
    @Expose
    private String batchNumber;
    @SerializedName("ac")
    @Expose
    private String ac;
    /**
     * Integer, so a JSON value such as 1.5 cannot be stored here and makes Gson fail the parse,
     * while the text cashBackAmount accepts any form.
     */
    @SerializedName("cashBack")
    @Expose
    private Integer cashBack;
    @SerializedName("transactionMode")
    @Expose
    private String transactionMode;
    @SerializedName("acquirerName")
    @Expose
    private String acquirerName;
    @SerializedName("appPreName")
    @Expose
    private String appPreName;
    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("tgName")
    @Expose
    private String tgName;
    @SerializedName("terminalId")
    @Expose
    private String terminalId;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("issuerCTI")
    @Expose
    private String issuerCTI;
    @SerializedName("tsi")
    @Expose
    private String tsi;
    @SerializedName("tvr")
    @Expose
    private String tvr;
    /**
     * The JSON keys 9F06, 9F11 and 9F12 begin with a digit, which a Java identifier cannot. The
     * fields therefore carry a leading underscore and the accessors are named get9f06 and so on.
     * Only the annotation ties each field to its upper-case key, so changing its case breaks the
     * match.
     */
    @SerializedName("9F06")
    @Expose
    private String _9f06;
    @SerializedName("9F11")
    @Expose
    private String _9f11;
    @SerializedName("9F12")
    @Expose
    private String _9f12;
    /**
     * tipOption and tipAmount are separate strings. Nothing here requires tipAmount to be present
     * when tipOption is set, or checks either value.
     */
    @SerializedName("tipOption")
    @Expose
    private String tipOption;
    @SerializedName("tipAmount")
    @Expose
    private String tipAmount;

    /**
     * Accessors follow no particular order relative to the fields. Gson ignores them, so renaming
     * a getter or setter changes only Java callers, never the JSON keys.
     */
    public String getStrLoginId() {
        return strLoginId;
    }

    public void setStrLoginId(String strLoginId) {
        this.strLoginId = strLoginId;
    }

    public String getStrPassword() {
        return strPassword;
    }

    public void setStrPassword(String strPassword) {
        this.strPassword = strPassword;
    }

    public String getStrUniqueId() {
        return strUniqueId;
    }

    public void setStrUniqueId(String strUniqueId) {
        this.strUniqueId = strUniqueId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getRetrievalReferenceNumber() {
        return retrievalReferenceNumber;
    }

    public void setRetrievalReferenceNumber(String retrievalReferenceNumber) {
        this.retrievalReferenceNumber = retrievalReferenceNumber;
    }

    /**
     * Returns the boxed value as stored, possibly null. Callers comparing device ids should use
     * equals, because == on Integer compares references outside the small cached range.
     */
    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getIssuerCTI() {
        return issuerCTI;
    }

    public void setIssuerCTI(String issuerCTI) {
        this.issuerCTI = issuerCTI;
    }

    /**
     * The getter and setter names use a lower-case f while the JSON key uses F. Only the
     * SerializedName value on the field governs matching.
     */
    public String get9f12() {
        return _9f12;
    }

    public void set9f12(String _9f12) {
        this._9f12 = _9f12;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String get9f11() {
        return _9f11;
    }

    public void set9f11(String _9f11) {
        this._9f11 = _9f11;
    }

    public String getAppPreName() {
        return appPreName;
    }

    public void setAppPreName(String appPreName) {
        this.appPreName = appPreName;
    }

    public String getAcquirerName() {
        return acquirerName;
    }

    public void setAcquirerName(String acquirerName) {
        this.acquirerName = acquirerName;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }


    public String getAc() {
        return ac;
    }

    public void setAc(String ac) {
        this.ac = ac;
    }

    public String getReceivingInstitutionCode() {
        return receivingInstitutionCode;
    }

    public void setReceivingInstitutionCode(String receivingInstitutionCode) {
        this.receivingInstitutionCode = receivingInstitutionCode;
    }


    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getTvr() {
        return tvr;
    }

    public void setTvr(String tvr) {
        this.tvr = tvr;
    }

    public String getTipOption() {
        return tipOption;
    }

    public void setTipOption(String tipOption) {
        this.tipOption = tipOption;
    }

    public String getTgTransactionID() {
        return tgTransactionID;
    }

    public void setTgTransactionID(String tgTransactionID) {
        this.tgTransactionID = tgTransactionID;
    }

    public String getCreditDebitCardType() {
        return creditDebitCardType;
    }

    public void setCreditDebitCardType(String creditDebitCardType) {
        this.creditDebitCardType = creditDebitCardType;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }


    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }


    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getTsi() {
        return tsi;
    }

    public void setTsi(String tsi) {
        this.tsi = tsi;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getAppLabel() {
        return appLabel;
    }

    public void setAppLabel(String appLabel) {
        this.appLabel = appLabel;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getCashBackAmount() {
        return cashBackAmount;
    }

    public void setCashBackAmount(String cashBackAmount) {
        this.cashBackAmount = cashBackAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTgName() {
        return tgName;
    }

    public void setTgName(String tgName) {
        this.tgName = tgName;
    }

    public Integer getCashBack() {
        return cashBack;
    }

    public void setCashBack(Integer cashBack) {
        this.cashBack = cashBack;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(String tipAmount) {
        this.tipAmount = tipAmount;
    }

    public String getTransactionMode() {
        return transactionMode;
    }

    public void setTransactionMode(String transactionMode) {
        this.transactionMode = transactionMode;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }


    public String get9f06() {
        return _9f06;
    }

    public void set9f06(String _9f06) {
        this._9f06 = _9f06;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public Integer getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(Integer transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Named getIsPinVerified and returning Boolean, matching the field name. Gson does not look at
     * it, so the getter name has no bearing on the isPinVerified key.
     */
    public Boolean getIsPinVerified() {
        return isPinVerified;
    }

    public void setIsPinVerified(Boolean isPinVerified) {
        this.isPinVerified = isPinVerified;
    }

    public String getStan() {
        return stan;
    }

    public void setStan(String stan) {
        this.stan = stan;
    }

    public String getTime() {
        return time;
    }


    public void setTime(String time) {
        this.time = time;
    }

    public Boolean getIsSignatureRequired() {
        return isSignatureRequired;
    }

    public void setIsSignatureRequired(Boolean isSignatureRequired) {
        this.isSignatureRequired = isSignatureRequired;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getShipperId() {
        return shipperId;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }


}
