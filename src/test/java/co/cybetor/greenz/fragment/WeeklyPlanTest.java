/*
 * Drives the weekly plan from home: the meal-time dialog, five dated days each with a carousel and
 * a pick mark, the list of picks, the address form and the order. setUp places a recording proxy
 * between the app and the backend, an HttpServer on a free loopback port. It forwards every call
 * and keeps the body of each createapporder call, so tests can read the order that was sent. Picks
 * are read back from Realm as ItemDateSelection rows. openWeeklyPlanAnswered swaps the forwarding
 * for one fixed answer, to feed the page empty weeks and days.
 */
package co.cybetor.greenz.fragment;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import co.cybetor.greenz.AppHost;
import co.cybetor.greenz.R;
import co.cybetor.greenz.activity.HomeActivity;
import co.cybetor.greenz.app.GreenzApplication;
import co.cybetor.greenz.common.CustomAlertDialog;
import co.cybetor.greenz.model.ItemDateSelection;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The weekly plan from the app's start against the backend stand-in: meal time, five days of
 * carousels, a pick a day, the picks, the address and the order. Each day of its data file has
 * three products.
 */
@RunWith(RobolectricTestRunner.class)
public class WeeklyPlanTest {

    private static final String PAGE = WeeklySubscriptionFragment.TAG;
    /**
     * The three arrays share an index per day, from 0 for today to 4 for four days later: the date
     * label, the day's carousel and its pick mark.
     */
    private static final int[] DATES = {R.id.num_txt1, R.id.num_txt2, R.id.num_txt3, R.id.num_txt4, R.id.num_txt5};
    private static final int[] CAROUSELS = {R.id.carousel_layout_first, R.id.carousel_layout_second,
            R.id.carousel_layout_third, R.id.carousel_layout_fourth, R.id.carousel_layout_fifth};
    private static final int[] MARKS = {R.id.selectedItem_first, R.id.selectedItem_second,
            R.id.selectedItem_third, R.id.selectedItem_fourth, R.id.selectedItem_fifth};

