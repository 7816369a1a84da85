/*
 * Each test builds its own AppHost. GatewayWebView.answer is a static field that outlives a test,
 * so setUp saves it and tearDown restores it, and a test that sets "0" does not affect later ones.
 * payOnline goes from home through the menu, the product dialog, the basket, address selection and
 * the payment page to QuanoRexPaymentActivity. submitForm sends that form. The tests then read the
 * Response screen, the Realm basket and GreenzApplication's order id and basket count. One test
 * builds the form straight from an Intent to check its field checks alone.
 */
package co.cybetor.greenz.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import co.cybetor.greenz.AppHost;
import co.cybetor.greenz.R;
import co.cybetor.greenz.app.GreenzApplication;
import co.cybetor.greenz.model.BasketItem;
import gateway.GatewayWebView;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Online payment from the app's start against the backend stand-in: the order, the payment form,
 * the SDK's screen with the gateway stand-in and the result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlinePaymentTest {

    private AppHost host;
    private String unpaid;
    private HomeActivity home;

    @Before
    public void setUp() {
        host = new AppHost();
        unpaid = GatewayWebView.answer;
    }

    @After
    public void tearDown() {
        GatewayWebView.answer = unpaid;
        host.close();
    }

    /**
     * Counts BasketItem rows in the default-configuration Realm, the same store the app's basket
     * uses in these tests.
     */
    private static int basketSize() {
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder(RuntimeEnvironment.getApplication()).build());
        return realm.where(BasketItem.class).findAll().size();
    }

    private View page(String tag) {
        // Queued work runs first so pending fragment transactions are committed. Otherwise
        // findFragmentByTag returns null and getView() throws.
        host.runUntilIdle();
        return home.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Signs in, puts a product of 180 in the basket, picks the saved address and pays online: the form. */
    private QuanoRexPaymentActivity payOnline() {
        home = host.startSignedIn();
        host.tap(R.id.order_layout);
        ExpandableListView menu = (ExpandableListView) page("MenuItem").findViewById(R.id.expand_list);
        // A click on a group header toggles it, so the group is clicked only while collapsed, and
        // this step never closes an open group.
        if (!menu.isGroupExpanded(0)) {
            menu.performItemClick(null, 0, 0);
            host.runUntilIdle();
        }
        // With group 0 expanded, its header sits at flat position 0, child 0 at 1 and child 1 at
        // 2, so this clicks the second product of the first group.
        menu.performItemClick(null, menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)), 0);
        host.runUntilIdle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_addBasket).performClick();
        host.runUntilIdle();
        host.tap(R.id.image_bucket);
        page("Basket").findViewById(R.id.btn_select_address).performClick();
        final RecyclerView rows = (RecyclerView) page("select_address").findViewById(R.id.select_addres_recyclerview);
        // Rows are bound after the address page appears, so the test waits until its single saved
        // address is there before clicking it.
        host.runUntil("the saved address", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.rootLL).performClick();
        page("select_address").findViewById(R.id.btn_payment).performClick();
        page("payment_page").findViewById(R.id.radio_ft_cash).performClick();
        page("payment_page").findViewById(R.id.btn_submit).performClick();
        // The radio picked on the payment page leads to the online form, which runUntilShown waits
        // for.
        return host.runUntilShown(QuanoRexPaymentActivity.class);
    }

    /** Submits the form as it comes up, filled with the customer's details. */
    private void submitForm() {
        host.tap(R.id.submit_btn);
    }

    private static String text(Response screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theFormRefusesAnEmptyOrShortField() {
        // Empty name, e-mail and mobile with amount "200.0" and order id "1001". The form prefixes
        // the amount with "Rs ".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuanoRexPaymentActivity.class)
                .putExtra("name", "").putExtra("email", "").putExtra("mobile", "")
                .putExtra("amount", "200.0").putExtra("orderId", "1001");
        QuanoRexPaymentActivity form = Robolectric.buildActivity(QuanoRexPaymentActivity.class, intent).setup().get();
        assertEquals("Rs 200.0", form.txtAmount.getText().toString());

        // The first submit must flag all three fields and show the mandatory-fields message in a
        // dialog, which is then dismissed.
        form.btn_submit.performClick();
        assertEquals(form.mNoName, form.edit_name.getError().toString());
        assertEquals(form.mNoEmail, form.edit_email.getError().toString());
        assertEquals(form.mNoMobile, form.edit_phone.getError().toString());
        assertEquals(form.mMandatoryFiellds, AppHost.shownMessage());
        ShadowDialog.getLatestDialog().dismiss();

        form.edit_name.setText("Asha Rao");
        form.edit_email.setText(AppHost.EMAIL);
        form.edit_phone.setText("987654321");
        // Queued main-looper work runs between setting the texts and the second submit.
        shadowOf(Looper.getMainLooper()).idle();
        // Name and e-mail now pass. The nine-digit phone alone keeps an error, and no activity is
        // started.
        form.btn_submit.performClick();
        assertNull(form.edit_name.getError());
        assertEquals(form.mEnterValidNumber, form.edit_phone.getError().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theGatewayGetsTheAmountAndOrderIdAndItsUnpaidAnswerEndsInFailureWithTheBasketKept() {
        QuanoRexPaymentActivity form = payOnline();
        int orderId = ((GreenzApplication) RuntimeEnvironment.getApplication()).getOrderId();
        // The form receives the order id that GreenzApplication recorded for this order, as a
        // string.
        assertEquals(String.valueOf(orderId), form.mOrderId);
        assertEquals("Rs 200.0", form.txtAmount.getText().toString());
        assertEquals(AppHost.EMAIL, form.edit_email.getText().toString());
        assertEquals(AppHost.MOBILE, form.edit_phone.getText().toString());

        submitForm();
        Response result = host.runUntilShown(Response.class);
        // The SDK screen logs the address its web view loaded, the gateway's request.
        String url = ShadowLog.getLogsForTag("url_is").get(0).msg;
        assertTrue(url, url.contains("&amount=200.0&") && url.contains("&orderid=" + orderId + "&"));
        // With the answer left unchanged, the result is a failure with no order-placed text, and
        // the one basket item remains.
        assertEquals("Transaction failed!", text(result, R.id.textView));
        assertEquals("", text(result, R.id.txt_order_placed));
        assertEquals(1, basketSize());
    }

    @Test
    public void aPaidAnswerMarksTheOrderPaidOnTheServerAndClearsTheBasket() {
        // "0" is the answer these tests give for a paid transaction.
        GatewayWebView.answer = "0";
        payOnline();
        submitForm();

        final Response result = host.runUntilShown(Response.class);
        // The order-placed text fills in only after the server answers, which is later than the
        // Response screen appears.
        host.runUntil("the server's answer", () -> !text(result, R.id.txt_order_placed).isEmpty());
        assertEquals("Transaction Successfull", text(result, R.id.textView));
        assertEquals("Order Placed!", text(result, R.id.txt_order_placed));
        assertEquals(0, basketSize());
        assertEquals(0, ((GreenzApplication) RuntimeEnvironment.getApplication()).getmBasketItemCount());
    }

    @Test
    public void aPaidAnswerThatTheServerCannotRecordSaysTheOrderWasNotPlaced() {
        GatewayWebView.answer = "0";
        payOnline();
        // The server is stopped once the form is up, so only the calls made after submitting find
        // it gone.
        host.server.stop();
        submitForm();

        Response result = host.runUntilShown(Response.class);
        host.runUntil("the error", () -> AppHost.shownMessage() != null);
        // Compared by prefix, since the shown message may carry more text after the error string.
        assertTrue(AppHost.shownMessage().startsWith(result.getString(R.string.error_placing_order)));
        assertEquals(1, basketSize());
    }
}
