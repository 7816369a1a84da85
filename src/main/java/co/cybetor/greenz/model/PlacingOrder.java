/*
 * Top-level request wrapper. Its single field is written under "orderdata", which gives
 * {"orderdata":{...}} around an OrderData.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PlacingOrder {

    @SerializedName(value = "orderdata")
    private OrderData orderData;

    public PlacingOrder(OrderData orderData) {
        this.orderData = orderData;
    }

    public OrderData getOrderData() {
        return orderData;
    }
}
