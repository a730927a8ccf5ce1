/*
 * Drives the money-transfer and wallet-load flows through MainActivity against the Backend that
 * AppTest starts, asserting on views, dialogs, toasts and the backend's balance. Each test logs
 * in, opens a screen from Home, types, clicks and reads back; the helpers at the end look views up
 * again through main on every call, because the fragment in the nav host changes after clicks, and
 * they idle until a list has rows before reading one. backDuring changes RetrofitClient.BASE_URL
 * for a single step and puts it back before going back, so the steps after it still reach the
 * backend. Most tests start from the backend's sender 9123456789, who already has one beneficiary.
 */
package com.user.cashbird;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.user.cashbird.fragment.DMRFragment;
import com.user.cashbird.fragment.DMR_SecondFragemnt;
import com.user.cashbird.fragment.ListDmrTransactionFragment;
import com.user.cashbird.fragment.RemiiterRegistorFragment;
import com.user.cashbird.retrofit.RetrofitClient;
import com.user.cashbird.retrofit.Util;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Date;

import backend.Backend;
import backend.DmrRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Money transfer (DMR) and the Paytm wallet load, from Home against the backend stand-in. */
public class DmrTest extends AppTest {

    @Test
    public void knownSenderOpensTheBeneficiaryList() {
        MainActivity main = login();
        click(main.findViewById(R.id.dmr));
        TextView mobile = main.findViewById(R.id.mobile_number);
        click(main.findViewById(R.id.verify_btn));
        // With the field empty the app flags it and stays on the same screen, so the error can be
        // read straight from the field.
        assertEquals("Please enter Mobile Number", mobile.getError().toString());

        type(mobile, "9123456789");
        click(main.findViewById(R.id.verify_btn));
        assertTrue(screen(main) instanceof DMR_SecondFragemnt);
        assertEquals("Amit Verma", text(main.findViewById(R.id.name)));
        // The seeded sender's limit is 23500; the transfer test later expects 17500 here after
        // sending 6000 (23500 − 6000).
        assertEquals("23500 Rs/-", text(main.findViewById(R.id.available_limit)));
        assertEquals("Ravi Kumar", rowText(main, 0, R.id.name));
        // The thumb on the seeded row marks a beneficiary that is already validated; compare the
        // unvalidated row in accountTheBankDoesNotKnowIsAddedUnvalidated, where it is GONE.
        assertEquals(View.VISIBLE, row(main, 0).findViewById(R.id.thumb).getVisibility());
    }

    @Test
    public void unknownSenderIsRegisteredWithTheOtp() {
        MainActivity main = login();
        click(main.findViewById(R.id.dmr));
        // A number the backend does not know, so the verify answer leads to the registration
        // screen instead of the list.
        type(main.findViewById(R.id.mobile_number), "9000000001");
        click(main.findViewById(R.id.verify_btn));
        assertTrue(screen(main) instanceof RemiiterRegistorFragment);
        assertEquals("9000000001", text(main.findViewById(R.id.mobile)));

        type(main.findViewById(R.id.fisrt_name), "Neha");
        type(main.findViewById(R.id.last_name), "Gupta");
        // Types a code that can never equal DmrRoutes.otp: if that is "000000" it types "111111",
        // otherwise "000000".
        type(main.findViewById(R.id.otp), "000000".equals(DmrRoutes.otp) ? "111111" : "000000");
        click(main.findViewById(R.id.submit));
        assertEquals("Invalid OTP", dialogMessage());

        type(main.findViewById(R.id.otp), DmrRoutes.otp);
        click(main.findViewById(R.id.submit));
        assertEquals("Remitter registered successfully", dialogMessage());
        // The app goes back to DMRFragment only after the success dialog, on a later loop pass, so
        // this waits instead of asserting at once.
        idleUntil(() -> screen(main) instanceof DMRFragment);
        click(main.findViewById(R.id.verify_btn));
        assertEquals("Neha Gupta", text(main.findViewById(R.id.name)));
        // A just-registered sender has the full 25000 limit and no beneficiaries, which is why the
        // empty-list text shows.
        assertEquals("25000 Rs/-", text(main.findViewById(R.id.available_limit)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.nobenetext).getVisibility());
    }

