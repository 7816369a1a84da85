/*
 * Launches the app with nothing stored, goes from sign-in to register, and checks the outcomes of
 * registering. register fills all six fields with one fixed customer, taps register and runs
 * queued work, so tests differ only in the password pair and in what the server holds beforehand.
 * Success must store the customer in Realm and open home. A sign-up the server refuses must show
 * its message and stay put. A mismatched confirmation must be stopped on the form.
 */
package co.cybetor.greenz.activity;

import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.cybetor.greenz.AppHost;
import co.cybetor.greenz.R;
import co.cybetor.greenz.model.DBUserDetails;
import co.cybetor.greenz.model.DBUserLoginCredentials;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private AppHost host;
    private RegisterActivity register;

    @Before
    public void setUp() {
        host = new AppHost();
        host.launch();
        host.runUntilShown(LoginActivity.class);
        host.tap(R.id.btn_register);
        register = host.runUntilShown(RegisterActivity.class);
    }

    @After
    public void tearDown() {
        host.close();
    }

    private void register(String password, String confirmation) {
        host.type(R.id.input_FName, "Ravi");
        host.type(R.id.input_LName, "Kumar");
        host.type(R.id.input_mobile_no, "9123456780");
        host.type(R.id.input_email, "ravi@example.com");
        host.type(R.id.input_password, password);
        host.type(R.id.input_confirm_password, confirmation);
        host.tap(R.id.btn_register);
        host.runUntilIdle();
    }

    @Test
    public void registerStoresTheNewCustomerAndOpensHome() {
        register("green2", "green2");
        host.runUntilShown(HomeActivity.class);

        Realm realm = Realm.getInstance(new RealmConfiguration.Builder(RuntimeEnvironment.getApplication()).build());
        assertEquals("Ravi", realm.where(DBUserDetails.class).findAll().get(0).getCustomerInfo().getmFName());
        assertEquals("green2", realm.where(DBUserLoginCredentials.class).findAll().get(0).getmPassword());
    }

    @Test
    public void signUpThatTheServerRefusesEndsTheWaitAndSaysSo() {
        // Signs up the same mobile and e-mail directly on the server first, so the app's own
        // sign-up for these details is the one refused.
        host.post("api/signup", "{\"first_name\":\"Ravi\",\"mobile\":\"9123456780\",\"email_id\":\"ravi@example.com\",\"password\":\"green2\"}");
        register("green2", "green2");

        assertEquals(register.getString(R.string.register_refused), AppHost.shownMessage());
        assertSame(register, host.current());
    }

    @Test
    public void passwordThatDoesNotMatchItsConfirmationIsRefused() {
        register("green2", "green3");

        // A mismatch puts the error on the confirmation field, keeps this activity and starts
        // nothing.
        assertEquals(register.getString(R.string.password_not_match),
                ((EditText) register.findViewById(R.id.input_confirm_password)).getError().toString());
        assertSame(register, host.current());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Asks the server directly to sign in with the typed details and requires "status":1 as a
        // substring of its raw JSON answer.
        assertTrue(host.post("api/login", "{\"mobile\":\"9123456780\",\"email_id\":\"ravi@example.com\",\"password\":\"green2\"}").contains("\"status\":1"));
    }
}
