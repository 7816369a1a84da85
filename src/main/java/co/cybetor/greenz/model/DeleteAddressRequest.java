/*
 * Request body for deleting an address. It sends the owning customer id as "customerid" and the
 * address's server id, the "id" of CustomerAddress, as "address_id".
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

public class DeleteAddressRequest {
    @SerializedName("customerid")
    private int customer_id;

    @SerializedName("address_id")
    private int address_id;

    public DeleteAddressRequest(int customer_id, int address_id) {
        this.customer_id = customer_id;
        this.address_id = address_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public int getAddress_id() {
        return address_id;
    }
}
