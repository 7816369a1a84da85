/*
 * Checks the home screen of a signed-in customer: the drawer header and rows, the profile page,
 * sign-out, going back from the profile, and the basket icon. Each test gets a fresh AppHost,
 * whose startSignedIn returns the HomeActivity under test, and tearDown closes that host. Drawer
 * rows are looked up by adapter position through the RecyclerView's layout manager. Position 0 is
 * the header and position 4 is the footer that signs out. Rows are hit with synthetic touch
 * events, so the list's own touch handling decides whether a gesture counts as a tap. Results are
 * read from the fragment back stack, fragments found by tag, Realm and AppHost.shownMessage.
 */
package co.cybetor.greenz.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import co.cybetor.greenz.AppHost;
import co.cybetor.greenz.R;
import co.cybetor.greenz.model.DBUserDetails;
import co.cybetor.greenz.model.DBUserLoginCredentials;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private AppHost host;
    private HomeActivity home;

    @Before
    public void setUp() {
        host = new AppHost();
        home = host.startSignedIn();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Name of the newest back-stack entry. getBackStackEntryAt(count - 1) throws on an empty
     * stack, so this is called only once home has pushed an entry.
     */
    private String topOfBackStack() {
        return home.getSupportFragmentManager().getBackStackEntryAt(home.getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
    }

    /** Taps the drawer's row at the position, as a finger would (the drawer's slide is not drawn here). */
    private void tapDrawerRow(int position) {
        // A second tap within the double-tap time would not be a single tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // findViewByPosition returns only rows already laid out, so every position used here must
        // be on screen at once.
        RecyclerView list = (RecyclerView) home.findViewById(R.id.RecyclerView);
        View row = list.getLayoutManager().findViewByPosition(position);
        // The row's x and y are relative to the list, which is the frame the list's
        // dispatchTouchEvent expects, so the centre is the row's origin plus half its size.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at the same point 10 ms apart is a tap with no movement, so the list never
        // starts a scroll.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // The row's click posts fragment and activity work, which has to run before the caller
        // inspects anything.
        host.runUntilIdle();
    }

    @Test
    public void homeShowsTheCustomerFromRealmInTheDrawer() {
        assertEquals("home", topOfBackStack());
        View header = ((RecyclerView) home.findViewById(R.id.RecyclerView)).getLayoutManager().findViewByPosition(0);
        assertEquals(AppHost.FIRST_NAME, text(header, R.id.name));
        assertEquals(AppHost.MOBILE, text(header, R.id.txtMobileNumber));
    }

    @Test
    public void eachDrawerEntryDoesItsPart() {
        // Row 1 leaves exactly one back-stack entry.
        tapDrawerRow(1);
        assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());

        // Row 3 shows the coming-soon dialog, whose OK button closes it before the next row is
        // tapped.
        tapDrawerRow(3);
        assertEquals(home.getString(R.string.coming_soon), AppHost.shownMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOk).performClick();

        // Row 2 pushes the page tagged profile_page, which shows the full name, mobile, e-mail and
        // the one saved address.
        tapDrawerRow(2);
        assertEquals("profile_page", topOfBackStack());
        View profile = home.getSupportFragmentManager().findFragmentByTag("profile_page").getView();
        assertEquals("Asha Rao", text(profile, R.id.txtProfileName));
        assertEquals(AppHost.MOBILE, text(profile, R.id.txtProfileMobile));
        assertEquals(AppHost.EMAIL, text(profile, R.id.txtProfileEmail));
        LinearLayout addresses = (LinearLayout) profile.findViewById(R.id.savedAddressLL);
        assertEquals(1, addresses.getChildCount());
        assertTrue(text(addresses, R.id.txtAddress).contains("12 Hill Road"));
    }

    @Test
    public void signOutLeavesNoStoredUserAndANewStartOpensSignIn() {
        // Row 4 signs out: the sign-in screen comes up, and both Realm tables that hold the
        // customer end up empty.
        tapDrawerRow(4);
        host.runUntilShown(LoginActivity.class);
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder(RuntimeEnvironment.getApplication()).build());
        assertEquals(0, realm.where(DBUserDetails.class).findAll().size());
        assertEquals(0, realm.where(DBUserLoginCredentials.class).findAll().size());

        // With nothing left stored, a fresh start from the launcher has to lead to sign-in again.
        host.restart();
        host.runUntilShown(LoginActivity.class);
    }

    @Test
    public void backFromTheProfilePageReturnsHomeWithTheDrawerUnlocked() {
        tapDrawerRow(2);
        // Back from the profile page must pop back to the home entry and leave the drawer unlocked
        // for opening from the start edge.
        home.onBackPressed();
        host.runUntilIdle();

        assertEquals("home", topOfBackStack());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED,
                ((DrawerLayout) home.findViewById(R.id.DrawerLayout)).getDrawerLockMode(GravityCompat.START));
    }

    @Test
    public void basketIconWithAnEmptyBasketShowsItsMessage() {
        // The order layout is opened first so that the basket icon is on screen. With nothing
        // added, the icon shows the basket-count message.
        host.tap(R.id.order_layout);
        host.runUntilIdle();
        host.tap(R.id.image_bucket);

        assertEquals(home.getString(R.string.error_basket_count), AppHost.shownMessage());
    }

    @Test
    public void aDrawerScrollStartingOnSignOutKeepsTheStoredSignIn() {
        RecyclerView list = (RecyclerView) home.findViewById(R.id.RecyclerView);
        View footer = list.getLayoutManager().findViewByPosition(4);
        float x = footer.getX() + footer.getWidth() / 2f;
        float y = footer.getY() + footer.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The MOVE of 40 pixels up turns the gesture into a scroll rather than a tap on the
        // sign-out footer. The stored credentials row therefore stays and home stays the current
        // activity.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, y - 40, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y - 40, 0));
        host.runUntilIdle();

        Realm realm = Realm.getInstance(new RealmConfiguration.Builder(RuntimeEnvironment.getApplication()).build());
        assertEquals(1, realm.where(DBUserLoginCredentials.class).findAll().size());
        assertEquals(home, host.current());
    }
}
