/*
 * Stores the app's Realm models in the default Realm file and reads them back the way the screens
 * do. Most checks run after a close and reopen, so values come from the committed file rather than
 * the still-open instance. The tests cover primary-key updates, nested objects, address lists and
 * null fields. The realm field opens with each test instance and is closed after each test.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.cybetor.greenz.model.BasketItem;
import co.cybetor.greenz.model.DBAddressInfo;
import co.cybetor.greenz.model.DBCustomerInfo;
import co.cybetor.greenz.model.DBUserDetails;
import co.cybetor.greenz.model.DBUserLoginCredentials;
import co.cybetor.greenz.model.Product;

/**
 * The models stored and read back through their proxies, as the screens do it.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmModelsTest {

    /**
     * JUnit makes a new instance per test, so each test opens its own reference here.
     */
    private Realm realm = open();

    private static Realm open() {
        // The builder points at "default.realm" in the application's files folder.
        return Realm.getInstance(new RealmConfiguration.Builder(RuntimeEnvironment.getApplication()).build());
    }

    @After
    public void closeRealm() {
        realm.close();
    }

    private void reopen() {
        // Dropping the only reference lets the next getInstance open the file anew from its last
        // commit.
        closeRealm();
        realm = open();
    }

    private static Product product(int id, String name, String price) {
        // The id is used both as the product id and in the image path, e.g. id 7 gives
        // "img/7.jpg".
        return new Product(id, name, "fresh", "img/" + id + ".jpg", "leaves", price, "veg", 3, "Salads");
    }

    @Test
    public void basketItemStoredTwiceIsOneRowAndOutlivesReopening() {
        realm.beginTransaction();
        realm.copyToRealm(new BasketItem(7, 1, product(7, "Green salad", "120")));
        realm.commitTransaction();
        realm.beginTransaction();
        // Same product id 7 as the first insert, so the stored row is updated from quantity 1 to 3
        // instead of a second row being added.
        realm.copyToRealmOrUpdate(new BasketItem(7, 3, product(7, "Green salad", "120")));
        realm.commitTransaction();

        reopen();
        RealmResults<BasketItem> basket = realm.where(BasketItem.class).findAll();
        assertEquals(1, basket.size());
        assertEquals(3, basket.get(0).getmQuantity());
        assertEquals("Green salad", basket.get(0).getmProductDetails().getProduct_name());
        assertEquals("120", basket.get(0).getmProductDetails().getPrice());
        // A query narrowed from earlier results finds the same row as the listing.
        BasketItem found = basket.where().equalTo("mProductId", 7).findFirst();
        assertEquals(basket.get(0), found);
    }

    @Test
    public void userDetailsWithAddressesCopyInAndAreReplacedOnUpdate() {
        RealmList<DBAddressInfo> addresses = new RealmList<DBAddressInfo>();
        addresses.add(new DBAddressInfo(1, "Asha", "12 Hill Rd", "Flat 3", "Pune", "MH", "India", "411001", "9800000001"));
        addresses.add(new DBAddressInfo(2, "Asha", "4 Lake St", null, "Pune", "MH", "India", "411002", "9800000001"));
        DBCustomerInfo info = new DBCustomerInfo(42, "Asha", "Rao", "9800000001", "asha@example.com", null);
        realm.beginTransaction();
        // Customer info and both addresses, one with a null second line, are copied in with the
        // details in one transaction.
        realm.copyToRealmOrUpdate(new DBUserDetails(42, 0, info, addresses));
        realm.copyToRealmOrUpdate(new DBUserLoginCredentials(42, "Asha", "Rao", "9800000001", "asha@example.com", "secret"));
        realm.commitTransaction();

        reopen();
        DBUserDetails details = realm.where(DBUserDetails.class).findAll().get(0);
        assertEquals("Rao", details.getCustomerInfo().getmLName());
        assertNull(details.getCustomerInfo().getmEncodedImage());
        assertEquals(2, details.getAddressInfoList().size());
        assertEquals("4 Lake St", details.getAddressInfoList().get(1).getmAddress());
        assertNull(details.getAddressInfoList().get(1).getmAddress1());
        assertEquals("secret", realm.where(DBUserLoginCredentials.class).findAll().get(0).getmPassword());

        RealmList<DBAddressInfo> one = new RealmList<DBAddressInfo>();
        one.add(new DBAddressInfo(3, "Asha", "9 New Rd", "", "Pune", "MH", "India", "411003", "9800000001"));
        realm.beginTransaction();
        // Same key 42, with a new last name and a single address.
        realm.copyToRealmOrUpdate(new DBUserDetails(42, 0, new DBCustomerInfo(42, "Asha", "Iyer", "9800000001", "asha@example.com", null), one));
        realm.commitTransaction();
        assertEquals(1, realm.where(DBUserDetails.class).findAll().size());
        // The nested customer info is updated in place; no second row is added.
        assertEquals(1, realm.where(DBCustomerInfo.class).findAll().size());
        // The proxy read before the update reads its row live, so it shows the new name and the
        // replaced list.
        assertEquals("Iyer", details.getCustomerInfo().getmLName());
        assertEquals(1, details.getAddressInfoList().size());
        assertEquals("9 New Rd", details.getAddressInfoList().get(0).getmAddress());
    }
}
