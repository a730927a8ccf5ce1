package com.user.cashbird;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.user.cashbird.fragment.ElectricityPaymentFragment;
import com.user.cashbird.fragment.HomeFragment;
import com.user.cashbird.fragment.PrePiadFragment;
import com.user.cashbird.retrofit.Util;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Recharges, bill payments, the recharge report and the change-password checks, from Home. */
@Config(qualifiers = "h1000dp")
public class RechargeTest extends AppTest {

    @Before
    public void forgetDialogs() {
        // Util.alertDialog is static and outlives a test, so a dialog left showing from an earlier
        // test could satisfy the wait in recharge before the new answer arrives.
        Util.alertDialog = null;
    }

    @Test
    public void prepaidRechargeIsTakenFromTheWalletAndRechargeAgainSendsANewId() {
        MainActivity main = login();
        click(main.findViewById(R.id.wirrTransfer));
        recharge(main, "Jio", "9812345678", "199");
        assertEquals(Arrays.asList("199", "Success", "9812345678"), shown(R.id.amount_result, R.id.status_result, R.id.mobile_result));
        // A successful answer keeps the message row of the status dialog hidden; the declined test
        // shows that row instead.
        assertEquals(View.GONE, status(R.id.hide_msg).getVisibility());
        // The dialog's recharge button reopens the prepaid screen, so the second recharge below
        // uses a fresh form.
        click(status(R.id.recharge));
        assertTrue(screen(main) instanceof PrePiadFragment);

        recharge(main, "Airtel", "9812345678", "100");
        assertEquals("Success", shown(R.id.status_result).get(0));
        assertEquals("9701.00", backend.balance.toPlainString());
        idleUntil(() -> rows(main).size() == 2);
        assertEquals("Airtel 9812345678 100.00 Success", rows(main).get(0));
    }

    @Test
    public void postpaidSwitchReloadsOperatorsAndHistory() {
        MainActivity main = login();
        click(main.findViewById(R.id.postpaid)); // the Home tile, then the screen's radio button
        click(main.findViewById(R.id.postpaid));
        assertEquals("Pay Now", text(main.findViewById(R.id.submitBtn)));
        recharge(main, "Vi Postpaid", "9898989898", "450");
        click(status(R.id.recharge));
        recharge(main, "Jio Postpaid", "9898989898", "50");
        assertEquals("Success", shown(R.id.status_result).get(0));
        click(status(R.id.recharge));
        idleUntil(() -> rows(main).size() == 2);

        click(main.findViewById(R.id.prepaid));
        // Waiting for "Airtel" in the first position shows that the prepaid operators have
        // replaced the postpaid ones.
        idleUntil(() -> "Airtel".equals(((Spinner) main.findViewById(R.id.operatorList)).getItemAtPosition(0)));
        assertEquals("Top Up", text(main.findViewById(R.id.submitBtn)));
        // No prepaid recharge was made in this test, so the prepaid history is empty.
        assertEquals(0, rows(main).size());
        assertEquals("9500.00", backend.balance.toPlainString());
    }

    @Test
    public void dthRechargeCloseReturnsHomeWithTheNewBalance() {
        MainActivity main = login();
        click(main.findViewById(R.id.dth));
        recharge(main, "Dish TV", "123456789", "350");
        assertEquals(Arrays.asList("350", "Success", "123456789"), shown(R.id.amount_result, R.id.status_result, R.id.mobile_result));
        idleUntil(() -> rows(main).size() == 1);
        assertEquals("Dish TV 123456789 350.00 Success", rows(main).get(0));

        click(status(R.id.close));
        assertTrue(screen(main) instanceof HomeFragment);
        // Home's balance comes from a call of its own, so the test waits for it rather than
        // reading it at once.
        idleUntil(() -> text(main.findViewById(R.id.creditAmount)).equals("9650.00"));
    }

