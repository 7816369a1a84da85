/*
 * Checks where the splash leads, depending on what Realm holds before launch. Each case writes its
 * records in one transaction directly to the default Realm, then launches through AppHost and
 * waits for the expected activity. An empty store and a stored user whose customer info is null
 * both lead to sign-in. Stored credentials lead to a fresh sign-in through the server, and home
 * then shows the server's current data rather than what was stored.
 */
package co.cybetor.greenz.controller;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.cybetor.greenz.AppHost;
import co.cybetor.greenz.R;
import co.cybetor.greenz.activity.HomeActivity;
import co.cybetor.greenz.activity.LoginActivity;
import co.cybetor.greenz.model.DBAddressInfo;
import co.cybetor.greenz.model.DBCustomerInfo;
import co.cybetor.greenz.model.DBUserDetails;
import co.cybetor.greenz.model.DBUserLoginCredentials;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import android.widget.TextView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void startWithNothingStoredOpensSignIn() {
        assertTrue(host.launch() instanceof SplashActivity);
        host.runUntilShown(LoginActivity.class);
    }

    @Test
    public void startWithAStoredUserMissingItsDetailsOpensSignIn() {
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder(RuntimeEnvironment.getApplication()).build());
        realm.beginTransaction();
        // The user details row carries null customer info and an empty address list while
        // credentials are present, and that must still send the app to sign-in.
        realm.copyToRealmOrUpdate(new DBUserDetails(1, 0, null, new RealmList<DBAddressInfo>()));
        realm.copyToRealmOrUpdate(new DBUserLoginCredentials(1, AppHost.FIRST_NAME, "Rao", AppHost.MOBILE,
                AppHost.EMAIL, AppHost.PASSWORD));
        realm.commitTransaction();
        realm.close();

        host.launch();
        host.runUntilShown(LoginActivity.class);
    }

    @Test
    public void startWithStoredCredentialsSignsInAgainThroughTheServer() {
        host.signUpOnServer();
        // What an earlier sign-in left stored; the server has since changed the customer's name.
        Context context = RuntimeEnvironment.getApplication();
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder(context).build());
        realm.beginTransaction();
        // The stored customer keeps the old first name; the profile update below changes it only
        // on the server.
        realm.copyToRealmOrUpdate(new DBUserDetails(1, 0, new DBCustomerInfo(1, AppHost.FIRST_NAME, "Rao",
                AppHost.MOBILE, AppHost.EMAIL, null), new RealmList<DBAddressInfo>()));
        realm.copyToRealmOrUpdate(new DBUserLoginCredentials(1, AppHost.FIRST_NAME, "Rao", AppHost.MOBILE,
                AppHost.EMAIL, AppHost.PASSWORD));
        realm.commitTransaction();
        // Because of this update, the name on home can only have come from the server's answer,
        // not from Realm.
        host.post("api/updateprofile", "{\"customerid\":1,\"first_name\":\"Asha Devi\"}");

        host.launch();
        HomeActivity home = host.runUntilShown(HomeActivity.class);

        assertEquals("Asha Devi", ((TextView) home.findViewById(R.id.customer_name)).getText().toString());
        // After the new sign-in, Realm still has one user details row: the stored one is replaced,
        // not joined by a second.
        assertEquals(1, realm.where(DBUserDetails.class).findAll().size());
    }
}
