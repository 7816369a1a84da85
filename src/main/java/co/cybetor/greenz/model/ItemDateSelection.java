/*
 * Realm-persisted pairing of a date string with an Items object. The image, name and price getters
 * read from that Items on each call, not from the fields of the same name.
 */
package co.cybetor.greenz.model;

import io.realm.RealmObject;

@SuppressWarnings("unused")
public class ItemDateSelection extends RealmObject {

    private Items items;
    private String date;
    private String image;
    private String name;
    private String price;

    /**
     * Realm needs this public no-argument constructor to create managed instances.
     */
    public ItemDateSelection(){}

    public ItemDateSelection(String date,Items items){
        this.date=date;
        this.items=items;
    }

    public String getDate() {
        return date;
    }

    public Items getItems() {
        return items;
    }

    /**
     * Delegates to items, so it throws NullPointerException when items is null, as it is after the
     * empty constructor.
     */
    public String getImage() {
        return items.getProductImage();
    }

    public String getName() {
        return items.getProductName();
    }

    public String getPrice() {
        return items.getPrice();
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
