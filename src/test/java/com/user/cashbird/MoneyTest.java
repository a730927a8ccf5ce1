/*
 * Covers topping up the wallet through a checkout activity, the add-money, AEPS and MPOS reports,
 * and micro ATM, all against the Backend from AppTest. A top-up runs walletForm, fill and pay: pay
 * clicks submit, takes the intent the app started for a result, builds the checkout activity from
 * it and hands that activity's result code and intent back to main, so the app's own result
 * handling runs. PWECouponsActivity.setPaysForTest decides whether that checkout pays, and the
 * @After puts it back to false so one test's choice does not carry into the next. hold and turn
 * block a route on a latch to recreate the screen while its call is out.
 */
package com.user.cashbird;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.easebuzz.payment.kit.PWECouponsActivity;
import com.user.cashbird.retrofit.ApiInterface;
import com.user.cashbird.retrofit.RetrofitClient;
import com.user.cashbird.retrofit.Util;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet top-up, add-money and AEPS reports, MPOS history and micro ATM, from Home. */
public class MoneyTest extends AppTest {

    @After
    public void checkoutUnpaid() {
        PWECouponsActivity.setPaysForTest(false);
    }

    /** Opens "Load your wallet" and fills its form with the amount. */
    private MainActivity walletForm(String amount) {
        MainActivity main = login();
        click(main.findViewById(R.id.loadyourwallet));
        // Waits for the product list to load so the form is complete before it is filled.
        idleUntil(() -> ((Spinner) main.findViewById(R.id.productspinner)).getSelectedItem() != null);
        fill(main, amount);
        return main;
    }

    /** Fills the open "Load your wallet" form, which a top-up clears, with the amount. */
    private static void fill(MainActivity main, String amount) {
        type(main.findViewById(R.id.name), "Ravi");
        type(main.findViewById(R.id.mobile), "9811122233");
        type(main.findViewById(R.id.email), "ravi@example.com");
        type(main.findViewById(R.id.amount), amount);
    }