    @Test
    public void beneficiariesReloadAndOneIsDeletedAfterTheConfirm() {
        MainActivity main = senderList("9123456789");
        // Keeps the dialog of the first listing. After the reload the old dialog is already
        // closed, so waitForAnswers could return before the reload starts; waiting for a
        // different, closed dialog ties the wait to the reload's own call.
        Dialog listing = Util.processDialog;
        main.findViewById(R.id.reload_beneficiay).performClick();
        idleUntil(() -> Util.processDialog != listing && !Util.processDialog.isShowing());
        assertEquals("Ravi Kumar", rowText(main, 0, R.id.name));

        row(main, 0).findViewById(R.id.delete_bene).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // "Cancel"
        // The row count staying at 1 shows that the button pressed here deleted nothing.
        assertEquals(1, rows(main));

        row(main, 0).findViewById(R.id.delete_bene).performClick();
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want delete beneficiary...?",
                text(confirm.findViewById(android.R.id.message)));
        // The empty-list text showing proves the row went, both from the backend and from the
        // list.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // "OK"
        idleUntil(() -> main.findViewById(R.id.nobenetext).getVisibility() == View.VISIBLE);
    }

    @Test
    public void beneficiaryWithIfscIsValidatedAndAdded() {
        MainActivity main = senderList("9123456789");
        click(main.findViewById(R.id.add_benificial));
        type(main.findViewById(R.id.bene_name), "Anita");
        type(main.findViewById(R.id.ifsc), "HDFC0000123");
        // Looks up the branch by IFSC and fills the bank and branch fields from the answer.
        click(main.findViewById(R.id.getBankDetails));
        assertEquals("HDFC Bank", text(main.findViewById(R.id.bank_name)));
        assertEquals("Fort", text(main.findViewById(R.id.branchNAme)));

        type(main.findViewById(R.id.ac_no), "50100234567890");
        TextView confirm = main.findViewById(R.id.confirm_ac_no);
        // One digit short (13 digits against 14), so the check fails locally before any call and
        // sets the error on the confirm field.
        type(confirm, "5010023456789");
        click(main.findViewById(R.id.validenow));
        assertEquals("Confirm account number not match", confirm.getError().toString());

        type(confirm, "50100234567890");
        click(main.findViewById(R.id.validenow));
        // The yes button of the confirm dialog starts the account validation; its result appears
        // in a new dialog, read next.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Success", text(result.findViewById(R.id.status_result)));
        click(result.findViewById(R.id.ok));
        // After a successful validation the name field holds the account holder's name from the
        // bank, not the typed one.
        assertEquals("Anita Sharma", text(main.findViewById(R.id.bene_name)));

        click(main.findViewById(R.id.submitBtn));
        // Submitting returns to the list, which then holds the seeded row and the new one; both
        // conditions are needed because the list screen may appear before its reload arrives.
        idleUntil(() -> screen(main) instanceof DMR_SecondFragemnt && rows(main) == 2);
        assertEquals("Anita Sharma", rowText(main, 1, R.id.name));
        assertEquals("HDFC0000123", rowText(main, 1, R.id.ifsc));
        assertEquals(View.VISIBLE, row(main, 1).findViewById(R.id.thumb).getVisibility());
    }

    @Test
    public void accountTheBankDoesNotKnowIsAddedUnvalidated() {
        MainActivity main = senderList("9123456789");
        click(main.findViewById(R.id.add_benificial));
        type(main.findViewById(R.id.bene_name), "Kiran");
        type(main.findViewById(R.id.ifsc), "HDFC0000123");
        click(main.findViewById(R.id.getBankDetails));
        type(main.findViewById(R.id.ac_no), "50100999999999");
        type(main.findViewById(R.id.confirm_ac_no), "50100999999999");
        click(main.findViewById(R.id.validenow));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        Dialog result = ShadowDialog.getLatestDialog();
        // The bank does not know this account, so validation reports Failed, yet the next submit
        // still adds the beneficiary.
        assertEquals("Failed", text(result.findViewById(R.id.status_result)));
        click(result.findViewById(R.id.ok));

        click(main.findViewById(R.id.submitBtn));
        idleUntil(() -> screen(main) instanceof DMR_SecondFragemnt && rows(main) == 2);
        assertEquals("Kiran", rowText(main, 1, R.id.name));
        // An unvalidated row offers its own validate button and no thumb.
        assertEquals(View.VISIBLE, row(main, 1).findViewById(R.id.valid_now).getVisibility());
        assertEquals(View.GONE, row(main, 1).findViewById(R.id.thumb).getVisibility());
    }

    @Test
    public void beneficiaryWithoutIfscIsAddedAndThenValidated() {
        MainActivity main = senderList("9123456789");
        click(main.findViewById(R.id.add_benificial));
        // Switches the form to choosing a bank from a list instead of an IFSC; the IFSC shown on
        // the new row then comes from the backend.
        click(main.findViewById(R.id.withoutIfsc));
        pick(main.findViewById(R.id.bank_name), "ICICI");
        type(main.findViewById(R.id.bene_name), "Suresh");
        type(main.findViewById(R.id.ac_no), "123456789012");
        type(main.findViewById(R.id.confirm_ac_no), "123456789012");
        click(main.findViewById(R.id.submitBtn));
        idleUntil(() -> screen(main) instanceof DMR_SecondFragemnt && rows(main) == 2);
        assertEquals("ICICI Bank", rowText(main, 1, R.id.bank_name));
        assertEquals("ICIC0000001", rowText(main, 1, R.id.ifsc));

        // Validates from the list row this time; the result dialog carries the name the bank
        // holds, and afterwards both rows show the thumb.
        click(row(main, 1).findViewById(R.id.valid_now));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Suresh Patel", text(result.findViewById(R.id.bene_name)));
        click(result.findViewById(R.id.ok));
        assertEquals(View.VISIBLE, row(main, 1).findViewById(R.id.thumb).getVisibility());
        assertEquals(View.VISIBLE, row(main, 0).findViewById(R.id.thumb).getVisibility());
    }

    @Test
    public void creditCardIsAddedAsBeneficiary() {
        MainActivity main = senderList("9123456789");
        click(main.findViewById(R.id.add_credicard));
        fillCard(main);
        click(main.findViewById(R.id.submitBtn));
        idleUntil(() -> screen(main) instanceof DMR_SecondFragemnt && rows(main) == 2);
        assertEquals("SBI Card", rowText(main, 1, R.id.bank_name));
        // For a card the row shows the card number in the account-number view.
        assertEquals("4111111111111111", rowText(main, 1, R.id.ac_no));
    }

    @Test
    public void moneyIsTransferredAndShowsInTheTransactionList() {
        MainActivity main = senderList("9123456789");
        // 50 is under the minimum, so the error is set on the amount field and the pay dialog
        // stays open; the same field is retyped and the latest dialog's button pressed again.
        TextView amount = payNow(main, "50");
        assertEquals("Minimum limit is 100", amount.getError().toString());
        type(amount, "6000");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.PayProceed));
        assertEquals("Amit Verma", text(main.findViewById(R.id.sender_name)));
        assertEquals("30012345678", text(main.findViewById(R.id.bene_acco)));
        // 6000 is split into a 5000 and a 1000 part, each with its own charge: 50 on 5000 and 10
        // on 1000.
        assertEquals("5000.00", text(main.findViewById(R.id.amount1)));
        assertEquals("50.00", text(main.findViewById(R.id.charge1)));
        assertEquals("1000.00", text(main.findViewById(R.id.amount2)));
        assertEquals("10.00", text(main.findViewById(R.id.charge2)));

        click(main.findViewById(R.id.execute));
        assertTrue(screen(main) instanceof ListDmrTransactionFragment);
        // The wallet is debited both parts and both charges: 10000 − 5000 − 50 − 1000 − 10 = 3940.
        assertEquals(0, new BigDecimal("3940.00").compareTo(backend.balance));
        // One row per part of the split transfer.
        idleUntil(() -> rows(main) == 2);
        assertEquals("IMPS", text(row(main, 0).findViewById(R.id.method)));
        assertEquals("1000.00", text(row(main, 1).findViewById(R.id.amount)));

        type(main.findViewById(R.id.search_editext), "9123456789");
        click(main.findViewById(R.id.searchBTN));
        // Searching by the sender's mobile lists three rows for this sender, one more than the
        // list after the transfer showed.
        idleUntil(() -> rows(main) == 3);

        click(main.findViewById(R.id.homeTab));
        click(main.findViewById(R.id.dmr));
        type(main.findViewById(R.id.mobile_number), "9123456789");
        click(main.findViewById(R.id.verify_btn));
        assertEquals("17500 Rs/-", text(main.findViewById(R.id.available_limit)));
    }

    @Test
    public void transactionListIsSearchedByDateOrMobile() {
        MainActivity main = login();
        click(main.findViewById(R.id.dmrList));
        click(main.findViewById(R.id.searchBTN));
        assertEquals("Please enter Date or Mobile for searching.", ShadowToast.getTextOfLatestToast());

        // Backend.day gives yesterday as day/month/year separated by slashes;
        // DatePickerDialog.updateDate takes year, a zero-based month and day, hence the indices 2,
        // 1 − 1 and 0.
        String[] day = Backend.day(new Date(System.currentTimeMillis() - 24L * 3600 * 1000)).split("/");
        main.findViewById(R.id.date_picker).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(Integer.parseInt(day[2]), Integer.parseInt(day[1]) - 1, Integer.parseInt(day[0]));
        click(picker.getButton(Dialog.BUTTON_POSITIVE));
        click(main.findViewById(R.id.searchBTN));
        assertEquals("Ravi Kumar", text(row(main, 0).findViewById(R.id.bene_name)));

        type(main.findViewById(R.id.search_editext), "9000000009");
        click(main.findViewById(R.id.searchBTN));
        // A mobile with no transactions brings up an alert, and the list is then emptied.
        assertEquals("No Data Found", alertMessage());
        idleUntil(() -> list(main).getChildCount() == 0);
    }

    @Test
    public void transferIsRefusedWhenTheWalletIsShort() {
        backend.balance = new BigDecimal("500");
        MainActivity main = senderList("9123456789");
        payNow(main, "1000");
        click(main.findViewById(R.id.execute));
        assertEquals("Insufficient balance in your wallet", dialogMessage());
        // compareTo ignores scale, so 500 and 500.00 compare equal; the refused transfer left the
        // balance untouched.
        assertEquals(0, new BigDecimal("500").compareTo(backend.balance));
    }

    @Test
    public void paytmWalletIsLoadedWithTheRightOtpOnly() {
        MainActivity main = login();
        click(main.findViewById(R.id.paytmwallet));
        TextView mobile = main.findViewById(R.id.mobile_number);
        click(main.findViewById(R.id.verify_mobile));
        assertEquals("Please enter mobile number", mobile.getError().toString());

        type(mobile, "9876501234");
        type(main.findViewById(R.id.amount), "500");
        click(main.findViewById(R.id.verify_mobile));
        // Verifying the mobile reveals the OTP part of the form.
        assertEquals(View.VISIBLE, main.findViewById(R.id.hideOTP).getVisibility());
        String otp = DmrRoutes.otp;
        type(main.findViewById(R.id.otp), otp.equals("000000") ? "111111" : "000000");
        click(main.findViewById(R.id.submit));
        assertEquals("Invalid OTP", dialogMessage());
        // A wrong OTP debits nothing; the right one then takes the 500 off: 10000 → 9500.
        assertEquals(0, new BigDecimal("10000").compareTo(backend.balance));

        type(main.findViewById(R.id.otp), otp);
        click(main.findViewById(R.id.submit));
        assertEquals("Rs 500.00 loaded to Paytm wallet 9876501234", dialogMessage());
        assertEquals(0, new BigDecimal("9500").compareTo(backend.balance));
        // A successful load clears the form, starting with the mobile field.
        assertEquals("", text(mobile));
    }

    @Test
    public void bankIsAskedForWhenTheBankListDidNotCome() {
        // Both bank lists answer an error, so no bank can be picked on either form.
        backend.route("listCreditCards.ashx", request -> Backend.error("1", "Card banks are not available"));
        backend.route("dmr/bankList.ashx", request -> Backend.error("1", "Banks are not available"));
        MainActivity main = senderList("9123456789");
        click(main.findViewById(R.id.add_credicard));
        type(main.findViewById(R.id.bene_name), "Amit Verma");
        click(main.findViewById(R.id.submitBtn));
        assertEquals("Please select Bank", ShadowToast.getTextOfLatestToast());

        main.onBackPressed();
        waitForAnswers();
        click(main.findViewById(R.id.add_benificial));
        click(main.findViewById(R.id.withoutIfsc));
        type(main.findViewById(R.id.bene_name), "Suresh");
        // Reset so the assertion after the click cannot pass on the toast from the card form.
        ShadowToast.reset();
        click(main.findViewById(R.id.submitBtn));
        assertEquals("Please select Bank", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // The validate button checks for a bank as well, not only submit.
        click(main.findViewById(R.id.validenow));
        assertEquals("Please select Bank", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payDialogSendsOnlyAnAmountAndTypeOfThisTap() {
        MainActivity main = senderList("9123456789");
        payNow(main, "24000");
        // 24000 is over this sender's limit of 23500, so the backend's answer is shown in a
        // dialog.
        assertEquals("Amount exceeds the sender's available limit of Rs 23500.00", dialogMessage());

        // A second tap on pay now, this time without picking a mode: the dialog shows its
        // hideError view and stays open.
        row(main, 0).findViewById(R.id.pay_now).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.amount), "500");
        click(dialog.findViewById(R.id.PayProceed));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.hideError).getVisibility());
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.cancel));

        row(main, 0).findViewById(R.id.pay_now).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.imps).performClick();
        // A lone "." is no number; the app shows a toast, keeps the dialog open and stays on the
        // list.
        type(dialog.findViewById(R.id.amount), ".");
        click(dialog.findViewById(R.id.PayProceed));
        assertEquals("Error occur", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(screen(main) instanceof DMR_SecondFragemnt);
    }

    @Test
    public void senderScreensLeftBeforeTheAnswerDoNotCrash() {
        MainActivity main = login();
        // Runs each step twice: once against the backend and once against a URL with no server
        // behind it, so both the answer and the failure arrive after the screen has gone.
        for (boolean fail : new boolean[]{false, true}) {
            click(main.findViewById(R.id.dmr));
            type(main.findViewById(R.id.mobile_number), "9123456789");
            backDuring(main, fail, main.findViewById(R.id.verify_btn)::performClick);

            click(main.findViewById(R.id.dmr));
            // A fresh unknown number on each pass, so verify opens the registration form again
            // rather than a list.
            type(main.findViewById(R.id.mobile_number), fail ? "9000000002" : "9000000001");
            click(main.findViewById(R.id.verify_btn));
            type(main.findViewById(R.id.fisrt_name), "Neha");
            type(main.findViewById(R.id.last_name), "Gupta");
            type(main.findViewById(R.id.otp), DmrRoutes.otp);
            backDuring(main, fail, main.findViewById(R.id.submit)::performClick);
            // Leaves the registration screen too, so the next pass starts again from Home.
            main.onBackPressed();
        }
    }

    @Test
    public void transferScreensLeftBeforeTheAnswerDoNotCrash() {
        MainActivity main = login();
        for (boolean fail : new boolean[]{false, true}) {
            click(main.findViewById(R.id.dmrList));
            type(main.findViewById(R.id.search_editext), "9000000009");
            backDuring(main, fail, main.findViewById(R.id.searchBTN)::performClick);
        }
        click(main.findViewById(R.id.dmr));
        type(main.findViewById(R.id.mobile_number), "9123456789");
        click(main.findViewById(R.id.verify_btn));
        // Adds a card, then goes back while the add call is out, once per pass.
        for (boolean fail : new boolean[]{false, true}) {
            click(main.findViewById(R.id.add_credicard));
            fillCard(main);
            backDuring(main, fail, main.findViewById(R.id.submitBtn)::performClick);
        }
        // payNow leaves the execute screen open; going back while its execute call is out.
        for (boolean fail : new boolean[]{false, true}) {
            payNow(main, "500");
            backDuring(main, fail, main.findViewById(R.id.execute)::performClick);
        }
        payNow(main, "500");
        click(main.findViewById(R.id.execute));
        backDuring(main, true, main::onBackPressed); // the execute screen, shown again, loads its details
    }

    // ----- helpers -----

    /**
     * Runs the step, which calls the server, and goes back from the screen before the app has
     * handled the answer; with fail the call finds no server.
     */
    private void backDuring(MainActivity main, boolean fail, Runnable step) {
        // Port 1 on the loopback, so the call cannot connect.
        RetrofitClient.BASE_URL = fail ? "http://127.0.0.1:1/" : backend.url();
        step.run();
        // Put back before going back so that the screen shown after back, and any later step,
        // reaches the backend.
        RetrofitClient.BASE_URL = backend.url();
        // Taken before back so the screen that was left can be checked once the answer has come.
        Fragment left = screen(main);
        main.onBackPressed();
        waitForAnswers();
        // The left fragment is detached by then; reaching this line means its late answer did not
        // crash the app.
        assertNull(left.getActivity());
    }

    /** Logs in, opens DMR from Home and verifies the sender: the beneficiary list. */
    private MainActivity senderList(String mobile) {
        MainActivity main = login();
        click(main.findViewById(R.id.dmr));
        type(main.findViewById(R.id.mobile_number), mobile);
        click(main.findViewById(R.id.verify_btn));
        return main;
    }

    /** Opens the pay-now dialog of the first beneficiary, picks IMPS, types the amount, proceeds. */
    private static TextView payNow(MainActivity main, String amount) {
        // Opens the dialog from the first row; the latest dialog is this pay dialog.
        row(main, 0).findViewById(R.id.pay_now).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.imps).performClick();
        TextView field = dialog.findViewById(R.id.amount);
        type(field, amount);
        click(dialog.findViewById(R.id.PayProceed));
        return field;
    }

    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.recyclerview);
    }

    /** The number of rows the list holds, once it is on screen. */
    private static int rows(MainActivity main) {
        RecyclerView list = list(main);
        // −1 when the list is not on screen or has no adapter yet, so a wait for a count of 0 or
        // more cannot match a screen without the list.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** A row of the list on screen, scrolled into view. */
    private static View row(MainActivity main, int position) {
        // RecyclerView binds only rows in view, so after checking the adapter has the position the
        // list is scrolled there and the holder waited for.
        idleUntil(() -> rows(main) > position);
        list(main).scrollToPosition(position);
        idleUntil(() -> list(main).findViewHolderForAdapterPosition(position) != null);
        return list(main).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(MainActivity main, int position, int id) {
        return text(row(main, position).findViewById(id));
    }

    /** Fills the credit card form with one card of SBI. */
    private static void fillCard(MainActivity main) {
        type(main.findViewById(R.id.bene_name), "Amit Verma");
        pick(main.findViewById(R.id.bank_name), "SBI");
        type(main.findViewById(R.id.ac_no), "4111111111111111");
        type(main.findViewById(R.id.confirm_ac_no), "4111111111111111");
    }

    /** Picks the first bank whose name holds the text, through the searchable spinner's dialog. */
    private static void pick(View spinner, String name) {
        // Retries the click until performClick reports it handled, which waits for the spinner to
        // be ready to open its dialog.
        idleUntil(spinner::performClick);
        View box = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Typing filters the dialog's list; the first match is then at position 0.
        type(find(box, EditText.class), name);
        find(box, ListView.class).performItemClick(null, 0, 0);
        // The condition holds at once, so this only idles the looper one pass so the pick reaches
        // the form.
        idleUntil(() -> true);
    }

    /**
     * Depth-first search from the view itself through its children; returns the first view of the
     * type, or null if there is none, for instance on a view that is not a ViewGroup and not of
     * the type.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
