/*
 * Drives the app through its screens as a customer would, from sign-in through the menu, basket
 * and address pages to cash payment, and checks the pages shown, the alerts, the totals, and what
 * ends up in Realm and on the server. Each test gets a new AppHost, which is closed after it. The
 * helpers tap a view and then let the app run until idle, so each assertion sees the finished
 * result of the step before. Pages are found by fragment tag and by the name of the top back-stack
 * entry, and dialogs are always read as the latest one shown.
 */
package co.cybetor.greenz.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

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
import co.cybetor.greenz.activity.LoginActivity;
import co.cybetor.greenz.common.CustomAlertDialog;
import co.cybetor.greenz.model.BasketItem;
import co.cybetor.greenz.model.DBLocalSavedAddress;
import co.cybetor.greenz.service.GreenzServiceHelper;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Menu order, basket, addresses and cash on delivery, from the app's start against the backend
 * stand-in. Menu prices come from its data file: group 0 holds 140 and 180, group 1 160 and 150,
 * group 2 120 and 170.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {

    private AppHost host;
    private HomeActivity home;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Runs after every test, failed ones included, as @After does.
        host.close();
    }

    /** A customer with no saved address, signed in from the start as a user would. */
    private HomeActivity startSignedInWithoutAddress() {
        // The signup call creates the account before launch, so this customer has no saved
        // address; the login screen then takes the same mobile number, email and password.
        host.post("api/signup", "{\"first_name\":\"Ravi\",\"last_name\":\"Kale\",\"mobile\":\"9123456780\","
                + "\"email_id\":\"ravi@example.com\",\"password\":\"green2\"}");
        host.launch();
        host.runUntilShown(LoginActivity.class);
        host.type(R.id.input_mobile, "9123456780");
        host.type(R.id.input_email, "ravi@example.com");
        host.type(R.id.input_password, "green2");
        host.tap(R.id.btn_login);
        HomeActivity shown = host.runUntilShown(HomeActivity.class);
        // Waiting for idle after home shows lets its start-up work finish before the caller
        // inspects the screen.
        host.runUntilIdle();
        return shown;
    }

    private Fragment page(String tag) {
        return home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private String topPage() {
        FragmentManager manager = home.getSupportFragmentManager();
        // The top page is the name of the last back-stack entry, so the stack must hold at least
        // one entry here.
        return manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 1).getName();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Realm realm() {
        // Opens the default Realm configuration, where the tests read the app's basket rows and
        // saved addresses.
        return Realm.getInstance(new RealmConfiguration.Builder(RuntimeEnvironment.getApplication()).build());
    }

    /** Taps a view and lets the app run until no call is out. */
    private void tap(View view) {
        view.performClick();
        host.runUntilIdle();
    }

    /** Closes the alert on top, so that the app can show the next one. */
    private void closeAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Does nothing unless the latest dialog is a CustomAlertDialog that is still showing, so
        // it can follow a step that may not have raised an alert.
        if (dialog instanceof CustomAlertDialog && dialog.isShowing()) {
            tap(dialog.findViewById(R.id.btnDialogOk));
        }
    }

    private ExpandableListView openMenu() {
        host.tap(R.id.order_layout);
        host.runUntilIdle();
        return (ExpandableListView) page("MenuItem").getView().findViewById(R.id.expand_list);
    }

    /** Opens the product's group if it is shut, taps the product, raises the quantity by plus taps and adds it. */
    private void add(ExpandableListView menu, int group, int child, int plusTaps) {
        // Tapping an open group would shut it again, so the group is tapped only while it is shut;
        // its product rows appear in the list only once it is open.
        if (!menu.isGroupExpanded(group)) {
            menu.performItemClick(null, menu.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), group);
            host.runUntilIdle();
        }
        // The child's flat position counts every group header and open child row above it; for
        // example, group 1's first product comes after group 0's header and its open rows.
        menu.performItemClick(null, menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
        host.runUntilIdle();
        // The product tap opens the quantity dialog; each plus tap raises the quantity by one
        // before the add button puts it in the basket.
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < plusTaps; i++) {
            tap(dialog.findViewById(R.id.image_plus));
        }
        tap(dialog.findViewById(R.id.btn_addBasket));
    }

    private String badge() {
        // The badge counts distinct products, not quantities, as the adding test shows.
        return ((TextView) home.findViewById(R.id.text_bucket)).getText().toString();
    }

    private View openBasket() {
        host.tap(R.id.image_bucket);
        host.runUntilIdle();
        return page("Basket").getView();
    }

    /** Signed in, a product of 180 in the basket and the saved address selected: the payment page. */
    private View openPayment() {
        // The host's signed-in customer already has one saved address, unlike the customer from
        // startSignedInWithoutAddress.
        home = host.startSignedIn();
        // Group 0's second product costs 180; with the delivery charge of 20, the payment page
        // shows 200.
        add(openMenu(), 0, 1, 0);
        tap(openBasket().findViewById(R.id.btn_select_address));
        RecyclerView rows = (RecyclerView) page("select_address").getView().findViewById(R.id.select_addres_recyclerview);
        // The row appears only later, so the test waits for exactly one row before tapping it.
        host.runUntil("the saved address", () -> rows.getChildCount() == 1);
        // Tapping the row selects the address; without this, payment is refused, as
        // paymentIsRefusedWithNoAddressSelected checks.
        tap(rows.getChildAt(0).findViewById(R.id.rootLL));
        tap(page("select_address").getView().findViewById(R.id.btn_payment));
        return page("payment_page").getView();
    }

    /** Searches the city or locality picker that the view opens and picks the one entry left. */
    private void pick(View field, String search, String name) {
        tap(field);
        Dialog picker = ShadowDialog.getLatestDialog();
        final ListView list = (ListView) picker.findViewById(R.id.list_city_locality);
        ((TextView) picker.findViewById(R.id.search_box)).setText(search);
        // Typing filters the list, and waiting until one entry is left makes sure the filter has
        // run before the loop looks for the name.
        host.runUntil("the search for " + search, () -> list.getCount() == 1);
        for (int i = 0; i < list.getCount(); i++) {
            // If the entry left is not the named one, nothing is clicked.
            if (name.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        host.runUntilIdle();
    }

    /** From a basket of the customer with no address: the address form, its cities loaded. */
    private View openAddressForm() {
        ExpandableListView menu = openMenu();
        add(menu, 0, 0, 0);
        tap(openBasket().findViewById(R.id.btn_select_address));
        // A customer without an address first gets the no_local_addr alert, and closing it must
        // leave add_address on top.
        assertEquals(home.getString(R.string.no_local_addr), AppHost.shownMessage());
        closeAlert();
        assertEquals("add_address", topPage());
        final View form = page("add_address").getView();
        // The marquee lists the localities once they have loaded, so a known locality name in it
        // shows that the form's data arrived before any picker opens.
        host.runUntil("the localities", () -> text(form, R.id.txt_marquee).contains("Kothrud"));
        return form;
    }

    private void fillAddressForm(View form, String line2) {
        ((TextView) form.findViewById(R.id.txt_name)).setText("Ravi Kale");
        ((TextView) form.findViewById(R.id.txt_mobile_no)).setText("9123456780");
        ((TextView) form.findViewById(R.id.txt_address1)).setText("4 Lake View");
        ((TextView) form.findViewById(R.id.txt_address2)).setText(line2);
        // The city is picked before the locality, since picking another city clears the locality,
        // as pickingAnotherCityClearsTheLocalityOfTheFirst checks.
        pick(form.findViewById(R.id.txt_city), "Mum", "Mumbai");
        pick(form.findViewById(R.id.txt_locality), "Ban", "Bandra");
        ((TextView) form.findViewById(R.id.txt_pincode)).setText("411007");
    }

    @Test
    public void theMenuListsTheServersProductsByCategory() {
        home = host.startSignedIn();
        ExpandableListView menu = openMenu();

        ExpandableListAdapter adapter = menu.getExpandableListAdapter();
        // Five categories: group 0 is "Rice Meals" and group 4 is "Appetisers"; group 1 holds two
        // products, the first priced at 160.
        assertEquals(5, adapter.getGroupCount());
        assertEquals("Rice Meals", text(adapter.getGroupView(0, false, null, menu), R.id.category_name));
        assertEquals("Appetisers", text(adapter.getGroupView(4, false, null, menu), R.id.category_name));
        assertEquals(2, adapter.getChildrenCount(1));
        View row = adapter.getChildView(1, 0, false, null, menu);
        assertEquals("Pesto Penne", text(row, R.id.product_name));
        assertEquals("Rs 160", text(row, R.id.item_Price));
        // The basket bar shows while the menu is open and is hidden again back home, as
        // backWalksTheOrderFlowBackHome checks.
        assertEquals(View.VISIBLE, home.findViewById(R.id.relativeBasketLayout).getVisibility());
    }

    @Test
    public void addingAProductTwiceRaisesItsQuantityAndANewProductTheBadge() {
        home = host.startSignedIn();
        ExpandableListView menu = openMenu();

        // The first add with one plus tap gives quantity 2; the second add, with no taps, adds 1
        // more, so the alert reports a total of 3 and the badge stays at 1 for the same product.
        add(menu, 0, 0, 1);
        assertEquals("1", badge());
        add(menu, 0, 0, 0);
        assertTrue(AppHost.shownMessage().endsWith(home.getString(R.string.total_qty) + 3));
        closeAlert();
        assertEquals("1", badge());
        // A different product lifts the badge to 2, and Realm then holds two rows, with product
        // 101 at quantity 3.
        add(menu, 1, 1, 0);
        assertEquals("2", badge());

        RealmResults<BasketItem> basket = realm().where(BasketItem.class).findAll();
        assertEquals(2, basket.size());
        assertEquals(3, basket.where().equalTo("mProductId", 101).findFirst().getmQuantity());
    }

    @Test
    public void removingABasketRowUpdatesTheTotalsWithDelivery() {
        home = host.startSignedIn();
        ExpandableListView menu = openMenu();
        add(menu, 0, 0, 0);
        add(menu, 1, 0, 0);
        View basket = openBasket();
        // The order amount is 140 + 160 = 300, and the total of 320 adds a delivery charge of 20.
        assertEquals("Rs 300.0", text(basket, R.id.txt_order_Amount));
        assertEquals("Rs 320.0", text(basket, R.id.txt_total_Amount));

        RecyclerView rows = (RecyclerView) basket.findViewById(R.id.basket_item_recycleview);
        assertEquals(2, rows.getChildCount());
        // Removing the first row, the 140 product, leaves an order amount of 160 and a total of
        // 160 + 20 = 180.
        tap(rows.getChildAt(0).findViewById(R.id.cancel_icon));

        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Rs 160.0", text(basket, R.id.txt_order_Amount));
        assertEquals("Rs 180.0", text(basket, R.id.txt_total_Amount));
        assertEquals("1", badge());
    }

    @Test
    public void aBasketBelowTheMinimumOrderStaysAndOneAtItGoesOnToTheAddresses() {
        home = host.startSignedIn();
        ExpandableListView menu = openMenu();
        // Group 2's second product, at 170, is below the minimum order on its own, so the
        // min_order alert shows and the basket stays on top.
        add(menu, 2, 1, 0);
        View basket = openBasket();
        tap(basket.findViewById(R.id.btn_select_address));
        assertEquals(home.getString(R.string.min_order), AppHost.shownMessage());
        assertEquals("Basket", topPage());
        closeAlert();

        // Back returns to the menu, and the test keeps adding through the same list view.
        home.onBackPressed();
        host.runUntilIdle();
        // Adding group 1's 150 product gives 170 + 150 = 320, which is enough to go on to
        // select_address.
        add(menu, 1, 1, 0);
        basket = openBasket();
        tap(basket.findViewById(R.id.btn_select_address));
        assertEquals("Rs 320.0", text(basket, R.id.txt_order_Amount));
        assertEquals("select_address", topPage());
    }

    @Test
    public void anAddressSavedThroughTheServerIsTheSelectedOne() {
        home = startSignedInWithoutAddress();
        View form = openAddressForm();
        fillAddressForm(form, "Off Main Road");
        // Saving sends the address to the server and moves to profile_page, where the new row is
        // ticked as the selected one.
        tap(form.findViewById(R.id.btn_save));

        assertEquals("profile_page", topPage());
        RecyclerView rows = (RecyclerView) page("profile_page").getView().findViewById(R.id.select_addres_recyclerview);
        host.runUntil("the address row", () -> rows.getChildCount() == 1);
        assertTrue(text(rows.getChildAt(0), R.id.txtAddress).contains("Bandra"));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.img_tick).getVisibility());

        DBLocalSavedAddress saved = realm().where(DBLocalSavedAddress.class).findFirst();
        // Realm keeps the ids from the pickers: 2 for the city Mumbai and 22 for the locality
        // Bandra.
        assertEquals(2, saved.getmCityId());
        assertEquals(22, saved.getmLocalityId());
        // A fresh API login returns the address line given on the form, which shows the server
        // stored it.
        String login = host.post("api/login", "{\"mobile\":\"9123456780\",\"email_id\":\"ravi@example.com\",\"password\":\"green2\"}");
        assertTrue(login, login.contains("Off Main Road"));
    }

    @Test
    public void aFieldLeftEmptyOnTheAddressFormShowsItsMessageAndNothingIsSaved() {
        home = startSignedInWithoutAddress();
        View form = openAddressForm();
        fillAddressForm(form, "");
        tap(form.findViewById(R.id.btn_save));

        assertEquals(home.getString(R.string.please_enter_this_field),
                ((TextView) form.findViewById(R.id.txt_address2)).getError().toString());
        assertNull(((TextView) form.findViewById(R.id.txt_address1)).getError());
        assertEquals("add_address", topPage());
        assertEquals(0, realm().where(DBLocalSavedAddress.class).findAll().size());
    }

    @Test
    public void paymentIsRefusedWithNoAddressSelected() {
        home = host.startSignedIn();
        ExpandableListView menu = openMenu();
        add(menu, 0, 1, 0);
        tap(openBasket().findViewById(R.id.btn_select_address));

        // No address row was tapped before the payment button.
        tap(page("select_address").getView().findViewById(R.id.btn_payment));
        assertEquals(home.getString(R.string.please_select_address), AppHost.shownMessage());
        assertEquals("select_address", topPage());
    }

    @Test
    public void cashOnDeliveryPlacesTheOrderClearsTheBasketAndOkReturnsHome() {
        View payment = openPayment();
        // The total is 180 plus 20 for delivery, and the shown address is the customer's saved
        // one.
        assertEquals("Rs 200.0", text(payment, R.id.txt_total_amount));
        assertTrue(text(payment, R.id.txtAddress).contains("12 Hill Road"));
        tap(payment.findViewById(R.id.btn_submit));

        assertEquals("success", topPage());
        String message = AppHost.shownMessage();
        // The order id is the text after the last msg_order_id label in the alert; for example, a
        // message ending in that label and then 57 gives "57".
        String orderId = message.substring(message.lastIndexOf(home.getString(R.string.msg_order_id))
                + home.getString(R.string.msg_order_id).length());
        // The process call for that id answers with "status":0, and placing the order has emptied
        // the Realm basket.
        assertTrue(host.post("api/transcation/process", "{\"orderid\":" + orderId + "}").contains("\"status\":0"));
        assertEquals(0, realm().where(BasketItem.class).findAll().size());
        closeAlert();

        tap(page("success").getView().findViewById(R.id.btn_okay));
        // OK on the success page pops back to a single back-stack entry, with home on top.
        assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("home", topPage());
    }

    @Test
    public void backWalksTheOrderFlowBackHome() {
        home = host.startSignedIn();
        ExpandableListView menu = openMenu();
        add(menu, 0, 1, 0);
        tap(openBasket().findViewById(R.id.btn_select_address));

        // Each back press pops one page: select_address, then Basket, then MenuItem.
        home.onBackPressed();
        host.runUntilIdle();
        assertEquals("Basket", topPage());
        home.onBackPressed();
        host.runUntilIdle();
        assertEquals("MenuItem", topPage());
        assertEquals(View.VISIBLE, home.findViewById(R.id.relativeBasketLayout).getVisibility());
        home.onBackPressed();
        host.runUntilIdle();
        assertEquals("home", topPage());
        // Back home, the basket bar is hidden.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.relativeBasketLayout).getVisibility());
    }

    @Test
    public void aMenuCallThatFailsOrIsRefusedEndsItsWaitAndSaysSo() {
        home = host.startSignedIn();
        // When the menu call fails under withServerError, the app shows the response_error alert.
        host.withServerError(this::openMenu);
        assertEquals(home.getString(R.string.response_error), AppHost.shownMessage());
        closeAlert();
        home.onBackPressed();
        host.runUntilIdle();

        // With the server stopped, the connection itself fails, and the alert text carries the
        // exception's name.
        host.server.stop();
        openMenu();
        assertTrue(AppHost.shownMessage().contains("ConnectException"));
    }

    /** The user leaves for another app's screen and comes back: home stops and starts again, its pages kept. */
    private void leaveAndReturn() {
        // Starting a plain Activity over home stops home; finishing it brings home back, and home
        // then starts again with its fragments kept.
        home.startActivity(new Intent(home, Activity.class));
        host.runUntil("the other screen", () -> host.current() != home);
        host.current().finish();
        host.runUntil("the return", () -> host.current() == home);
    }

    @Test
    public void aCashOrderTheServerRefusesOrCannotTakeShowsWhyOnceAndKeepsTheBasket() {
        View payment = openPayment();
        // A failed order call shows the error_placing_order alert.
        host.withServerError(() -> tap(payment.findViewById(R.id.btn_submit)));
        assertEquals(home.getString(R.string.error_placing_order), AppHost.shownMessage());
        closeAlert();

        host.server.stop();
        tap(payment.findViewById(R.id.btn_submit));
        // lastIndexOf returning 0 means the label starts the message and does not appear again
        // later in it, so the failure is reported once.
        assertEquals(0, AppHost.shownMessage().lastIndexOf(home.getString(R.string.error_placing_order)));
        assertEquals("payment_page", topPage());
        // After both failures, the payment page stays on top and the basket still holds its row.
        assertEquals(1, realm().where(BasketItem.class).findAll().size());
    }

    @Test
    public void anOnlineOrderTheServerRefusesShowsWhy() {
        View payment = openPayment();
        tap(payment.findViewById(R.id.radio_ft_cash));
        host.withServerError(() -> {
            tap(payment.findViewById(R.id.btn_submit));
            // The answer arrives after idle here, so the wait runs until some alert is shown,
            // while the server error is still in force.
            host.runUntil("the answer", () -> AppHost.shownMessage() != null);
        });
        assertEquals(home.getString(R.string.error_placing_order), AppHost.shownMessage());
        // The app stays on home and does not start another activity.
        assertEquals(home, host.current());
    }

    @Test
    public void anAddressTheServerCannotSaveShowsWhyAndStaysOnTheForm() {
        home = startSignedInWithoutAddress();
        View form = openAddressForm();
        fillAddressForm(form, "Off Main Road");
        host.withServerError(() -> {
            // The form sends through the service that the app's helper built last.
            GreenzServiceHelper.getInstance();
            tap(form.findViewById(R.id.btn_save));
        });

        // A failed save shows the oops alert, keeps add_address on top and leaves no address in
        // Realm.
        assertEquals(home.getString(R.string.oops), AppHost.shownMessage());
        assertEquals("add_address", topPage());
        assertEquals(0, realm().where(DBLocalSavedAddress.class).findAll().size());
    }

    @Test
    public void pickingAnotherCityClearsTheLocalityOfTheFirst() {
        home = startSignedInWithoutAddress();
        View form = openAddressForm();
        fillAddressForm(form, "Off Main Road");
        // Picking Pune after Mumbai and Bandra empties the locality field, so the save is refused
        // and the form stays.
        pick(form.findViewById(R.id.txt_city), "Pun", "Pune");

        assertEquals("", text(form, R.id.txt_locality));
        tap(form.findViewById(R.id.btn_save));
        assertEquals("add_address", topPage());
    }

    @Test
    public void theBasketAndAddressPagesKeepWorkingAfterTheUserLeavesAndReturns() {
        home = host.startSignedIn();
        add(openMenu(), 0, 1, 0);
        tap(openBasket().findViewById(R.id.btn_select_address));
        // Every page stopped with home; a page that closed its Realm at each stop used up the
        // opens of the others in turn until the shared instance closed under them.
        for (int i = 0; i < 20; i++) {
            leaveAndReturn();
        }
        // After twenty stop and start cycles, the address page still answers the payment tap with
        // its please_select_address alert, and the basket page can still move on to
        // select_address.
        tap(page("select_address").getView().findViewById(R.id.btn_payment));
        assertEquals(home.getString(R.string.please_select_address), AppHost.shownMessage());
        closeAlert();

        home.onBackPressed();
        host.runUntilIdle();
        tap(page("Basket").getView().findViewById(R.id.btn_select_address));
        assertEquals("select_address", topPage());
    }
}
