/*
 * Drives the AEPS screens under Robolectric against AppTest's backend. Each test logs in through
 * MainActivity, builds AEPSActivity from the intent MainActivity starts, fills a page's form,
 * answers the fingerprint capture intent and submits. The ended AEPS screen's result goes back to
 * MainActivity, whose dialog carries the message checked. Failure tests either reroute one backend
 * path or point APIClient.server at a local socket that breaks each answer. openAeps sets main and
 * started, which transaction and the eKYC tests read, so it must run first.
 */
package com.user.cashbird;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.viewpager.widget.ViewPager;

import com.pelbevik.aepslib.fragments.AEPSActivity;
import com.pelbevik.aepslib.fragments.BalanceEnquiry;
import com.pelbevik.aepslib.fragments.EKYCActivity;
import com.pelbevik.aepslib.fragments.MiniStatementFragment;
import com.pelbevik.aepslib.interfaces.APIClient;
import com.pelbevik.aepslib.model.BankData;
import com.pelbevik.aepslib.roomdb.AEPSDatabase;
import com.pelbevik.aepslib.roomdb.dao.BankListDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import backend.Backend;
import rdservice.RdService;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** AEPS from Home's aeps tile: balance enquiry, mini statement, eKYC, the bank-list store. */
public class AepsTest extends AppTest {
    /** Linked to accounts at State Bank of India (bank 2 of the list) and ICICI Bank (bank 1). */
    private static final String CUSTOMER = "234567890124";
    /**
     * The logged-in main screen, which transaction hands the AEPS result back to.
     */
    private MainActivity main;
    /**
     * The intent MainActivity started AEPS with; receiveResult needs this same intent to match the
     * request.
     */
    private Intent started;

    @Test
    public void balanceEnquiryShowsTheBalance() {
        // Bank 2 is linked to the customer, so the enquiry succeeds and MainActivity reports the
        // balance.
        assertEquals("Balance enquiry successful. Available balance Rs 5230.50", transaction(BalanceEnquiry.class, 2));
    }

