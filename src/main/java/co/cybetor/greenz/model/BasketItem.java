/*
 * Realm-stored basket line: a product id used as primary key, a quantity and a linked Product.
 * Because of the primary key, a basket holds at most one row per product, and an upsert with the
 * same id replaces that row instead of adding another.
 */
package co.cybetor.greenz.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BasketItem extends RealmObject {
    @PrimaryKey
    private int mProductId;

    private int mQuantity;

    private Product mProductDetails;

    /**
     * Realm needs a public no-argument constructor to build managed instances.
     */
    public BasketItem() {
    }

    public BasketItem(int id, int quantity, Product product) {
        mProductId = id;
        mQuantity = quantity;
        mProductDetails = product;
    }

    public int getmProductId() {
        return mProductId;
    }

    public void setmProductId(int mProductId) {
        this.mProductId = mProductId;
    }

    public int getmQuantity() {
        return mQuantity;
    }

    public void setmQuantity(int mQuantity) {
        this.mQuantity = mQuantity;
    }

    public Product getmProductDetails() {
        return mProductDetails;
    }

    public void setmProductDetails(Product mProductDetails) {
        this.mProductDetails = mProductDetails;
    }

}