    @Test
    public void declinedNumberShowsTheMessageRowAndCancelGoesHome() {
        MainActivity main = login();
        click(main.findViewById(R.id.wirrTransfer));
        recharge(main, "Vi", "98123", "10");
        assertEquals(Arrays.asList("fail", "Invalid number 98123 for Vi"), shown(R.id.status_result, R.id.msg_result));
        click(status(R.id.cancel));
        assertTrue(screen(main) instanceof HomeFragment);
        assertEquals("10000.00", backend.balance.toPlainString());
    }

    @Test
    public void electricityBillIsFetchedFromTheParametersAndPaid() {
        MainActivity main = login();
        click(main.findViewById(R.id.electricitybill));
        // Values typed for a three-field biller stay out of the next biller's parameters.
        fetchParameters(main, "Rural Power Corporation");
        fill(main, "1001234567");
        fetchParameters(main, "City Power Supply");
        // City Power Supply has only two parameters, so its third parameter row is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.hidePara3).getVisibility());
        assertEquals("Billing Unit", text(main.findViewById(R.id.para2)));
        fill(main, "1001234567");
        click(main.findViewById(R.id.fetchbill));
        assertEquals("Ramesh Kumar", text(main.findViewById(R.id.customer_name)));
        String amount = text(main.findViewById(R.id.amount));
        assertEquals("241.35", amount); // the bill as fetched, not rounded up

        click(main.findViewById(R.id.payNow));
        assertEquals(Arrays.asList(amount, "Success"), shown(R.id.amount_result, R.id.status_result));
        assertEquals("9758.65", backend.balance.toPlainString());

        click(status(R.id.recharge));
        assertTrue(screen(main) instanceof ElectricityPaymentFragment);
        fetchParameters(main, "City Power Supply");
        fill(main, "1001234567");
        click(main.findViewById(R.id.fetchbill));
        // The bill was paid a moment ago, so the same consumer now has no bill due and no pay
        // button is offered.
        assertEquals("No bill is due for consumer 1001234567", alertMessage());
        assertEquals(View.GONE, main.findViewById(R.id.payNow).getVisibility());

        // Back on the first screen, its view is made again with the operators listed once.
        main.getSupportFragmentManager().popBackStackImmediate();
        idleUntil(() -> ((Spinner) main.findViewById(R.id.operatorList)).getCount() > 0);
        // Three operators in all shows that the list was filled once and not appended to when the
        // view was made again.
        assertEquals(3, ((Spinner) main.findViewById(R.id.operatorList)).getCount());
    }

    @Test
    public void answersComingAfterTheScreenIsLeftAreDropped() {
        MainActivity main = login();
        int[] tiles = {R.id.wirrTransfer, R.id.postpaid, R.id.dth, R.id.electricitybill, R.id.gas};
        for (int tile : tiles) {
            leaveAtOnce(main, main.findViewById(tile));
        }
        click(main.findViewById(R.id.postpaid));
        click(main.findViewById(R.id.postpaid));
        select(main.findViewById(R.id.operatorList), "Jio Postpaid");
        type(main.findViewById(R.id.cunsumerNumber), "9898989898");
        type(main.findViewById(R.id.amount), "50");
        backend.stop(); // from here on every call fails
        leaveAtOnce(main, main.findViewById(R.id.submitBtn));
        for (int tile : tiles) {
            leaveAtOnce(main, main.findViewById(tile));
        }
        assertTrue(screen(main) instanceof HomeFragment);
    }

