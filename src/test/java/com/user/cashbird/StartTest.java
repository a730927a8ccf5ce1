package com.user.cashbird;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.user.cashbird.bbps.BBPSFragment;
import com.user.cashbird.fragment.DMRFragment;
import com.user.cashbird.fragment.HomeFragment;
import com.user.cashbird.retrofit.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, forgot password, Home, change password and logout. */
public class StartTest extends AppTest {

    @Test
    public void loginStoresTheKeysAndOpensHome() {
        MainActivity main = login();
        assertTrue(screen(main) instanceof HomeFragment);
        assertEquals(Backend.LOGIN, Util.getStringValue("mobile_number"));
        assertEquals(backend.password, Util.getStringValue("password"));
        // Only the length of the stored unique number is checked, not its content.
        assertEquals(36, Util.getStringValue("unique_number").length());
        assertEquals(Backend.AGENT_ID, Util.getStringValue("strAEPSAgentId"));
    }

    @Test
    public void loginRefusesAWrongPasswordAndAnEmptyField() {
        LoginActivity login = loginScreen();
        TextView number = login.findViewById(R.id.mobile_number);
        click(login.findViewById(R.id.loginBtn));
        assertEquals("Please enter Mobile Number", number.getError().toString());

        type(number, Backend.LOGIN);
        type(login.findViewById(R.id.password), "wrong");
        click(login.findViewById(R.id.loginBtn));
        assertEquals("Invalid login id or password", dialogMessage());
        // A refused login starts no activity, so the user stays on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordShowsTheServersAnswer() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.forgotPass));
        Intent next = shadowOf(login).getNextStartedActivity();
        // The forgot screen is built from the very intent the login screen started, so any extras
        // it carries reach the screen.
        ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class, next).setup().get();

        type(forgot.findViewById(R.id.mobile_number), Backend.LOGIN);
        click(forgot.findViewById(R.id.submitBtn));
        assertEquals("Your password has been sent to your registered mobile number", dialogMessage());

        type(forgot.findViewById(R.id.mobile_number), "9000000000");
        click(forgot.findViewById(R.id.submitBtn));
        assertEquals("Mobile number is not registered", dialogMessage());
    }

    @Test
    public void homeShowsTheBalanceAndTodaysDebits() {
        // The debit is made before login, so Home's first load already sees 10000.00 - 250 =
        // 9750.00 and a debit count of 1.
        backend.debit(new BigDecimal("250"), "recharge");
        MainActivity main = login();
        assertEquals("9750.00", text(main.findViewById(R.id.creditAmount)));
        assertEquals("1", text(main.findViewById(R.id.debitCount)));
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainActivity main = login();
        click(main.findViewById(R.id.dmr));
        assertTrue(screen(main) instanceof DMRFragment);

        main.getSupportFragmentManager().popBackStackImmediate();
        click(main.findViewById(R.id.gas));
        BBPSFragment bbps = (BBPSFragment) screen(main);
        assertEquals("Gas", bbps.getArguments().getString("title"));
        // The tile's title and operator code reach the BBPS screen as fragment arguments.
        assertEquals("2", bbps.getArguments().getString("operator"));
    }

    @Test
    public void changedPasswordIsTheOneTheNextLoginNeeds() {
        MainActivity main = login();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.changePassword));
        idleUntil(() -> main.findViewById(R.id.oldPass) != null);
        type(main.findViewById(R.id.oldPass), "demo1234");
        type(main.findViewById(R.id.newPass), "s3cret");
        type(main.findViewById(R.id.conpassword), "s3cret");
        click(main.findViewById(R.id.loginBtn));
        assertEquals("Password changed successfully", dialogMessage());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.msg);
        // Opaque, so that a translucent white (the dark overlay's text) counts as white too.
        assertNotEquals(main.getColor(R.color.white), message.getCurrentTextColor() | Color.BLACK);
        // The new password is stored locally as well as on the backend.
        assertEquals("s3cret", Util.getStringValue("password"));

        LoginActivity login = loginScreen();
        type(login.findViewById(R.id.mobile_number), Backend.LOGIN);
        type(login.findViewById(R.id.password), "demo1234");
        click(login.findViewById(R.id.loginBtn));
        // The old password no longer logs in, while the two-argument login below succeeds with the
        // new one.
        assertEquals("Invalid login id or password", dialogMessage());
        assertTrue(screen(login(Backend.LOGIN, "s3cret")) instanceof HomeFragment);
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() {
        MainActivity main = login();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.logout));
        // Logout stores an empty password, starts LoginActivity and finishes MainActivity so that
        // it can't be returned to.
        assertEquals("", Util.getStringValue("password"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
