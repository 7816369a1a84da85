/*
 * One saved customer address as the server returns it, mapped by Gson, with both ids and display
 * names for city and locality. AddAddress sends only ids; this reply also carries the address id,
 * the city name and the locality name. It reads the name from "consumer_name" and the state from
 * "signin_state". Values are set only in the constructor, so instances are read-only.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

public class CustomerAddress {
    /**
     * Server id of this address. DeleteAddressRequest sends a value of this kind as "address_id".
     */
    @SerializedName("id")
    private int mID;

    @SerializedName("consumer_name")
    private String mName;

    @SerializedName("address")
    private String mAddress;

    @SerializedName("address1")
    private String mAddress1;

    /**
     * City name and city id arrive together, so the name can be shown while the id is what
     * requests such as AddAddress send.
     */
    @SerializedName("city")
    private String mCity;

    @SerializedName("cityid")
    private int mCityId;

    @SerializedName("localityid")
    private int mLocalityId;

    /**
     * Locality likewise comes as both an id and a display name.
     */
    @SerializedName("localityname")
    private String mLocalityName;

    @SerializedName("signin_state")
    private String mState;

    @SerializedName("country")
    private String mCountry;

    @SerializedName("pincode")
    private String mPinCode;

    @SerializedName("mobile")
    private String mMobile;

    public CustomerAddress(int mID, String mName, String mAddress, String mAddress1, String mCity,int mCityId, int mLocalityId, String mLocalityName,
                           String mState, String mCountry, String mPinCode, String mMobile) {
        this.mID = mID;
        this.mName = mName;
        this.mAddress = mAddress;
        this.mAddress1 = mAddress1;
        this.mCity = mCity;
        this.mCityId=mCityId;
        this.mLocalityId=mLocalityId;
        this.mLocalityName=mLocalityName;
        this.mState = mState;
        this.mCountry = mCountry;
        this.mPinCode = mPinCode;
        this.mMobile = mMobile;
    }

    public int getmID() {
        return mID;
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

    public String getmCity() {
        return mCity;
    }

    public int getmCityId() {
        return mCityId;
    }

    public int getmLocalityId() {
        return mLocalityId;
    }

    public String getmLocalityName() {
        return mLocalityName;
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
