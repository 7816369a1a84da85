/*
 * Sign-in reply: an int status, the "customer" object parsed as LoginCustomerDetails, and the
 * "address" array parsed as a list of CustomerAddress. Any part absent from the JSON stays null,
 * or 0 for status, so check before use.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class SignInResponse {

    @SerializedName(value = "status")
    private int status;
    @SerializedName(value = "customer")
    private LoginCustomerDetails mCustomerDetails;
    @SerializedName(value = "address")
    private List<CustomerAddress> mCustomerAddress;

    public SignInResponse(int status, LoginCustomerDetails mCustomerDetails, List<CustomerAddress> mCustomerAddress) {
        this.status = status;
        this.mCustomerDetails = mCustomerDetails;
        this.mCustomerAddress = mCustomerAddress;
    }

    public int getStatus() {
        return status;
    }

    public LoginCustomerDetails getmCustomerDetails() {
        return mCustomerDetails;
    }

    public List<CustomerAddress> getmCustomerAddress() {
        return mCustomerAddress;
    }
}