    @Test
    public void eachBbpsTilePaysABillOfItsOwnBillers() {
        MainActivity main = login();
        int[] tiles = {R.id.lpggas, R.id.gas, R.id.bbpsPostpaid, R.id.broadband, R.id.water, R.id.lifeInsurance,
                R.id.fasttag, R.id.healthInsurance, R.id.municipaltax, R.id.insurance, R.id.subscripFees, R.id.creditcard};
        String[] billers = {"Home LPG", "Metro Piped Gas", "Postpaid Mobile Bills", "Fibre Net Broadband", "City Water Board",
                "Life Assurance Corporation", "Highway FASTag", "Health Cover Insurance", "Municipal Corporation Tax",
                "General Insurance Company", "Learning Subscription Fees", "Card Bank Credit Card"};
        BigDecimal paid = BigDecimal.ZERO;
        for (int i = 0; i < tiles.length; i++) {
            click(main.findViewById(tiles[i]));
            fetchParameters(main, billers[i]);
            assertEquals(1, ((Spinner) main.findViewById(R.id.operatorList)).getCount());
            fill(main, "2002345678");
            click(main.findViewById(R.id.fetchbill));
            assertEquals("Sunita Devi", text(main.findViewById(R.id.customer_name)));
            paid = paid.add(new BigDecimal(text(main.findViewById(R.id.amount))));
            click(main.findViewById(R.id.payNow));
            assertEquals("Success", shown(R.id.status_result).get(0));
            // Every tile but the last closes its dialog with cancel, which returns to Home for the
            // next tile; the last uses recharge, so a bill screen is still open for the argument
            // check below.
            click(status(i < tiles.length - 1 ? R.id.cancel : R.id.recharge));
        }
        assertEquals("4986.37", paid.toPlainString()); // the bills as fetched, not rounded up
        assertEquals(new BigDecimal("10000.00").subtract(paid), backend.balance);
        // The screen reopened from the last tile, the credit card tile, carries "22" as its
        // operator argument.
        assertEquals("22", screen(main).getArguments().getString("operator"));
    }

    @Test
    public void reportSearchesByDateAndConsumerNumber() {
        MainActivity main = login();
        click(main.findViewById(R.id.dth));
        recharge(main, "Tata Play", "55512345", "220");
        click(status(R.id.close));
        click(main.findViewById(R.id.water));
        fetchParameters(main, "City Water Board");
        fill(main, "3003456789");
        click(main.findViewById(R.id.fetchbill));
        String bill = text(main.findViewById(R.id.amount));
        click(main.findViewById(R.id.payNow));
        click(status(R.id.close));
        assertEquals(new BigDecimal("9780.00").subtract(new BigDecimal(bill)), backend.balance);
        click(main.findViewById(R.id.rechargeReport));
        click(main.findViewById(R.id.searchBTN));
        // A search with neither a date nor a customer number is refused with a toast and sends
        // nothing.
        assertEquals("Please enter Date or Customer No. for searching.", ShadowToast.getTextOfLatestToast());

        click(main.findViewById(R.id.datePicker));
        // Accepting the picker as it opens sets its preset date, which matches both payments made
        // in this test.
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(main.findViewById(R.id.searchBTN));
        idleUntil(() -> rows(main).size() == 2);
        // The water bill, paid last, is listed first.
        assertEquals(Arrays.asList("City Water Board 3003456789 " + bill + " Success", "Tata Play 55512345 220.00 Success"), rows(main));

        // With the date still set, a number that matches nothing raises the "No Data Found" alert
        // and empties the list.
        type(main.findViewById(R.id.searchEditext), "99999999");
        click(main.findViewById(R.id.searchBTN));
        assertEquals("No Data Found", alertMessage());
        idleUntil(() -> rows(main).isEmpty());

        // Clearing the date leaves the customer number as the only search key.
        click(main.findViewById(R.id.dateCancel));
        type(main.findViewById(R.id.searchEditext), "55512345");
        click(main.findViewById(R.id.searchBTN));
        idleUntil(() -> rows(main).size() == 1);
        assertEquals("Tata Play 55512345 220.00 Success", rows(main).get(0));
    }

