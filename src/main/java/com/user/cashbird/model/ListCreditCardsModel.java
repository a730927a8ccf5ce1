package com.user.cashbird.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of listCreditCards.ashx: the card issuers a credit card can be paid to, each with the
 * IFSC code its payments go to.
 */
public class ListCreditCardsModel {

    @SerializedName("ErrorCode")
    @Expose
    private String errorCode;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Null, not empty, when the reply has no listCreditCardBanks key.
     */
    @SerializedName("listCreditCardBanks")
    @Expose
    private List<ListCreditCardBank> listCreditCardBanks;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public List<ListCreditCardBank> getListCreditCardBanks() {
        return listCreditCardBanks;
    }

    public static class ListCreditCardBank {

        @SerializedName("bankname")
        @Expose
        private String bankname;
        /**
         * The field name differs in case from the JSON key IFSCCode; the annotation alone ties
         * them, so keep it when renaming.
         */
        @SerializedName("IFSCCode")
        @Expose
        private String iFSCCode;

        public String getBankname() {
            return bankname;
        }

        public String getIFSCCode() {
            return iFSCCode;
        }
    }
}