    private AppHost host;
    private HomeActivity home;
    /** Stands between the app and the backend and keeps the bodies of the orders placed. */
    private HttpServer recorder;
    /**
     * Holds the bodies of the createapporder calls, in the order they arrived.
     */
    private final List<String> orders = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        host = new AppHost();
        // Port 0 lets the system choose a free port, which is read back below to build the base
        // URL; a backlog of 0 asks for the system default.
        recorder = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        recorder.createContext("/", exchange -> {
            // The path without its leading slash, query included, so it can be appended to the
            // backend's base URL.
            String path = exchange.getRequestURI().toString().substring(1);
            byte[] body = readAll(exchange.getRequestBody());
            // Only order bodies are kept, but every call, orders included, is still forwarded.
            if (path.equals("api/createapporder")) {
                orders.add(new String(body, StandardCharsets.UTF_8));
            }
            HttpURLConnection backend = (HttpURLConnection) new URL(host.server.baseUrl() + path).openConnection();
            backend.setRequestMethod(exchange.getRequestMethod());
            // A body is forwarded, as JSON, only when the request has one.
            if (body.length > 0) {
                backend.setDoOutput(true);
                backend.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = backend.getOutputStream()) {
                    out.write(body);
                }
            }
            byte[] answer = readAll(backend.getInputStream());
            // The backend's content type, status and body length are copied back, so the app gets
            // the backend's answer unchanged.
            exchange.getResponseHeaders().set("Content-Type", backend.getContentType());
            exchange.sendResponseHeaders(backend.getResponseCode(), answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        recorder.start();
        // The recorder's loopback address and port become greenz.baseUrl, the address for the app
        // to call.
        System.setProperty("greenz.baseUrl", "http://" + recorder.getAddress().getAddress().getHostAddress()
                + ":" + recorder.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        host.close();
        // Stops at once, without waiting for open exchanges.
        recorder.stop(0);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Copies 4096 bytes at a time until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Realm realm() {
        return Realm.getInstance(new RealmConfiguration.Builder(RuntimeEnvironment.getApplication()).build());
    }

    private static RealmResults<ItemDateSelection> picks() {
        return realm().where(ItemDateSelection.class).findAll();
    }

    private String topPage() {
        FragmentManager manager = home.getSupportFragmentManager();
        return manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 1).getName();
    }

    private View page(String tag) {
        return home.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Taps a view and lets the app run until no call is out. */
    private void tap(View view) {
        view.performClick();
        host.runUntilIdle();
    }

    /** Home's weekly tile, then the meal-time dialog: lunch when the switch is turned on. */
    private void openWeeklyPlan(boolean lunch) {
        host.tap(R.id.weekly_layout);
        host.runUntilIdle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (lunch) {
            // Left alone, the switch means dinner, as
            // aMealTimeDialogLeftAtDinnerAfterALunchPlanIsDinner checks.
            tap(dialog.findViewById(R.id.switch1));
        }
        tap(dialog.findViewById(R.id.buttonOfToggleListener));
        // The page's mData fills later; waiting for it keeps later taps from landing on empty
        // carousels.
        host.runUntil("the five days", () -> {
            WeeklySubscriptionFragment weekly = (WeeklySubscriptionFragment) home.getSupportFragmentManager().findFragmentByTag(PAGE);
            return weekly != null && !weekly.mData.isEmpty();
        });
        assertEquals(PAGE, topPage());
    }

    /** A quick downward fling on the day's carousel: the item before comes into view. */
    private void flingDown(View carousel) {
        // Y goes from 50 to 100 to 150 at 0, 20 and 40 ms, a quick drag of 100 pixels downward.
        carousel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0));
        carousel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, 100, 0));
        carousel.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 100, 150, 0));
        host.runUntilIdle();
    }

    /** Picks the named entry in the city or locality picker that the view opens. */
    private void pick(View field, String name) {
        tap(field);
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_city_locality);
        // No search is typed; the loop clicks the entry whose text equals the name.
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        host.runUntilIdle();
    }

    @Test
    public void aPickForEachOfTheFiveDaysIsOrderedForLunchAndThenCleared() {
        home = host.startSignedIn();
        openWeeklyPlan(true);

        LocalDate today = LocalDate.now();
        for (int day = 0; day < 5; day++) {
            // Each date label starts with a two-digit day of the month and a newline, so the 7th
            // gives "07\n"; Locale.ROOT keeps the digits plain.
            String dayOfMonth = String.format(Locale.ROOT, "%02d\n", today.plusDays(day).getDayOfMonth());
            assertTrue(((TextView) page(PAGE).findViewById(DATES[day])).getText().toString().startsWith(dayOfMonth));
            // Day 0 is shown on opening; each later day is opened by tapping its date.
            if (day > 0) {
                tap(page(PAGE).findViewById(DATES[day]));
            }
            assertEquals(View.VISIBLE, page(PAGE).findViewById(CAROUSELS[day]).getVisibility());
            tap(page(PAGE).findViewById(MARKS[day]));
        }
        assertEquals(5, picks().size());
        for (int day = 0; day < 5; day++) {
            // Picks are stored in day order with ISO dates, today first.
            assertEquals(today.plusDays(day).toString(), picks().get(day).getDate());
        }

        // With five picks, proceedText opens the list of picks, one row per day.
        tap(home.proceedText);
        assertEquals(WeeklyItemListFragment.TAG, topPage());
        RecyclerView rows = (RecyclerView) page(WeeklyItemListFragment.TAG).findViewById(R.id.basket_item_recycleview);
        assertEquals(5, rows.getAdapter().getItemCount());
        host.runUntil("the first row", () -> rows.getChildCount() > 0);
        assertEquals(today.toString(), ((TextView) rows.getChildAt(0).findViewById(R.id.weekly_item_date)).getText().toString());
        // Back from the list restores the plan page, with proceedText still shown.
        home.onBackPressed();
        host.runUntilIdle();
        assertEquals(PAGE, topPage());
        assertEquals(View.VISIBLE, home.proceedText.getVisibility());
        tap(home.proceedText);

        tap(page(WeeklyItemListFragment.TAG).findViewById(R.id.btn_select_address));
        assertEquals("address", topPage());
        AddressFragment address = (AddressFragment) home.getSupportFragmentManager().findFragmentByTag("address");
        host.runUntil("the cities", () -> address.mCityName != null);
        View form = page("address");
        fillAddressForm(form, "411007");
        form.findViewById(R.id.btn_submit).performClick();
        // The wait ends only when the success page is on top, not at the first idle.
        host.runUntil("the order to be placed", () -> "success".equals(topPage()));
        // Exactly one order body was recorded; its orderdata.order holds planid 2 and one quote
        // per day.
        assertEquals(1, orders.size());
        JsonObject order = new JsonParser().parse(orders.get(0)).getAsJsonObject()
                .getAsJsonObject("orderdata").getAsJsonObject("order");
        assertEquals(2, order.get("planid").getAsInt());
        JsonArray quotes = order.getAsJsonArray("quote");
        assertEquals(5, quotes.size());
        for (int day = 0; day < 5; day++) {
            assertEquals(today.plusDays(day).toString(), quotes.get(day).getAsJsonObject().get("date").getAsString());
            // Each quote carries its day's date and mealtime "1", the value this lunch plan sends.
            assertEquals("1", quotes.get(day).getAsJsonObject().get("mealtime").getAsString());
        }
        // Placing the order clears the picks from Realm, and OK then leaves a single back-stack
        // entry.
        assertEquals(0, picks().size());
        tap(page("success").findViewById(R.id.btn_okay));
        assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void theCarouselChoosesThePickASecondTapTakesItBackAndFewerThanFiveStay() {
        home = host.startSignedIn();
        openWeeklyPlan(false);
        WeeklySubscriptionFragment weekly = (WeeklySubscriptionFragment) home.getSupportFragmentManager().findFragmentByTag(PAGE);
        // The first day holds the data file's three products.
        assertEquals(3, weekly.mData.size());
        View mark = page(PAGE).findViewById(R.id.selectedItem_first);

        // The first tap picks the item in view, mData's third, and a second tap on the mark
        // removes it again.
        tap(mark);
        assertEquals(weekly.mData.get(2).getProductName(), picks().get(0).getItems().getProductName());
        tap(mark);
        assertEquals(0, picks().size());
        // After the fling, the item before, mData's second, is in view and is the one picked.
        flingDown(page(PAGE).findViewById(R.id.carousel_layout_first));
        tap(mark);
        assertEquals(1, picks().size());
        assertEquals(weekly.mData.get(1).getProductName(), picks().get(0).getItems().getProductName());

        // With one pick instead of five, proceed shows the please_select alert and the page stays
        // on top.
        tap(home.proceedText);
        assertEquals(home.getString(R.string.please_select), AppHost.shownMessage());
        assertEquals(PAGE, topPage());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert instanceof CustomAlertDialog);
        tap(alert.findViewById(R.id.btnDialogOk));

        home.onBackPressed();
        host.runUntilIdle();
        assertEquals("home", topPage());
        // Back home, proceedText is hidden.
        assertEquals(View.INVISIBLE, home.proceedText.getVisibility());
    }

    @Test
    public void aMealTimeDialogLeftAtDinnerAfterALunchPlanIsDinner() {
        home = host.startSignedIn();
        openWeeklyPlan(true);
        home.onBackPressed();
        host.runUntilIdle();
        openWeeklyPlan(false);
        // A lunch plan first, then the dialog confirmed without the switch, leaves the
        // application's meal time at 2.
        assertEquals(2, ((GreenzApplication) RuntimeEnvironment.getApplication()).getmMealTime());
    }

    /** Home's weekly tile and dinner, with the weekly menu (like every later call) answered by the body given. */
    private void openWeeklyPlanAnswered(String json) {
        // The handler is replaced for the rest of the test, so every later call gets the same 200
        // body; there is no wait for mData, which may stay empty.
        recorder.removeContext("/");
        recorder.createContext("/", exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        host.tap(R.id.weekly_layout);
        host.runUntilIdle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonOfToggleListener));
    }

    @Test
    public void aWeekWithNoDaysSaysThereIsNoMenu() {
        home = host.startSignedIn();
        openWeeklyPlanAnswered("{\"status\":0,\"data\":[]}");
        // An empty data array shows the no-menu text in textViewLayoutCarousel.
        assertEquals(View.VISIBLE, page(PAGE).findViewById(R.id.textViewLayoutCarousel).getVisibility());
    }

    @Test
    public void aDayWithNoDishesCannotBePicked() {
        home = host.startSignedIn();
        openWeeklyPlanAnswered("{\"status\":0,\"data\":[{\"date\":\"2030-01-07\",\"items\":[]}]}");
        View mark = page(PAGE).findViewById(R.id.selectedItem_first);
        tap(mark);
        assertEquals(0, picks().size());
        // Tapping the mark on a day without items adds no pick and leaves the mark's background on
        // bg_gray_checked.
        assertEquals(R.drawable.bg_gray_checked, shadowOf(mark.getBackground()).getCreatedFromResId());
    }

    /** Five lunch picks taken on to the address form, its cities loaded. */
    private AddressFragment openAddressForm() {
        // Starts its own signed-in session, so callers need no setup first.
        home = host.startSignedIn();
        openWeeklyPlan(true);
        for (int day = 0; day < 5; day++) {
            if (day > 0) {
                tap(page(PAGE).findViewById(DATES[day]));
            }
            tap(page(PAGE).findViewById(MARKS[day]));
        }
        tap(home.proceedText);
        tap(page(WeeklyItemListFragment.TAG).findViewById(R.id.btn_select_address));
        AddressFragment address = (AddressFragment) home.getSupportFragmentManager().findFragmentByTag("address");
        // mCityName is set once the cities have loaded, which the pickers need.
        host.runUntil("the cities", () -> address.mCityName != null);
        return address;
    }

    /** Types the search into the picker that the view opens and picks the one entry left, the named one. */
    private void search(View field, String search, String name) {
        tap(field);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView list = (ListView) picker.findViewById(R.id.list_city_locality);
        ((TextView) picker.findViewById(R.id.search_box)).setText(search);
        host.runUntil("the search for " + search, () -> list.getCount() == 1);
        // The single entry left must be the named one, so position 0 is clicked.
        assertEquals(name, list.getItemAtPosition(0));
        list.performItemClick(null, 0, 0);
        host.runUntilIdle();
    }

    /** Fills the address form with the customer's address in Pune, with the pin code given. */
    private void fillAddressForm(View form, String pinCode) {
        ((TextView) form.findViewById(R.id.txt_name)).setText("Asha Rao");
        ((TextView) form.findViewById(R.id.txt_mobile_no)).setText(AppHost.MOBILE);
        ((TextView) form.findViewById(R.id.txt_address1)).setText("12 Hill Road");
        ((TextView) form.findViewById(R.id.txt_address2)).setText("Near the park");
        ((TextView) form.findViewById(R.id.txt_pincode)).setText(pinCode);
        // The city comes before the locality, since a new city empties the locality.
        pick(form.findViewById(R.id.txt_city), "Pune");
        pick(form.findViewById(R.id.txt_locality), "Aundh");
    }

    private static String text(View form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    @Test
    public void theAddressPickersSearchAsTypedAndAnotherCityClearsTheLocality() {
        AddressFragment address = openAddressForm();
        View form = page("address");
        search(form.findViewById(R.id.txt_city), "Mum", "Mumbai");
        search(form.findViewById(R.id.txt_locality), "Ban", "Bandra");
        assertEquals("Mumbai", text(form, R.id.txt_city));
        // Mumbai and Bandra give ids 2 and 22; picking Pune afterwards empties the locality and
        // resets its id to 0.
        assertEquals(2, address.mCityId);
        assertEquals(22, address.mLocalityId);

        search(form.findViewById(R.id.txt_city), "Pun", "Pune");
        assertEquals("", text(form, R.id.txt_locality));
        assertEquals(0, address.mLocalityId);
    }

    @Test
    public void anOrderWithAPinCodeTooLongOrThatTheServerCannotTakeShowsWhyAndKeepsThePicks() {
        openAddressForm();
        View form = page("address");
        // A ten-digit pin code is refused before any order is sent, so the recorder holds none.
        fillAddressForm(form, "4110070000");
        tap(form.findViewById(R.id.btn_submit));
        assertEquals(home.getString(R.string.please_enter_a_valid_pincode), AppHost.shownMessage());
        assertEquals(0, orders.size());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOk));

        ((TextView) form.findViewById(R.id.txt_pincode)).setText("411007");
        // With a valid six-digit pin and the server failing, error_placing_order shows, the
        // address form stays and all five picks remain.
        host.withServerError(() -> tap(form.findViewById(R.id.btn_submit)));
        assertEquals(home.getString(R.string.error_placing_order), AppHost.shownMessage());
        assertEquals("address", topPage());
        assertEquals(5, picks().size());
    }
}
