/*
 * Stand-in for the Easebuzz payment kit's checkout activity (com.easebuzz.payment.kit, an outside
 * AAR that is not served). A billing service is not rebuilt: this checkout answers "not paid"
 * unless a test's own call to setPaysForTest(true) has told it to pay.
 */
package com.easebuzz.payment.kit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Takes the extras "access_key" (the key the merchant server issued for one payment) and
 * "pay_mode", and returns at once with setResult and finish:
 * <ul>
 * <li>"result": RESULT_SUCCESSFUL and RESULT_OK when paid, RESULT_FAILED and RESULT_CANCELED
 * when not;</li>
 * <li>"payment_response": the gateway reply as JSON text with the keys of
 * com.user.cashbird.model.User: txnid (the access key), easepayid, status ("success" or
 * "userCancelled"), error_Message, payment_source and addedon.</li>
 * </ul>
 */
public class PWECouponsActivity extends Activity {

    public static final String RESULT_SUCCESSFUL = "payment_successfull";
    public static final String RESULT_FAILED = "payment_failed";

    private static volatile boolean pays = false;

    /** For tests only: makes the following checkouts pay (true) or not (false, the default). */
    public static void setPaysForTest(boolean pay) {
        pays = pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String accessKey = getIntent().getStringExtra("access_key");
        boolean paid = pays && accessKey != null && !accessKey.isEmpty();
        JSONObject reply = new JSONObject();
        try {
            reply.put("txnid", accessKey == null ? "" : accessKey);
            reply.put("easepayid", paid ? "E" + Integer.toHexString(accessKey.hashCode()).toUpperCase(Locale.US) : "");
            reply.put("status", paid ? "success" : "userCancelled");
            reply.put("error_Message", paid ? "" : "Payment not completed");
            reply.put("payment_source", "Easebuzz");
            reply.put("addedon", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Intent data = new Intent();
        data.putExtra("result", paid ? RESULT_SUCCESSFUL : RESULT_FAILED);
        data.putExtra("payment_response", reply.toString());
        setResult(paid ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }
}
