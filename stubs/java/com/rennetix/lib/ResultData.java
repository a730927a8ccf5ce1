/*
 * Stand-in for the card-reader SDK's result object (com.rennetix.lib, an outside SDK that is not
 * served). It carries what MosCallback computed.
 */
package com.rennetix.lib;

/** The outcome of one card-reader transaction. */
public class ResultData {

    private final String result;
    private final String reason;
    private final String transactionData;

    ResultData(String result, String reason, String transactionData) {
        this.result = result;
        this.reason = reason;
        this.transactionData = transactionData;
    }

    /** "SUCCESS" or "FAILED". */
    public String getResult() {
        return result;
    }

    /** Why the transaction ended as it did, as text. */
    public String getReason() {
        return reason;
    }

    /** The transaction as JSON text, in the keys of com.user.cashbird.model.MicroATMModel. */
    public String getTransactionData() {
        return transactionData;
    }
}