    /** Submits the filled form through the checkout the app starts, and hands its answer back. */
    private static void pay(MainActivity main) {
        click(main.findViewById(R.id.submitBtn));
        // Takes the intent the app started for a result and builds the checkout from exactly that
        // intent.
        Intent pay = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity checkout = Robolectric.buildActivity(PWECouponsActivity.class, pay).setup().get();
        // Hands the checkout's result to main as if it had come back from the started activity,
        // then waits for the calls it triggers.
        shadowOf(main).receiveResult(pay, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        waitForAnswers();
    }

    /** Tops up through the checkout the app starts. */
    private MainActivity topUp(String amount) {
        MainActivity main = walletForm(amount);
        pay(main);
        return main;
    }

    /** Picks the day so many days back in the date picker that the view opens. */
    private static void pick(MainActivity main, int view, int daysAgo) {
        click(main.findViewById(view));
        Calendar day = Calendar.getInstance();
        // Calendar months are zero-based, as updateDate expects, so the fields pass through
        // unchanged; daysAgo 30 rolls the month or year back as needed.
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The rows the list shows, after a layout pass. */
    private static RecyclerView rows(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // Forces a layout in a 1080 by 5000 box so the rows become children of the list; without
        // it getChildCount stays at 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    private static String cell(RecyclerView rows, int row, int view) {
        // getChildAt counts laid-out children, so this row index equals the adapter position only
        // while the list is not scrolled.
        return text(rows.getChildAt(row).findViewById(view));
    }

    @Test
    public void paidTopUpRaisesTheBalanceAndShowsInTheReport() {
        PWECouponsActivity.setPaysForTest(true);
        // With the checkout set to pay, the top-up credits 500.
        MainActivity main = topUp("500");
        assertEquals("Rs. 500.00 added to your wallet", dialogMessage());
        // The unpaid test shows 3 rows before any top-up; after the credit the list is reloaded
        // and holds 4.
        idleUntil(() -> rows(main).getChildCount() == 4); // the list is asked for again after the credit
        for (int more = 0; more < 10; more++) {
            fill(main, "100");
            // Ten more payments of 100 each: 10000 + 500 + 10 × 100 = 11500.
            pay(main);
        }

        click(main.findViewById(R.id.homeTab));
        assertEquals("11500.00", text(main.findViewById(R.id.creditAmount)));
        click(main.findViewById(R.id.addmoneyreport));
        pick(main, R.id.datePicker, 0);
        click(main.findViewById(R.id.searchBTN));
        // A search lists the whole day, not only the latest ten.
        assertEquals(11, rows(main).getChildCount());
        // The 500 top-up is the earliest of the day and sits in the last row, index 10.
        assertEquals("500.00", cell(rows(main), 10, R.id.Tranamount));
        pick(main, R.id.datePicker, 30);
        click(main.findViewById(R.id.searchBTN));
        // Thirty days back has no top-ups.
        assertEquals("No Data Found", alertMessage());
    }

    @Test
    public void unpaidCheckoutShowsItsMessageAndCreditsNothing() {
        MainActivity main = topUp("500");
        assertEquals("Payment not completed", dialogMessage());
        // BigDecimal.equals also compares scale, so the balance must be exactly 10000.00, not
        // 10000.
        assertEquals(new BigDecimal("10000.00"), backend.balance);
        assertEquals(3, rows(main).getChildCount());
    }

    @Test
    public void topUpNeedsEveryFieldAndAValidAmount() {
        // Clears the email so the first check fails on it; with the email back, the amount 0 is
        // rejected next.
        MainActivity main = walletForm("0");
        TextView email = main.findViewById(R.id.email);
        type(email, "");
        click(main.findViewById(R.id.submitBtn));
        assertEquals("Please enter Email", email.getError().toString());
        type(email, "ravi@example.com");
        click(main.findViewById(R.id.submitBtn));
        assertEquals("Enter a valid amount", dialogMessage());
    }

    /** Holds the path's answers until the latch it returns is released, then answers with the reply. */
    private CountDownLatch hold(String path, Object reply) {
        CountDownLatch release = new CountDownLatch(1);
        // The handler runs on the backend's side and blocks until the latch is released or ten
        // seconds pass; the result of await is not checked, so after the timeout the reply is sent
        // anyway.
        backend.route(path, request -> {
            try {
                release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return reply;
        });
        return release;
    }

    /**
     * Turns the screen while its held call is out, then lets the answer come. The progress dialog
     * went with the old screen, so this waits for the backend alone.
     */
    private void turn(MainActivity main, CountDownLatch answer) {
        // Idles first so the click's call has gone out before the screen is recreated.
        shadowOf(Looper.getMainLooper()).idle();
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Only now may the held answer come, so it reaches the recreated screen.
        answer.countDown();
        idleUntil(() -> backend.quietFor(200));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screensTurnedWhileTheirCallIsOutStayUp() {
        // The wallet's transaction list fails, and the reports answer an error, after the turn.
        MainActivity main = login();
        CountDownLatch answer = hold("PGTransactions.ashx", "busy");
        assertTrue(main.findViewById(R.id.loadyourwallet).performClick());
        turn(main, answer);
        // Each case starts from a fresh login and MainActivity.
        main = login();
        answer = hold("PGTransactions.ashx", Backend.error("1", "Try again later"));
        assertTrue(main.findViewById(R.id.addmoneyreport).performClick());
        turn(main, answer);
        main = login();
        click(main.findViewById(R.id.aepsReport));
        pick(main, R.id.datePicker, 2);
        // The hold goes on after the date is picked, so only the search call is held.
        answer = hold("aepsTransactionHistory.ashx", Backend.error("1", "Try again later"));
        assertTrue(main.findViewById(R.id.searchBTN).performClick());
        turn(main, answer);
    }

    @Test
    public void checkoutFormPostsEachFieldUnderItsOwnName() {
        // Builds its own Retrofit on the payments URL to inspect the request the interface method
        // makes; request() builds it without sending anything.
        ApiInterface payments = new Retrofit.Builder().baseUrl(RetrofitClient.PAYMENTS_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterface.class);
        Request request = ((Call<?>) payments.payeasebuzReq("key", "T1", "500.0", "Wallet", "Ravi", "9876543210",
                "ravi@example.com", "s", "f", "hash", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10")).request();
        assertEquals(RetrofitClient.PAYMENTS_URL, request.url().toString());
        FormBody form = (FormBody) request.body();
        StringBuilder sent = new StringBuilder();
        for (int i = 0; i < form.size(); i++) {
            sent.append(form.name(i)).append('=').append(form.value(i)).append(' ');
        }
        // The tail of the form shows the last four user fields each under its own name with its
        // own value, 7 to 10.
        assertTrue(sent.toString().endsWith("udf7=7 udf8=8 udf9=9 udf10=10 "));
    }

    @Test
    public void aepsReportShowsTheTransactionsBetweenTheDates() {
        MainActivity main = login();
        click(main.findViewById(R.id.aepsReport));
        pick(main, R.id.datePicker, 10);
        pick(main, R.id.datePicker1, 2);
        // From ten to two days back the backend lists three transactions.
        click(main.findViewById(R.id.searchBTN));
        assertEquals(3, rows(main).getChildCount());
        assertEquals("1500.00", cell(rows(main), 0, R.id.numbre));
        assertEquals("Failed", cell(rows(main), 1, R.id.status));

        // Clearing the end date widens the range, so one more row shows.
        click(main.findViewById(R.id.dateCancel1));
        click(main.findViewById(R.id.searchBTN));
        assertEquals(4, rows(main).getChildCount());
        pick(main, R.id.datePicker, 0);
        click(main.findViewById(R.id.searchBTN));
        assertEquals("No Data Found", alertMessage());
        // After "No Data Found" the list is emptied, not left showing the earlier search.
        assertEquals(0, rows(main).getChildCount());
    }

    @Test
    public void mposHistoryFindsACustomersCardTransactions() {
        MainActivity main = login();
        click(main.findViewById(R.id.mpos));
        type(main.findViewById(R.id.searchEditext), "9812345678");
        click(main.findViewById(R.id.searchBTN));
        assertEquals(2, rows(main).getChildCount());
        assertEquals("VISA DEBIT", cell(rows(main), 0, R.id.type));
        assertEquals("10.00", cell(rows(main), 0, R.id.charges));
        assertEquals("2490.00", cell(rows(main), 0, R.id.payAmount));

        type(main.findViewById(R.id.searchEditext), "9000000000");
        click(main.findViewById(R.id.searchBTN));
        assertEquals("No Data Found", alertMessage());
        assertEquals(0, rows(main).getChildCount());
    }

    @Test
    public void reportSearchesNeedADate() {
        MainActivity main = login();
        click(main.findViewById(R.id.addmoneyreport));
        click(main.findViewById(R.id.searchBTN));
        assertEquals("Please enter Date or Customer No. for searching.", ShadowToast.getTextOfLatestToast());
        click(main.findViewById(R.id.homeTab));
        click(main.findViewById(R.id.aepsReport));
        click(main.findViewById(R.id.searchBTN));
        assertEquals("Please select Date From and  Date to. for searching.", ShadowToast.getTextOfLatestToast());
        click(main.findViewById(R.id.homeTab));
        click(main.findViewById(R.id.mpos));
        // The MPOS message is the same text as the add-money one, so without the reset the older
        // toast would satisfy the assertion.
        ShadowToast.reset();
        click(main.findViewById(R.id.searchBTN));
        assertEquals("Please enter Date or Customer No. for searching.", ShadowToast.getTextOfLatestToast());
    }

    /** Answers the screen's permission request as the user would. */
    private static void answerPermissions(MainActivity main, boolean grant) {
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        // One result per permission asked for, all granted or all denied.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // Granting on the application as well lets later permission checks by the app see the
            // grant.
            shadowOf(main.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    /** Opens micro ATM with its permissions granted and the card reader's user typed in. */
    private MainActivity microAtm() {
        MainActivity main = login();
        click(main.findViewById(R.id.microATm));
        answerPermissions(main, true);
        type(main.findViewById(R.id.username), "reader");
        type(main.findViewById(R.id.password), "1234");
        return main;
    }

    /** Reads the card reader's result, presses OK and waits for the settlement on both servers. */
    private static String settle() {
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = alertMessage();
        // Keeps the current progress dialog so the wait below can tell the settlement's new dialog
        // from it.
        AlertDialog progress = Util.processDialog;
        result.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Waits until a new progress dialog exists and is closed again, which happens only once
        // the settlement call has been answered.
        idleUntil(() -> Util.processDialog != progress && !Util.processDialog.isShowing());
        return message;
    }

    @Test
    public void microAtmWithdrawalIsSettledIntoTheWallet() {
        MainActivity main = microAtm();
        ((Spinner) main.findViewById(R.id.typelist)).setSelection(1);
        idleUntil(() -> !main.findViewById(R.id.amount).isEnabled());
        click(main.findViewById(R.id.submit));
        String enquiry = settle();
        // Pulls the card balance out of the enquiry message, so the withdrawal's message can be
        // checked against that balance less 500.
        BigDecimal card = new BigDecimal(enquiry.replaceAll("(?s).*Balance : ([0-9.]+).*", "$1"));
        assertEquals("Result: SUCCESS\nTransactin amount: 0.00\nBalance : " + card + "\nTransaction Type : BALANCE ENQUIRY", enquiry);

        ((Spinner) main.findViewById(R.id.typelist)).setSelection(0);
        idleUntil(() -> main.findViewById(R.id.amount).isEnabled());
        type(main.findViewById(R.id.amount), "500");
        click(main.findViewById(R.id.submit));
        assertEquals("Result: SUCCESS\nTransactin amount: 500.00\nBalance : " + card.subtract(new BigDecimal(500))
                + "\nTransaction Type : CASH WITHDRAWAL", settle());
        click(main.findViewById(R.id.homeTab));
        // The 500 withdrawn from the card is credited to the wallet: 10000 + 500 = 10500.
        assertEquals("10500.00", text(main.findViewById(R.id.creditAmount)));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void microAtmWithdrawsWhereACommaMarksDecimals() {
        MainActivity main = microAtm();
        type(main.findViewById(R.id.amount), "500");
        click(main.findViewById(R.id.submit));
        assertTrue(settle().contains("\nTransactin amount: 500.00\n"));
        click(main.findViewById(R.id.homeTab));
        assertEquals("10500.00", text(main.findViewById(R.id.creditAmount)));
    }

    @Test
    public void microAtmNeedsPermissionsAUserAndAtLeast100() {
        MainActivity main = login();
        click(main.findViewById(R.id.microATm));
        // Denied permissions give a toast; submit does nothing until they are granted.
        answerPermissions(main, false);
        assertEquals("Permission not granted!!!", ShadowToast.getTextOfLatestToast());
        click(main.findViewById(R.id.submit));
        answerPermissions(main, true);
        click(main.findViewById(R.id.submit));
        assertEquals("Enter user or password", ShadowToast.getTextOfLatestToast());
        type(main.findViewById(R.id.username), "reader");
        type(main.findViewById(R.id.password), "1234");
        type(main.findViewById(R.id.amount), "99");
        click(main.findViewById(R.id.submit));
        assertEquals("Amount should be greater than or equal 100", ShadowToast.getTextOfLatestToast());
        // A lone "." has no number in it, so the app asks for an amount.
        type(main.findViewById(R.id.amount), ".");
        click(main.findViewById(R.id.submit));
        assertEquals("Enter amount", ShadowToast.getTextOfLatestToast());
    }
}
