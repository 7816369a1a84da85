/*
 * Request body for adding a customer address, serialized by Gson. Each @SerializedName sets the
 * JSON key, so renaming a Java field leaves the payload unchanged but editing an annotation
 * changes it. Fields are set only in the constructor and read through getters, so an instance
 * cannot change once built.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

public class AddAddress {
    @SerializedName("customerid")
    private int mCustomerID;

    @SerializedName("name")
    private String mName;

    @SerializedName("address")
    private String mAddress;

    @SerializedName("address1")
    private String mAddress1;

    /**
     * Locality and city go out as numeric ids, while state and country go out as free text.
     */
    @SerializedName("localityid")
    private int mLocalityId;

    @SerializedName("cityid")
    private int mCityId;

    @SerializedName("state")
    private String mState;

    @SerializedName("country")
    private String mCountry;

    /**
     * Pin code and mobile are strings, so they are sent exactly as given, leading zeros and
     * formatting included.
     */
    @SerializedName("pincode")
    private String mPinCode;

    @SerializedName("mobile")
    private String mMobile;

    public AddAddress(int mCustomerID, String mName, String mAddress, String mAddress1, int mLocalityId, int mCityId,
                      String mState, String mCountry, String mPinCode, String mMobile)
    {
        this.mCustomerID = mCustomerID;
        this.mName = mName;
        this.mAddress = mAddress;
        this.mAddress1 = mAddress1;
        this.mLocalityId = mLocalityId;
        this.mCityId = mCityId;
        this.mState = mState;
        this.mCountry = mCountry;
        this.mPinCode = mPinCode;
        this.mMobile = mMobile;
    }

    public int getmCustomerID() {
        return mCustomerID;
    }

    public String getmName() {
        return mName;
    }

    public String getmAddress() {
        return mAddress;
    }

    public String getmAddress1() {
        return mAddress1;
    }

    public int getmLocalityId() {
        return mLocalityId;
    }

    public int getmCityId() {
        return mCityId;
    }

    public String getmState() {
        return mState;
    }

    public String getmCountry() {
        return mCountry;
    }

    public String getmPinCode() {
        return mPinCode;
    }

    public String getmMobile() {
        return mMobile;
    }
}
