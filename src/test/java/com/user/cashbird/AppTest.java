package com.user.cashbird;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.user.cashbird.retrofit.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against the backend stand-in: every server setting points at it, and the helpers
 * log in, wait for the app's network calls and read what is on screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Backend backend;
    /**
     * Static so the static helpers can reach the current test's backend; each test's setup
     * replaces it.
     */
    private static Backend live;

    @Before
    public void startBackend() throws Exception {
        // The field is static and outlives a test, so a progress dialog from the previous test
        // would otherwise be waited on or compared against.
        Util.processDialog = null;
        backend = Host.start();
        live = backend;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling before each check runs the answers the network threads posted to the main
            // looper.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition that holds at the deadline still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks and waits until the app's calls have all been answered (see {@link #waitForAnswers}). */
    protected static void click(View view) {
        assertTrue(view.performClick());
        waitForAnswers();
    }

    /**
     * Waits until the progress dialog is gone and the backend has had no request for a while. A
     * screen may have several calls out, and the first answer already closes the progress dialog.
     */
    protected static void waitForAnswers() {
        long start = System.currentTimeMillis();
        // The 100 ms floor gives the click's first call time to reach the backend, so the backend
        // is not taken as quiet before that call arrives.
        idleUntil(() -> (Util.processDialog == null || !Util.processDialog.isShowing())
                && live.quietFor(100) && System.currentTimeMillis() - start >= 100);
        // One more pass runs what the last answer posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(TextView field, String text) {
        field.setText(text);
    }

    protected static String text(TextView view) {
        return view.getText().toString();
    }

    /** The text of the message view in the dialog shown last. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return text(dialog.findViewById(R.id.msg));
    }

    /** The message of the plain alert (not the progress dialog) shown last. */
    protected static String alertMessage() {
        // The latest dialog can still be the progress dialog, so this waits for a plain alert
        // after it.
        idleUntil(() -> ShadowDialog.getLatestDialog() != Util.processDialog && ShadowDialog.getLatestDialog().isShowing());
        return text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
    }

    protected LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Logs in through the login screen and returns the main activity it opens. */
    protected MainActivity login(String number, String password) {
        LoginActivity login = loginScreen();
        type(login.findViewById(R.id.mobile_number), number);
        type(login.findViewById(R.id.password), password);
        click(login.findViewById(R.id.loginBtn));
        Intent next = shadowOf(login).getNextStartedActivity();
        // Robolectric starts no activity, so the main screen is built from the intent the login
        // screen sent.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The main screen loads its data on setup.
        waitForAnswers();
        return main;
    }

    protected MainActivity login() {
        return login(Backend.LOGIN, backend.password);
    }

    protected static Fragment screen(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }
}
