/*
 * Gson-mapped reply to an add-address call: a numeric status and the id the server gave the new
 * address, read from "address_id".
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

public class AddAddressResponse {
    @SerializedName("status")
    private int status;

    @SerializedName("address_id")
    private int addressId;

    public AddAddressResponse(int status, int addressId) {
        this.status = status;
        this.addressId = addressId;
    }

    public int getStatus() {
        return status;
    }

    public int getAddressId() {
        return addressId;
    }
}
