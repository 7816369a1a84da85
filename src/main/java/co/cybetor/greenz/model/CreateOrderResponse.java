/*
 * Gson-mapped reply to order creation. The "status" key fills the field staus, and "orderid" fills
 * orderID with the new order's id.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

public class CreateOrderResponse {
    @SerializedName("status")
    private int staus;

    @SerializedName("orderid")
    private int orderID;

    public CreateOrderResponse(int staus, int orderID) {
        this.staus = staus;
        this.orderID = orderID;
    }

    public int getStaus() {
        return staus;
    }

    public int getOrderID() {
        return orderID;
    }
}
