/*
 * Realm-stored product row with id, name, description, image, ingredient, price, mark name, and
 * category id and name. The fields carry no SerializedName, so any Gson mapping uses the field
 * names themselves, such as product_name, as JSON keys. Record lists these products under a
 * category. The setters let Realm-managed copies be changed inside a write transaction.
 */
package co.cybetor.greenz.model;

import io.realm.RealmObject;

@SuppressWarnings("unused")
public class Product extends RealmObject{

    /**
     * No primary key is declared, so Realm does not enforce unique productid values, and storing
     * the same product twice keeps two rows.
     */
    private int productid;
    private String product_name;
    private String product_description;
    private String product_image;
    private String ingredient;
    /**
     * Price is a string, so arithmetic needs parsing first. For example, Float.parseFloat("12.50")
     * gives 12.5, while a null or non-numeric price throws at that point.
     */
    private String price;
    private String mark_name;
    private int cat_id;
    private String category_name;

    /**
     * Realm requires this public no-argument constructor.
     */
    public Product(){}

    /**
     * Parameters follow the field order. Only productid and cat_id are ints, so strings passed out
     * of place still compile.
     */
    public Product(int productid, String product_name, String product_description,
                   String product_image, String ingredient, String price, String mark_name,
                   int cat_id, String category_name) {
        this.productid = productid;
        this.product_name = product_name;
        this.product_description = product_description;
        this.product_image = product_image;
        this.ingredient = ingredient;
        this.price = price;
        this.mark_name = mark_name;
        this.cat_id = cat_id;
        this.category_name = category_name;
    }

    public void setProductid(int productid) {
        this.productid = productid;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_description(String product_description) {
        this.product_description = product_description;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public void setIngredient(String ingredient) {
        this.ingredient = ingredient;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setMark_name(String mark_name) {
        this.mark_name = mark_name;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getProductid() {
        return productid;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_description() {
        return product_description;
    }

    public String getProduct_image() {
        return product_image;
    }

    public String getIngredient() {
        return ingredient;
    }

    public String getPrice() {
        return price;
    }

    public String getMark_name() {
        return mark_name;
    }

    public int getCat_id() {
        return cat_id;
    }

    public String getCategory_name() {
        return category_name;
    }
}