    @Test
    public void miniStatementShowsTheReceiptAndRows() {
        backend.aeps.ekycDone = true;
        AEPSActivity host = openAeps();
        View page = page(host, MiniStatementFragment.class);
        Spinner banks = page.findViewById(R.id.bank_name_spinner);
        idleUntil(() -> banks.getCount() > 1);
        // Keeping the first adapter lets the wait below see when the reload has replaced it.
        Object loaded = banks.getAdapter();
        // Shown as a page, the mini statement loads its bank list again.
        ((ViewPager) host.findViewById(R.id.aeps_pager)).setCurrentItem(1);
        idleUntil(() -> banks.getAdapter() != loaded);
        // Filling only after the reload keeps a new adapter from replacing the list under the
        // chosen bank.
        fill(page, CUSTOMER, 2);
        capture(host, page);
        page.findViewById(R.id.submit).performClick();
        idleUntil(() -> page.findViewById(R.id.lrDebitCredit).isShown());
        assertEquals("State Bank of India", text(page.findViewById(R.id.tvBankName)));
        // Only the last four digits of 234567890124 stay visible, so 0124 follows eight X.
        assertEquals("XXXXXXXX0124", text(page.findViewById(R.id.tvAadhar)));
        assertEquals("\u20b9 5230.50", text(page.findViewById(R.id.tvAvailableAmount)));
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.rvMiniStatement)).getAdapter().getItemCount());
    }

    @Test
    public void ekycWhenTheServerAsksForIt() {
        // eKYC is left undone here, so the reply to the balance enquiry asks for it.
        AEPSActivity host = openAeps();
        View page = page(host, BalanceEnquiry.class);
        fill(page, CUSTOMER, 2);
        capture(host, page);
        page.findViewById(R.id.submit).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your eKYC is pending, please complete eKYC.", text(asked.findViewById(android.R.id.message)));
        click(asked.getButton(AlertDialog.BUTTON_POSITIVE));

        // The positive button starts EKYCActivity for a result, and building the activity from
        // that intent gives it the same extras.
        Intent ekycIntent = shadowOf(host).getNextStartedActivityForResult().intent;
        EKYCActivity ekyc = Robolectric.buildActivity(EKYCActivity.class, ekycIntent).setup().get();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()); // the eKYC session
        fillAndCapture(ekyc);
        assertEquals("Capturing successful.", text(ekyc.findViewById(R.id.txt_device_info)));
        ekyc.findViewById(R.id.submit).performClick();
        idleUntil(ekyc::isFinishing);

        // Handing the eKYC result back to AEPSActivity makes it report completion in an alert.
        shadowOf(host).receiveResult(ekycIntent, shadowOf(ekyc).getResultCode(), shadowOf(ekyc).getResultIntent());
        assertEquals("eKYC completed successfully", alertMessage());
    }

    @Test
    public void anErrorReplyShowsTheServersMessage() {
        // Bank 3 is not one of the customer's linked banks, so the reply is an error and its
        // message is what MainActivity shows.
        assertEquals("No account at HDFC Bank is linked to this Aadhaar number", transaction(BalanceEnquiry.class, 3));
    }

    @Test
    public void anUnreadableErrorReplyEndsTheMiniStatement() {
        // A 502 with an HTML body cannot be read as a reply, so the app shows its generic message.
        backend.route("CMS/customer/v1/ministatement", request -> new Backend.Status(502, "<html>Bad Gateway</html>"));
        assertEquals("Something went wrong!", transaction(MiniStatementFragment.class, 2));
    }

    @Test
    public void transactionsFailingWithoutAMessageEndTheScreen() throws IOException {
        // Both pages are filled and captured before cutOff, while their bank lists still come from
        // the working backend.
        backend.aeps.ekycDone = true;
        AEPSActivity host = openAeps();
        View balance = page(host, BalanceEnquiry.class);
        View statement = page(host, MiniStatementFragment.class);
        fill(balance, CUSTOMER, 2);
        capture(host, balance);
        fill(statement, CUSTOMER, 2);
        capture(host, statement);
        cutOff();
        balance.findViewById(R.id.submit).performClick();
        idleUntil(host::isFinishing);
        // Keeping the first result intent lets the wait below notice the second page setting a new
        // one after the screen is already finishing.
        Intent first = shadowOf(host).getResultIntent();
        statement.findViewById(R.id.submit).performClick();
        idleUntil(() -> shadowOf(host).getResultIntent() != first);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(host).getResultCode());
    }

    @Test
    public void eKycCallsFailingWithoutAMessageShowAnAlert() throws IOException {
        // openAeps runs before putExtras is evaluated, so started is already set when its extras
        // are copied.
        Intent intent = new Intent(openAeps(), EKYCActivity.class).putExtras(started);
        EKYCActivity ekyc = Robolectric.buildActivity(EKYCActivity.class, intent).setup().get();
        waitForAnswers(); // the eKYC session
        // The form is captured while the backend still answers, so only submit and the next
        // session call reach the breaking server.
        fillAndCapture(ekyc);
        cutOff();
        alertAfter(() -> ekyc.findViewById(R.id.submit).performClick());
        alertAfter(() -> Robolectric.buildActivity(EKYCActivity.class, intent).setup()); // the session call
    }

    @Test
    public void captureNeedsAValidFormBothConsentsAndADevice() {
        AEPSActivity host = openAeps();
        View page = page(host, BalanceEnquiry.class);
        Spinner banks = page.findViewById(R.id.bank_name_spinner);
        idleUntil(() -> banks.getCount() > 1);
        TextView mobile = page.findViewById(R.id.edittextMobileNo);
        TextView aadhaar = page.findViewById(R.id.edittextAdharNo);
        View capture = page.findViewById(R.id.capture_finger_txt);

        // Each step removes the previous refusal, so the checks are reached in order: mobile,
        // bank, Aadhaar present, Aadhaar valid, both consents, device.
        type(mobile, "5123456780");
        assertEquals("Invalid Mobile No.", refusal(capture));
        type(mobile, "9123456780");
        assertEquals("Please select bank name.", refusal(capture));
        banks.setSelection(2);
        assertEquals("Please Enter Aadhar No.", refusal(capture));
        // This number differs from CUSTOMER only in its last digit, so the check looks at more
        // than the length.
        type(aadhaar, "234567890123");
        assertEquals("Invalid ADHAAR No.", refusal(capture));
        type(aadhaar, CUSTOMER);
        assertEquals("Please check agent consent clause.", refusal(capture));
        ((CheckBox) page.findViewById(R.id.check_agent)).setChecked(true);
        assertEquals("Please check customer consent clause.", refusal(capture));
        ((CheckBox) page.findViewById(R.id.check_customer)).setChecked(true);
        assertEquals("Please select any biometric device.", refusal(capture));
    }

    @Test
    public void bankListStoreReplacesTheBankOfTheSameIin() {
        // An in-memory store that allows main-thread queries, so the DAO can be called directly
        // from the test.
        AEPSDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AEPSDatabase.class)
                .allowMainThreadQueries().build();
        BankListDao banks = database.bankListDao();
        banks.saveBankData(Arrays.asList(bank("607094", "SBI"), bank("508534", "ICICI Bank")));
        // 607094 is already saved, so this row replaces that one instead of adding a third.
        banks.saveBankData(Collections.singletonList(bank("607094", "State Bank of India")));
        // A TreeMap orders by IIN, putting 508534 before 607094, so the compared string does not
        // depend on getAll's order.
        Map<String, String> stored = new TreeMap<>();
        for (BankData bank : banks.getAll()) {
            stored.put(bank.getBankIIN(), bank.getBankName());
        }
        assertEquals("{508534=ICICI Bank, 607094=State Bank of India}", stored.toString());
        database.close();
    }

    private static BankData bank(String iin, String name) {
        BankData bank = new BankData();
        bank.setBankIIN(iin);
        bank.setBankName(name);
        return bank;
    }

    private static String refusal(View capture) {
        // Consecutive steps expect different messages, so a toast left over from an earlier step
        // would not pass.
        capture.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Opens AEPS with the eKYC done, does the page's transaction for the customer at the bank, hands
     * the ended screen's result back to the app and returns the message the app shows for it.
     */
    private String transaction(Class<? extends Fragment> type, int bank) {
        backend.aeps.ekycDone = true;
        AEPSActivity host = openAeps();
        View page = page(host, type);
        fill(page, CUSTOMER, bank);
        capture(host, page);
        page.findViewById(R.id.submit).performClick();
        idleUntil(host::isFinishing);
        // The result goes to MainActivity under the same started intent it launched AEPS with, as
        // a real return would.
        shadowOf(main).receiveResult(started, shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());
        return dialogMessage();
    }

    /** Fills the eKYC form and answers its capture with the RD-service stand-in. */
    private static void fillAndCapture(EKYCActivity ekyc) {
        type(ekyc.findViewById(R.id.mobile_no), Backend.LOGIN);
        type(ekyc.findViewById(R.id.adhar_no), "456789012341");
        type(ekyc.findViewById(R.id.etEmailAddress), "agent@example.com");
        type(ekyc.findViewById(R.id.etPanCard), "ABCDE1234F");
        ((Spinner) ekyc.findViewById(R.id.biometric_spinner_device)).setSelection(1);
        ekyc.findViewById(R.id.capture_frag).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(ekyc).getNextStartedActivityForResult();
        // The capture intent is answered at once with RESULT_OK and the data RdService.capture
        // builds from that intent.
        shadowOf(ekyc).receiveResult(capture.intent, Activity.RESULT_OK, RdService.capture(capture.intent));
    }

    /** Runs the step and waits until an alert of its own shows (its message may be empty). */
    private static void alertAfter(Runnable step) {
        // Keeping the latest dialog first stops an alert that is already showing from satisfying
        // the wait.
        Dialog before = ShadowDialog.getLatestDialog();
        step.run();
        idleUntil(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Sends the AEPS calls from here on to a server that starts each answer and hangs up inside
     * it, so that each call fails with an exception that has no message.
     */
    private static void cutOff() throws IOException {
        // Port 0 picks any free port, up to five connections may queue, and the socket listens on
        // loopback only.
        ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        APIClient.server = "http://127.0.0.1:" + server.getLocalPort() + "/";
        Thread answers = new Thread(() -> {
            List<Socket> calls = new ArrayList<>();
            try {
                while (true) {
                    Socket call = server.accept();
                    calls.add(call); // kept open: closing it with the request unread may reset it
                    // The headers promise a chunked body, then one 1-byte chunk holds an opening
                    // brace; shutting output ends the stream before the final zero-size chunk, so
                    // the body is cut off.
                    call.getOutputStream().write(
                            "HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n1\r\n{\r\n".getBytes(StandardCharsets.US_ASCII));
                    call.shutdownOutput();
                }
            } catch (IOException ignored) {
            }
        });
        // A daemon thread, so the endless accept loop cannot keep the JVM alive; it ends only when
        // accept throws, and that exception is dropped.
        answers.setDaemon(true);
        answers.start();
    }

    /** Logs in, opens AEPS and starts its screens from there, with a location and an RD service. */
    private AEPSActivity openAeps() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants location and storage permissions up front, so the screens find them already
        // granted.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // A fixed GPS fix that location reads in the screens receive.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(19.07);
        here.setLongitude(72.88);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        PackageInfo morpho = new PackageInfo();
        morpho.packageName = "com.scl.rdservice";
        shadowOf(app.getPackageManager()).installPackage(morpho);

        main = login();
        click(main.findViewById(R.id.aeps));
        click(main.findViewById(R.id.startAeps));
        // The intent MainActivity starts both builds AEPSActivity and is kept for handing results
        // back.
        started = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(AEPSActivity.class, started).setup().get();
    }

    private static View page(AEPSActivity host, Class<? extends Fragment> type) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                // requireView throws if the matching fragment has no view yet.
                return fragment.requireView();
            }
        }
        throw new AssertionError(type + " is not shown");
    }

    /** Fills the form once the bank list is in; the device is the Morpho scanner. */
    private static void fill(View page, String aadhaar, int bank) {
        Spinner banks = page.findViewById(R.id.bank_name_spinner);
        // More than one entry means the banks have loaded, so the index passed can be selected.
        idleUntil(() -> banks.getCount() > 1);
        type(page.findViewById(R.id.edittextMobileNo), "9123456780");
        type(page.findViewById(R.id.edittextAdharNo), aadhaar);
        banks.setSelection(bank);
        ((Spinner) page.findViewById(R.id.biometric_spinner_device)).setSelection(1);
        ((CheckBox) page.findViewById(R.id.check_agent)).setChecked(true);
        ((CheckBox) page.findViewById(R.id.check_customer)).setChecked(true);
    }

    /** Taps capture and answers the capture intent with the RD-service stand-in. */
    private static void capture(Activity activity, View page) {
        page.findViewById(R.id.capture_finger_txt).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, RdService.capture(capture.intent));
        // The device info text confirms the screen accepted the capture before the test goes on.
        assertEquals("Capturing successful.", text(page.findViewById(R.id.txt_device_info)));
    }
}
