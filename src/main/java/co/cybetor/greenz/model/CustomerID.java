/*
 * Single-field request body that sends a customer id under the "customerid" key.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

public class CustomerID {
    @SerializedName("customerid")
    private int mCustomerId;

    public CustomerID(int mCustomerId) {
        this.mCustomerId = mCustomerId;
    }

    public int getmCustomerId() {
        return mCustomerId;
    }
}
