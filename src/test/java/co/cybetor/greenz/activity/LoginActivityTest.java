/*
 * Drives the sign-in screen. setUp signs the customer up on the server through AppHost, launches
 * the app and waits for the LoginActivity the splash leads to. signIn types into the three fields,
 * taps the sign-in button and runs queued work. The tests then check Realm, the current activity,
 * the next started activity and the message AppHost reports as shown. One test instead backs out
 * of the register and sign-in screens until no activity remains, to check that Realm ends up
 * closed.
 */
package co.cybetor.greenz.activity;

import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import co.cybetor.greenz.AppHost;
import co.cybetor.greenz.R;
import co.cybetor.greenz.model.DBLocalSavedAddress;
import co.cybetor.greenz.model.DBUserDetails;
import co.cybetor.greenz.model.DBUserLoginCredentials;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private AppHost host;
    private LoginActivity login;

    @Before
    public void setUp() {
        host = new AppHost();
        host.signUpOnServer();
        host.launch();
        // runUntilShown returns the activity itself, which the tests keep for its strings and for
        // identity checks.
        login = host.runUntilShown(LoginActivity.class);
    }

    @After
    public void tearDown() {
        host.close();
    }

    private void signIn(String mobile, String email, String password) {
        host.type(R.id.input_mobile, mobile);
        host.type(R.id.input_email, email);
        host.type(R.id.input_password, password);
        host.tap(R.id.btn_login);
        host.runUntilIdle();
    }

    @Test
    public void signInStoresTheCustomerAndOpensHome() {
        signIn(AppHost.MOBILE, AppHost.EMAIL, AppHost.PASSWORD);
        host.runUntilShown(HomeActivity.class);

        Realm realm = Realm.getInstance(new RealmConfiguration.Builder(RuntimeEnvironment.getApplication()).build());
        // get(0) throws on an empty result, so each line also checks that its table received a row
        // at sign-in.
        DBUserDetails user = realm.where(DBUserDetails.class).findAll().get(0);
        assertEquals(AppHost.FIRST_NAME, user.getCustomerInfo().getmFName());
        assertEquals("12 Hill Road", user.getAddressInfoList().get(0).getmAddress());
        assertEquals("Kothrud", realm.where(DBLocalSavedAddress.class).findAll().get(0).getmLocality());
        assertEquals(AppHost.PASSWORD, realm.where(DBUserLoginCredentials.class).findAll().get(0).getmPassword());
    }

    @Test
    public void leavingTheAppFromSignInAndRegisterLeavesTheRealmClosed() {
        host.tap(R.id.btn_register);
        // Back from register returns to sign-in, and back from sign-in ends the app, so current()
        // becomes null.
        host.runUntilShown(RegisterActivity.class).onBackPressed();
        host.runUntilShown(LoginActivity.class).onBackPressed();
        host.runUntil("the app to end", () -> host.current() == null);

        // Realm keeps one cached instance per thread and configuration and counts its opens. This
        // close brings the count to zero only if every earlier open was matched by a close. In
        // that case where() throws IllegalStateException; otherwise it succeeds and the test
        // fails.
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder(RuntimeEnvironment.getApplication()).build());
        realm.close();
        try {
            realm.where(DBUserDetails.class);
            fail("an ended screen still holds the Realm open");
        } catch (IllegalStateException closed) {
            // the splash, sign-in and register screens each closed the instance they opened
        }
    }

    @Test
    public void refusedSignInShowsItsMessageAndOpensNothing() {
        // A wrong password shows the invalid-credentials message, keeps this same activity and
        // starts nothing.
        signIn(AppHost.MOBILE, AppHost.EMAIL, "wrong-password");

        assertEquals(login.getString(R.string.login_fail_invalid_credentials), AppHost.shownMessage());
        assertSame(login, host.current());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void eachEmptyOrMalformedFieldShowsItsMessage() {
        // Each row holds the mobile, e-mail, password and a label used as the assertion message,
        // so a failure names its case. fields and messages line up with the rows by index. The
        // e-mail field appears twice because both the empty and the malformed e-mail rows put
        // their error there. For example, row 0's five-digit "98765" must put the valid-mobile
        // message on the mobile field.
        String[][] cases = {
                {"98765", AppHost.EMAIL, AppHost.PASSWORD, "mobile"},
                {AppHost.MOBILE, "", AppHost.PASSWORD, "empty e-mail"},
                {AppHost.MOBILE, "asha@", AppHost.PASSWORD, "e-mail"},
                {AppHost.MOBILE, AppHost.EMAIL, "abc", "password"}};
        int[] fields = {R.id.input_mobile, R.id.input_email, R.id.input_email, R.id.input_password};
        int[] messages = {R.string.please_enter_a_valid_mobile_number, R.string.empty_email_message,
                R.string.please_enter_a_valid_email_id, R.string.please_enter_a_valid_password};
        for (int i = 0; i < cases.length; i++) {
            signIn(cases[i][0], cases[i][1], cases[i][2]);

            assertEquals(cases[i][3], login.getString(messages[i]), ((EditText) login.findViewById(fields[i])).getError().toString());
            // Besides the field error, every case also shows the general mandatory-fields message
            // in a dialog.
            assertEquals(cases[i][3], login.getString(R.string.please_enter_all_the_mandatory_fields), AppHost.shownMessage());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            // The dialog is closed so that each case starts with none showing.
            ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOk).performClick();
        }
    }
}
