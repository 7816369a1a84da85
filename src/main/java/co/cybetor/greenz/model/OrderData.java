/*
 * Groups the three parts of an order request, written under "order", "customer_details" and
 * "payment". PlacingOrder wraps it once more under "orderdata". The fields are public, so they can
 * change after construction without going through the getters.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class OrderData {

    @SerializedName(value = "order")
    public Order mOrder;
    @SerializedName(value = "customer_details")
    public CustomerDetails mCustomerDetails;
    @SerializedName(value = "payment")
    public Payment mPayment;

    public OrderData(Order mOrder, CustomerDetails mCustomerDetails, Payment mPayment) {
        this.mOrder = mOrder;
        this.mCustomerDetails = mCustomerDetails;
        this.mPayment = mPayment;
    }

    public Order getmOrder() {
        return mOrder;
    }

    public CustomerDetails getmCustomerDetails() {
        return mCustomerDetails;
    }

    public Payment getmPayment() {
        return mPayment;
    }
}
