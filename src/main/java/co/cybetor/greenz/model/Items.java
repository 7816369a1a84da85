/*
 * A Realm model of one dish: an int product id and seven string fields, each with its own getter
 * and setter. Realm builds it through the no-argument constructor. With no primary key, nothing
 * stops the same productID from appearing in several rows.
 */
package co.cybetor.greenz.model;

import io.realm.RealmObject;

/**
 * One dish of a weekly menu day, read from the server's weekly menu and stored in Realm through
 * ItemDateSelection. It has no primary key.
 */
public class Items extends RealmObject {
    /**
     * An ordinary int column; it is not unique and is not used to match rows.
     */
    private int productID;

    private String productName;

    private String productDescription;

    private String productImage;

    private String ingredient;

    /**
     * Kept as text, so any sum or comparison needs the caller to parse it first.
     */
    private String price;

    private String markName;

    private String categoryName;

    public Items() {
    }

    public int getProductID() {
        return productID;
    }

    public void setProductID(int productID) {
        this.productID = productID;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getIngredient() {
        return ingredient;
    }

    public void setIngredient(String ingredient) {
        this.ingredient = ingredient;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMarkName() {
        return markName;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
