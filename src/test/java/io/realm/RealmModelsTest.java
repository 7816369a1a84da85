package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.cybetor.greenz.model.BasketItem;
import co.cybetor.greenz.model.DBAddressInfo;
import co.cybetor.greenz.model.DBCustomerInfo;
import co.cybetor.greenz.model.DBLocalSavedAddress;
import co.cybetor.greenz.model.DBUserDetails;
import co.cybetor.greenz.model.DBUserLoginCredentials;
import co.cybetor.greenz.model.ItemDateSelection;
import co.cybetor.greenz.model.Items;
import co.cybetor.greenz.model.Product;

/**
 * The models stored and read back through their proxies, as the screens do it.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmModelsTest {

    private Realm realm = open();

    private static Realm open() {
        return Realm.getInstance(new RealmConfiguration.Builder(RuntimeEnvironment.getApplication()).build());
    }

    @After
    public void closeRealm() {
        while (!realm.isClosed()) {
            realm.close();
        }
    }

    private void reopen() {
        closeRealm();
        realm = open();
    }

    private static Product product(int id, String name, String price) {
        return new Product(id, name, "fresh", "img/" + id + ".jpg", "leaves", price, "veg", 3, "Salads");
    }

    @Test
    public void basketItemStoredTwiceIsOneRowAndOutlivesReopening() {
        realm.beginTransaction();
        realm.copyToRealm(new BasketItem(7, 1, product(7, "Green salad", "120")));
        realm.commitTransaction();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(new BasketItem(7, 3, product(7, "Green salad", "120")));
        realm.commitTransaction();

        reopen();
        RealmResults<BasketItem> basket = realm.where(BasketItem.class).findAll();
        assertEquals(1, basket.size());
        assertEquals(3, basket.get(0).getmQuantity());
        assertEquals("Green salad", basket.get(0).getmProductDetails().getProduct_name());
        assertEquals("120", basket.get(0).getmProductDetails().getPrice());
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
        realm.copyToRealmOrUpdate(new DBUserDetails(42, 0, new DBCustomerInfo(42, "Asha", "Iyer", "9800000001", "asha@example.com", null), one));
        realm.commitTransaction();
        assertEquals(1, realm.where(DBUserDetails.class).findAll().size());
        assertEquals(1, realm.where(DBCustomerInfo.class).findAll().size());
        assertEquals("Iyer", details.getCustomerInfo().getmLName());
        assertEquals(1, details.getAddressInfoList().size());
        assertEquals("9 New Rd", details.getAddressInfoList().get(0).getmAddress());
    }

    @Test
    public void heldResultsAndLinksFollowDeletes() {
        Items soup = new Items();
        soup.setProductID(5);
        soup.setProductName("Soup");
        soup.setPrice("80");
        Items rice = new Items();
        rice.setProductID(6);
        rice.setProductName("Rice");
        rice.setPrice("90");
        realm.beginTransaction();
        realm.copyToRealm(new ItemDateSelection("2026-12-21", soup));
        realm.copyToRealm(new ItemDateSelection("2026-12-22", rice));
        realm.commitTransaction();

        RealmResults<ItemDateSelection> picks = realm.where(ItemDateSelection.class).findAll();
        ItemDateSelection second = picks.get(1);
        assertEquals("Rice", second.getName());
        realm.beginTransaction();
        picks.remove(0);
        realm.where(Items.class).findAll().remove(0);
        realm.commitTransaction();

        assertEquals(1, picks.size());
        assertEquals("2026-12-22", picks.get(0).getDate());
        assertEquals(6, second.getItems().getProductID());
        assertEquals("90", picks.get(0).getPrice());

        realm.beginTransaction();
        realm.where(ItemDateSelection.class).findAll().clear();
        realm.commitTransaction();
        assertTrue(picks.isEmpty());
        assertFalse(second.isValid());
    }

    @Test
    public void savedAddressesSortByIdAndKeysAreNotTakenTwice() {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(new DBLocalSavedAddress(4, "Asha", "12 Hill Rd", "", 1, "Baner", 2, "Pune", "MH", "India", "411001", "98", true));
        realm.copyToRealmOrUpdate(new DBLocalSavedAddress(1, "Asha", "4 Lake St", "", 1, "Baner", 2, "Pune", "MH", "India", "411002", "98", false));
        realm.commitTransaction();
        assertEquals(4, realm.where(DBLocalSavedAddress.class).findAllSorted("mId").last().getmId());
        assertEquals(4, realm.where(DBLocalSavedAddress.class).max("mId").intValue());
        assertTrue(realm.where(DBLocalSavedAddress.class).findAllSorted("mId").last().isSelected());

        realm.beginTransaction();
        try {
            realm.copyToRealm(new DBLocalSavedAddress(1, "Ravi", "", "", 0, "", 0, "", "", "", "", "", false));
            fail("a taken key was stored again");
        } catch (IllegalArgumentException expected) {
        }
        realm.commitTransaction();
        assertEquals("4 Lake St", realm.where(DBLocalSavedAddress.class).findAllSorted("mId").first().getmAddress());

        DBLocalSavedAddress address = realm.where(DBLocalSavedAddress.class).findFirst();
        try {
            address.setIsSelected(false);
            fail("a change outside a transaction was taken");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void closingOneInstanceLeavesTheOtherUsable() {
        Realm other = open();
        assertSame(realm, other);
        realm.beginTransaction();
        BasketItem item = realm.copyToRealm(new BasketItem(9, 2, product(9, "Wrap", "60")));
        realm.commitTransaction();

        other.close();
        assertEquals(2, item.getmQuantity());
        assertEquals(1, realm.where(BasketItem.class).findAll().size());

        realm.close();
        assertFalse(item.isValid());
        realm = open();
        assertNotSame(other, realm);
        assertEquals(2, realm.where(BasketItem.class).findFirst().getmQuantity());
    }
}
