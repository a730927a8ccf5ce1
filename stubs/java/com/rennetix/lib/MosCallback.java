/*
 * Stand-in for the card-reader SDK's session class (com.rennetix.lib.MosCallback, an outside SDK
 * that is not served). A bluetooth card reader and its acquiring bank cannot be had, so this plain
 * stand-in runs the asked transaction against one simulated card account: CASH WITHDRAWAL lowers
 * its balance (and is refused above it), BALANCE ENQUIRY reads it. It shows no reader UI and
 * reaches no device or server. Only the members MicroATMFragment calls are here.
 */
package com.rennetix.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One card-reader session: initialise, initialiseFields, then processTransaction, whose outcome
 * reaches the listener's onResult on the main looper.
 */
public class MosCallback {

    private static final String CASH_WITHDRAWAL = "CASH WITHDRAWAL";
    private static final String BALANCE_ENQUIRY = "BALANCE ENQUIRY";

    /** The simulated card, shared by every session as the one card in the reader is. */
    private static final String CARD_NUMBER = "XXXXXXXXXXXX4321";
    private static final String TERMINAL_ID = "SIM00001";
    private static long cardBalancePaise = 10000_00L;
    private static int stanCounter = 0;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TransactionResult listener;
    private String transType = "";
    private String merchantRef = "";
    private String connectionMode = "";
    private String orderId = "";

    public MosCallback(Context context) {
    }

    /** The stand-in shows no reader screens, so there is nothing to switch. */
    public void setInternalUi(Activity activity, boolean show) {
    }

    /** Opens the session for the reader's user; results go to the listener. */
    public void initialise(String user, String password, TransactionResult listener) {
        this.listener = listener;
    }

    /** No card in the stand-in asks for a signature, so the container stays empty. */
    public void initializeSignatureView(FrameLayout container, String penColour, String backgroundColour) {
    }

    /** Sets what the next processTransaction does; the other values are not used here. */
    public void initialiseFields(String transType, String field2, String appKey, boolean flag,
            String field5, String merchantRef, String connectionMode, String field8, String orderId) {
        this.transType = transType == null ? "" : transType;
        this.merchantRef = merchantRef;
        this.connectionMode = connectionMode;
        this.orderId = orderId;
    }

    /** Runs the transaction set by initialiseFields on the simulated card for amount (rupees). */
    public void processTransaction(String reference, double amount, double otherAmount, String code,
            Currency currency) {
        if (listener == null) {
            return;
        }
        final TransactionResult target = listener;
        long amountPaise = Math.round(amount * 100);
        String result = "FAILED";
        String reason;
        String responseCode;
        String approvalCode = "";
        int stan;
        long balancePaise;
        synchronized (MosCallback.class) {
            stan = ++stanCounter;
            if (CASH_WITHDRAWAL.equals(transType)) {
                if (amountPaise <= 0) {
                    reason = "Invalid amount";
                    responseCode = "13";
                } else if (amountPaise > cardBalancePaise) {
                    reason = "Insufficient balance";
                    responseCode = "51";
                } else {
                    cardBalancePaise -= amountPaise;
                    result = "SUCCESS";
                    reason = "Cash withdrawal approved";
                    responseCode = "00";
                }
            } else if (BALANCE_ENQUIRY.equals(transType)) {
                amountPaise = 0;
                result = "SUCCESS";
                reason = "Balance enquiry approved";
                responseCode = "00";
            } else {
                reason = "Unsupported transaction type";
                responseCode = "12";
            }
            if ("00".equals(responseCode)) {
                approvalCode = String.format(Locale.US, "%06d", stan);
            }
            balancePaise = cardBalancePaise;
        }
        Date now = new Date();
        JSONObject data = new JSONObject();
        try {
            data.put("merchantId", merchantRef);
            data.put("orderId", orderId);
            data.put("terminalId", TERMINAL_ID);
            data.put("transType", transType);
            data.put("transactionMode", connectionMode);
            data.put("transactionId", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(now)
                    + String.format(Locale.US, "%06d", stan));
            data.put("stan", String.format(Locale.US, "%06d", stan));
            data.put("retrievalReferenceNumber", new SimpleDateFormat("yyDDDHH", Locale.US).format(now)
                    + String.format(Locale.US, "%05d", stan));
            data.put("date", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(now));
            data.put("time", new SimpleDateFormat("HH:mm:ss", Locale.US).format(now));
            data.put("cardNumber", CARD_NUMBER);
            data.put("creditDebitCardType", "DEBIT");
            data.put("isSignatureRequired", false);
            data.put("currency", currency == null ? "" : currency.name());
            data.put("amount", rupees(amountPaise));
            data.put("balanceAmount", rupees(balancePaise));
            data.put("result", result);
            data.put("responseCode", responseCode);
            data.put("approvalCode", approvalCode);
            data.put("message", reason);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        final ResultData resultData = new ResultData(result, reason, data.toString());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                target.onResult(resultData);
            }
        });
    }

    private static String rupees(long paise) {
        return String.format(Locale.US, "%d.%02d", paise / 100, paise % 100);
    }
}