    @Test
    public void screensCheckTheirInputsBeforeSending() {
        MainActivity main = login();
        click(main.findViewById(R.id.wirrTransfer));
        TextView number = main.findViewById(R.id.cunsumerNumber);
        TextView amount = main.findViewById(R.id.amount);
        click(main.findViewById(R.id.submitBtn));
        assertEquals("Please enter your mobile number", number.getError().toString());
        type(number, "9812345678");
        click(main.findViewById(R.id.submitBtn));
        assertEquals("Please enter your amount", amount.getError().toString());

        main.getSupportFragmentManager().popBackStackImmediate();
        click(main.findViewById(R.id.postpaid));
        click(main.findViewById(R.id.submitBtn));
        // The postpaid screen shows an error row instead of a field error when no operator is
        // picked.
        assertEquals(View.VISIBLE, main.findViewById(R.id.radioerrortxt).getVisibility());

        main.getSupportFragmentManager().popBackStackImmediate();
        click(main.findViewById(R.id.electricitybill));
        fetchParameters(main, "State Electricity Board");
        click(main.findViewById(R.id.fetchbill));
        // The consumer mobile number is checked before the parameter fields, so it is the first
        // error raised.
        assertEquals("Please enter consumer mobile number", ((TextView) main.findViewById(R.id.customer_mobile)).getError().toString());
        type(main.findViewById(R.id.customer_mobile), "9812345678");
        click(main.findViewById(R.id.fetchbill));
        assertEquals("You can not empty Consumer Number", ((TextView) main.findViewById(R.id.para1Value)).getError().toString());
        assertEquals("10000.00", backend.balance.toPlainString());
    }

    @Test
    public void serverRefusalsAreShown() {
        // A wallet of 50.00 can't cover the 350 DTH recharge, and the refused form has its amount
        // field cleared.
        backend.balance = new BigDecimal("50.00");
        MainActivity main = login();
        click(main.findViewById(R.id.dth));
        recharge(main, "Dish TV", "123456789", "350");
        assertEquals("Insufficient balance", dialogMessage());
        assertEquals("", text(main.findViewById(R.id.amount)));

        main.getSupportFragmentManager().popBackStackImmediate();
        click(main.findViewById(R.id.gas));
        fetchParameters(main, "Metro Piped Gas");
        fill(main, "4004567890");
        click(main.findViewById(R.id.fetchbill));
        assertEquals("No Data found for this user number OR Invalid data", alertMessage());
        assertEquals(View.GONE, main.findViewById(R.id.fetchbill).getVisibility());

        // A fetched bill whose amount can't be read leaves nothing to pay.
        backend.route("eleFetchBillAmount.ashx", request -> {
            Map<String, Object> reply = Backend.ok("Success");
            reply.put("objRootBillFetchRequest", Map.of("responseCode", "000", "responseMessage", "Bill fetched",
                    "customerName", "Sunita Devi", "billAmount", "", "billDate", "", "billDueDate", "", "transactionId", "BF1"));
            return reply;
        });
        fetchParameters(main, "Metro Piped Gas");
        fill(main, "2002345678");
        click(main.findViewById(R.id.fetchbill));
        assertEquals(View.GONE, main.findViewById(R.id.payNow).getVisibility());
        // Neither refusal nor the unreadable bill debited anything, so the wallet is still 50.00.
        assertEquals("50.00", backend.balance.toPlainString());
    }

