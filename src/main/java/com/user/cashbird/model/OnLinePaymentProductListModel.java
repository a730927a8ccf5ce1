package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response model for onLinePaymentProductList.ashx: the products a wallet top-up can be paid
 * for. objBuzzProductList is null when the key is absent.
 */
public class OnLinePaymentProductListModel {

    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    /**
     * This reply calls its message strMessage, not Message; with the wrong key the text stays
     * null.
     */
    @SerializedName("strMessage")
    @Expose
    private String strMessage;
    /**
     * The explicit null matches what Gson leaves when the key is absent, so check for null before
     * iterating.
     */
    @SerializedName("objBuzzProductList")
    @Expose
    private List<ObjBuzzProduct> objBuzzProductList = null;

    public String getErrorCode() {
        return errorCode;
    }

    public String getStrMessage() {
        return strMessage;
    }

    public List<ObjBuzzProduct> getObjBuzzProductList() {
        return objBuzzProductList;
    }

    public static class ObjBuzzProduct {

        @SerializedName("strProductName")
        @Expose
        private String strProductName;

        public String getStrProductName() {
            return strProductName;
        }

    }

}
