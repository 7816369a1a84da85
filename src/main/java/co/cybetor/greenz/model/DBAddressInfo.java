/*
 * Realm-stored copy of one address, held in the addressInfoList of DBUserDetails. It has no
 * primary key, so Realm does not merge rows by mID, and writing the same address twice stores two
 * rows. Its fields match the text values of CustomerAddress but keep no city or locality ids. On a
 * managed instance the setters must run inside a Realm write transaction.
 */
package co.cybetor.greenz.model;

import io.realm.RealmObject;

public class DBAddressInfo extends RealmObject {
    private int mID;

    private String mConsumer_Name;

    private String mAddress;

    private String mAddress1;

    private String mCity;

    private String mState;

    private String mCountry;

    private String mPinCode;

    private String mMobile;

    /**
     * Realm needs the no-argument constructor to create instances.
     */
    public DBAddressInfo()
    {}

    public DBAddressInfo(int mID, String mConsumer_Name, String mAddress, String mAddress1,
                         String mCity, String mState, String mCountry, String mPinCode, String mMobile) {
        this.mID = mID;
        this.mConsumer_Name = mConsumer_Name;
        this.mAddress = mAddress;
        this.mAddress1 = mAddress1;
        this.mCity = mCity;
        this.mState = mState;
        this.mCountry = mCountry;
        this.mPinCode = mPinCode;
        this.mMobile = mMobile;
    }

    public int getmID() {
        return mID;
    }

    public void setmID(int mID) {
        this.mID = mID;
    }

    public String getmConsumer_Name() {
        return mConsumer_Name;
    }

    public void setmConsumer_Name(String mConsumer_Name) {
        this.mConsumer_Name = mConsumer_Name;
    }

    public String getmAddress() {
        return mAddress;
    }

    public void setmAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public String getmAddress1() {
        return mAddress1;
    }

    public void setmAddress1(String mAddress1) {
        this.mAddress1 = mAddress1;
    }

    public String getmCity() {
        return mCity;
    }

    public void setmCity(String mCity) {
        this.mCity = mCity;
    }

    public String getmState() {
        return mState;
    }

    public void setmState(String mState) {
        this.mState = mState;
    }

    public String getmCountry() {
        return mCountry;
    }

    public void setmCountry(String mCountry) {
        this.mCountry = mCountry;
    }

    public String getmPinCode() {
        return mPinCode;
    }

    public void setmPinCode(String mPinCode) {
        this.mPinCode = mPinCode;
    }

    public String getmMobile() {
        return mMobile;
    }

    public void setmMobile(String mMobile) {
        this.mMobile = mMobile;
    }
}