    @Test
    public void changePasswordChecksLengthAndMatch() {
        MainActivity main = login();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.changePassword));
        idleUntil(() -> main.findViewById(R.id.oldPass) != null);
        TextView confirm = main.findViewById(R.id.conpassword);
        type(main.findViewById(R.id.oldPass), "demo1234");
        type(main.findViewById(R.id.newPass), "abc");
        click(main.findViewById(R.id.loginBtn));
        assertEquals("Password must have 4 Digit", ((TextView) main.findViewById(R.id.newPass)).getError().toString());
        type(main.findViewById(R.id.newPass), "abcd");
        type(confirm, "abce");
        click(main.findViewById(R.id.loginBtn));
        assertEquals("Confirm Password not match", confirm.getError().toString());
        assertEquals("demo1234", backend.password);
    }

    /**
     * Picks the operator, types the number and amount, submits, and waits for the answer's dialog
     * (the history call that opening the screen made may close the progress dialog first).
     */
    private static void recharge(MainActivity main, String operator, String number, String amount) {
        select(main.findViewById(R.id.operatorList), operator);
        type(main.findViewById(R.id.cunsumerNumber), number);
        type(main.findViewById(R.id.amount), amount);
        click(main.findViewById(R.id.submitBtn));
        // The wait ends only when Util's status dialog is showing, not when the progress dialog
        // closes.
        idleUntil(() -> Util.alertDialog != null && Util.alertDialog.isShowing());
    }

    private static void select(Spinner spinner, String item) {
        // Operators load asynchronously, so this retries until the spinner holds the item; the
        // match uses String equals, so only adapter items that are Strings with the same text are
        // found.
        idleUntil(() -> {
            for (int i = 0; i < spinner.getCount(); i++) {
                if (item.equals(spinner.getItemAtPosition(i))) {
                    spinner.setSelection(i);
                    return true;
                }
            }
            return false;
        });
        idleUntil(() -> true); // the spinner reports the selection on its next layout
    }

    /** Clicks, and goes back to Home before the calls the click made are answered. */
    private static void leaveAtOnce(MainActivity main, View view) {
        // The assertion fails if the view has no click listener to handle the click.
        assertTrue(view.performClick());
        // Running the pending transaction first puts the screen the click opened on the back
        // stack, so the pop below removes that screen and not an older one.
        main.getSupportFragmentManager().executePendingTransactions();
        main.getSupportFragmentManager().popBackStackImmediate();
        // Waiting here lets the calls the click made be answered after the screen is gone.
        waitForAnswers();
    }

    private static void fetchParameters(MainActivity main, String biller) {
        select(main.findViewById(R.id.operatorList), biller);
        click(main.findViewById(R.id.fetchbillpara));
    }

    /** Types the consumer number into the first parameter shown and fitting values into the others. */
    private static void fill(MainActivity main, String consumer) {
        type(main.findViewById(R.id.customer_mobile), "9812345678");
        int[][] rows = {{R.id.hidePara1, R.id.para1Value}, {R.id.hidePara2, R.id.para2Value}, {R.id.hidePara3, R.id.para3Value}};
        for (int[] row : rows) {
            TextView field = main.findViewById(row[1]);
            if (main.findViewById(row[0]).getVisibility() == View.VISIBLE) {
                // The first row gets the consumer number; any other visible row gets "12" only
                // when its input type is exactly TYPE_CLASS_NUMBER with no flags added, and
                // "North" otherwise.
                type(field, row == rows[0] ? consumer : field.getInputType() == InputType.TYPE_CLASS_NUMBER ? "12" : "North");
            }
        }
    }

    /** A view of the status dialog, the one Util shows after a recharge or bill payment. */
    private static <T extends View> T status(int id) {
        // Util.alertDialog must already be set, as recharge and fetchParameters leave it; a null
        // field ends the test with a NullPointerException before any message.
        assertTrue(Util.alertDialog.isShowing());
        T view = Util.alertDialog.findViewById(id);
        assertNotNull("no status dialog", view);
        return view;
    }

    /** The texts of views of the status dialog. */
    private static List<String> shown(int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            // Each id is looked up in the status dialog, so an id missing there fails with "no
            // status dialog".
            texts.add(text(status(id)));
        }
        return texts;
    }

    /** The rows the list shows: operator, number, amount and status. */
    private static List<String> rows(MainActivity main) {
        // Only rows the RecyclerView has laid out are children, which is why the class asks for a
        // screen 1000dp high so that every expected row fits.
        RecyclerView list = main.findViewById(R.id.recyclerview);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The row reuses the amount id, but findViewById on the row reads the row's own amount
            // and not the form's.
            rows.add(text(row.findViewById(R.id.name)) + " " + text(row.findViewById(R.id.numbre)) + " "
                    + text(row.findViewById(R.id.amount)) + " " + text(row.findViewById(R.id.status)));
        }
        return rows;
    }
}
