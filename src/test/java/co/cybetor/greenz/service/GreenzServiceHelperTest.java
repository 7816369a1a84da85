/*
 * Drives GreenzServiceHelper against a local BackendServer that is started in setUp and stopped in
 * tearDown, with the server's address passed to the helper through the "greenz.baseUrl" system
 * property. Blocking calls go through execute() and read the body. Callback calls go through
 * await, which pumps Robolectric's main looper until the response arrives. Each test covers one
 * area: sign-up and login, addresses and profile, menus, or orders and payment. Each checks the
 * status 0 answers and the status 1 refusals for taken, unknown or reversed input.
 */
package co.cybetor.greenz.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;
import co.cybetor.greenz.model.AddAddress;
import co.cybetor.greenz.model.AddAddressResponse;
import co.cybetor.greenz.model.CityandLocality;
import co.cybetor.greenz.model.CreateOrderRequest;
import co.cybetor.greenz.model.CreateOrderResponse;
import co.cybetor.greenz.model.CustomerAddress;
import co.cybetor.greenz.model.CustomerDetails;
import co.cybetor.greenz.model.CustomerID;
import co.cybetor.greenz.model.DeleteAddressRequest;
import co.cybetor.greenz.model.DeleteAddressResponse;
import co.cybetor.greenz.model.Items;
import co.cybetor.greenz.model.Order;
import co.cybetor.greenz.model.OrderData;
import co.cybetor.greenz.model.Payment;
import co.cybetor.greenz.model.PaymentResults;
import co.cybetor.greenz.model.PlacingOrder;
import co.cybetor.greenz.model.Product;
import co.cybetor.greenz.model.ProfileInfo;
import co.cybetor.greenz.model.Record;
import co.cybetor.greenz.model.RecordDetails;
import co.cybetor.greenz.model.SignIn;
import co.cybetor.greenz.model.SignInResponse;
import co.cybetor.greenz.model.SignUp;
import co.cybetor.greenz.model.TransactionProcessRequest;
import co.cybetor.greenz.model.UpdateProfile;
import co.cybetor.greenz.model.WeeklyMenuResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/** Each GreenzServiceHelper call against the backend stand-in on a free port of this machine. */
@RunWith(RobolectricTestRunner.class)
public class GreenzServiceHelperTest {

    private static final String MOBILE = "9876543210";
    private static final String EMAIL = "asha@example.com";

    private BackendServer server;
    private GreenzServiceHelper helper;

    @Before
    public void setUp() {
        // Port 0 lets the system pick a free port, and baseUrl reports the one actually bound.
        server = BackendServer.start(0);
        // Set before getInstance, so the address is in place whenever the helper reads it.
        System.setProperty("greenz.baseUrl", server.baseUrl());
        helper = GreenzServiceHelper.getInstance();
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so the stopped server's address does not linger after the test.
        System.clearProperty("greenz.baseUrl");
    }

    @Test
    public void signUpRefusesATakenMobileAndLogInChecksThePassword() throws IOException {
        // Same mobile as the first sign-up but with a different name and email, and it is still
        // refused, so the mobile alone decides the clash.
        signUp();
        assertEquals(1, helper.signUpCall(new SignUp("Ravi", "Rao", MOBILE, "ravi@example.com", "secret",
                1, " ", "1", "1.0", "device")).execute().body().getStatus());

        // Login returns the first sign-up's details, and the address list is still empty because
        // none was added.
        SignInResponse signedIn = logIn("secret");
        assertEquals(0, signedIn.getStatus());
        assertEquals("Asha", signedIn.getmCustomerDetails().getmFirstName());
        assertTrue(signedIn.getmCustomerAddress().isEmpty());
        assertEquals(1, logIn("wrong").getStatus());
    }

    @Test
    public void addressesAndProfileBelongToAKnownCustomer() throws IOException {
        int customerId = signUp();
        // The request carries only numeric city and locality ids (12 and 1), so the names checked
        // below come from the server's lookup.
        AddAddressResponse added = helper.AddAddressCall(address(customerId)).execute().body();
        assertEquals(0, added.getStatus());
        CustomerAddress saved = logIn("secret").getmCustomerAddress().get(0);
        assertEquals(added.getAddressId(), saved.getmID());
        assertEquals("Pune", saved.getmCity());
        assertEquals("Aundh", saved.getmLocalityName());

        // The answer carries the addresses left over, which is none after removing the only one.
        DeleteAddressResponse deleted = helper.deleteAddress(new DeleteAddressRequest(customerId, added.getAddressId())).execute().body();
        assertEquals(0, deleted.getStatus());
        assertTrue(deleted.getUpdatedAddresses().isEmpty());

        // The null arguments leave those fields alone; the next lines show the first name kept
        // while the last name changes.
        assertEquals("Iyer", helper.updateProfile(new UpdateProfile(customerId, null, "Iyer", null, null))
                .execute().body().getProfileCustomerInfo().getmLastName());
        ProfileInfo profile = helper.getProfileImage(new CustomerID(customerId)).execute().body();
        assertEquals(0, profile.getmStatus());
        assertEquals("Asha", profile.getProfileCustomerInfo().getmFirstName());
        assertEquals("Iyer", profile.getProfileCustomerInfo().getmLastName());
        // The picture is returned as an absolute URL on this server.
        assertTrue(profile.getProfileCustomerInfo().getmProfilePic().startsWith(server.baseUrl()));

        // Only one customer signed up in this test, so the next id belongs to nobody, and each of
        // the four calls below refuses it with status 1.
        int unknown = customerId + 1;
        assertEquals(1, helper.AddAddressCall(address(unknown)).execute().body().getStatus());
        assertEquals(1, helper.deleteAddress(new DeleteAddressRequest(unknown, added.getAddressId())).execute().body().getStatus());
        assertEquals(1, helper.updateProfile(new UpdateProfile(unknown, "Ravi", null, null, null)).execute().body().getmStatus());
        assertEquals(1, helper.getProfileImage(new CustomerID(unknown)).execute().body().getmStatus());
    }

