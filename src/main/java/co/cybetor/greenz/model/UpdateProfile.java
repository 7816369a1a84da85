package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for a profile update: the customer and the new values of the fields that
 * ProfileCustomerInfo answers. A null value is left out of the JSON and keeps the stored one.
 */
@SuppressWarnings("unused")
public class UpdateProfile {

    @SerializedName(value = "customerid")
    private int mCustomerId;
    @SerializedName(value = "first_name")
    private String mFirstName;
    @SerializedName(value = "last_name")
    private String mLastName;
    @SerializedName(value = "mobile")
    private String mMobile;
    @SerializedName(value = "email_id")
    private String mEmailID;

    public UpdateProfile(int mCustomerId, String mFirstName, String mLastName, String mMobile, String mEmailID) {
        this.mCustomerId = mCustomerId;
        this.mFirstName = mFirstName;
        this.mLastName = mLastName;
        this.mMobile = mMobile;
        this.mEmailID = mEmailID;
    }
}
