/*
 * One category with its id, name and product list. No field has SerializedName, so default Gson
 * keys are the field names. The public list is returned as is, so changes made through it show in
 * the Record.
 */
package co.cybetor.greenz.model;

import java.util.List;

public class Record {


    private int cat_id;
    private String category_name;
    public List<Product> product;

    public Record(int cat_id, String category_name, List<Product> product) {
        this.cat_id = cat_id;
        this.category_name = category_name;
        this.product = product;
    }

    public int getCat_id() {
        return cat_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public List<Product> getProduct() {
        return product;
    }
}