    @Test
    public void menusCitiesAndWeeklyMenusReachTheirCallbacks() throws InterruptedException {
        // A method reference fits EnqueuingCall because getMenus takes only the callback.
        RecordDetails menus = await(helper::getMenus);
        assertEquals(0, menus.getStatus());
        Record category = menus.getRecord().get(0);
        Product product = category.getProduct().get(0);
        // Each product repeats the name of the category it is listed under.
        assertEquals(category.getCategory_name(), product.getCategory_name());
        assertTrue(product.getProduct_image().startsWith(server.baseUrl()));

        CityandLocality cities = await(helper::getLocalities);
        assertEquals(0, cities.getmStatus());
        assertFalse(cities.getmCityName().get(0).getmLocalityNameList().isEmpty());

        // One entry comes back per day, with both ends included, so this range across the year end
        // yields five entries in date order.
        WeeklyMenuResponse week = weeklyMenus("2026-12-28", "2027-01-01");
        assertEquals(0, week.getStatus());
        assertEquals(5, week.getData().size());
        assertEquals("2026-12-28", week.getData().get(0).getDate());
        assertEquals("2027-01-01", week.getData().get(4).getDate());
        Items item = week.getData().get(4).getItems().get(0);
        assertNotNull(item.getProductName());
        assertTrue(item.getProductImage().startsWith(server.baseUrl()));
        // A range whose end comes before its start is refused.
        assertEquals(1, weeklyMenus("2027-01-01", "2026-12-28").getStatus());
    }

    @Test
    public void ordersGetNewIdsAndOnlyAKnownOrderIsPaid() throws IOException {
        Order order = new Order(Collections.singletonList(new Order.Quote("101", 2, "2026-12-28", "1")), 1, 300f);
        CustomerDetails details = new CustomerDetails(new CustomerDetails.Customer("Asha", MOBILE),
                new CustomerDetails.Address(411007, 1, 12, "12 Hill Road"));
        // Orders placed with payment type 1 go through placeOrder and answer with a
        // PaymentResults.
        PaymentResults cash = helper.placeOrder(new PlacingOrder(new OrderData(order, details, new Payment(1, ""))))
                .execute().body();
        assertEquals(0, cash.getmStatus());

        CreateOrderResponse online = helper.createOrder(new CreateOrderRequest(Collections.singletonList(
                new CreateOrderRequest.Quote("101", 2, "2026-12-28", "1")), 1, 300f)).execute().body();
        assertEquals(0, online.getStaus());
        // The two order paths do not hand out the same id.
        assertNotEquals(cash.getmOrderId(), online.getOrderID());

        // Payment succeeds only for the order id just created; one past it matches no order.
        assertEquals(0, helper.makeTransaction(new TransactionProcessRequest("", online.getOrderID(), 2)).execute().body().getSuccess());
        assertEquals(1, helper.makeTransaction(new TransactionProcessRequest("", online.getOrderID() + 1, 2)).execute().body().getSuccess());
    }

    /**
     * Registers the shared mobile and email, asserts success and returns the new customer id for
     * later calls.
     */
    private int signUp() throws IOException {
        SignInResponse signedUp = helper.signUpCall(new SignUp("Asha", "Rao", MOBILE, EMAIL, "secret",
                1, " ", "1", "1.0", "device")).execute().body();
        assertEquals(0, signedUp.getStatus());
        return signedUp.getmCustomerDetails().getmSignUpID();
    }

    private SignInResponse logIn(String password) throws IOException {
        // Mobile and email are fixed, so only the password varies between calls.
        return helper.loginCall(new SignIn(MOBILE, EMAIL, password, 1, " ", "1", "1.0", "device")).execute().body();
    }

    private static AddAddress address(int customerId) {
        return new AddAddress(customerId, "Asha", "12 Hill Road", "Near the park", 12, 1, "Maharashta", "India", "411007", MOBILE);
    }

    private WeeklyMenuResponse weeklyMenus(final String from, final String to) throws InterruptedException {
        // Binds the date range so the three-argument call fits the one-callback shape await
        // expects.
        return await(callback -> helper.getWeeklyMenus(from, to, callback));
    }

    /**
     * Lets await take any helper method that reports through a Retrofit callback.
     */
    private interface EnqueuingCall<T> {
        void run(Callback<T> callback);
    }

    /** Runs an enqueuing call and the main looper until its callback has the answer. */
    private static <T> T await(EnqueuingCall<T> call) throws InterruptedException {
        // Holds the response so that a value set from the looper's callback is seen by the polling
        // loop.
        final AtomicReference<Response<T>> answer = new AtomicReference<>();
        call.run(new Callback<T>() {
            @Override
            public void onResponse(Response<T> response, Retrofit retrofit) {
                answer.set(response);
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure becomes a test failure carrying its cause.
                throw new AssertionError(t);
            }
        });
        // Up to 1000 rounds of 10 ms, about ten seconds. Each idle runs whatever was posted to the
        // main looper, where the callback is delivered. If time runs out, answer stays null and
        // the next line throws.
        for (int i = 0; i < 1000 && answer.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer.get().body();
    }
}
