/*
 * Realm-stored address saved on the device and keyed by mId, holding ids and names for both
 * locality and city plus an isSelected flag. Because of the primary key, a Realm update call with
 * an existing mId replaces that row, while a plain insert with an id already in use fails. Keeping
 * both ids and names lets the names be shown without another lookup, while the ids stay available
 * for requests such as AddAddress. On a managed instance the setters must run inside a Realm write
 * transaction.
 */
package co.cybetor.greenz.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DBLocalSavedAddress extends RealmObject {
    @PrimaryKey
    private int mId;

    private String mName;

    private String mAddress;

    private String mAddress1;

    private int mLocalityId;

    private String mLocality;

    private int mCityId;

    private String mCity;

    private String mState;

    private String mCountry;

    private String mPinCode;

    private String mMobile;

    /**
     * Marks the address chosen for use. This class does not limit the flag to one row at a time.
     */
    private boolean isSelected;

    /**
     * Realm needs the no-argument constructor to create instances.
     */
    public DBLocalSavedAddress() {
    }

    /**
     * Takes every field, the selection flag included, in declaration order.
     */
    public DBLocalSavedAddress(int mId, String mName, String mAddress, String mAddress1, int mLocalityId, String mLocality, int mCityId, String mCity, String mState, String mCountry, String mPinCode, String mMobile, boolean isSelected) {
        this.mId = mId;
        this.mName = mName;
        this.mAddress = mAddress;
        this.mAddress1 = mAddress1;
        this.mLocalityId = mLocalityId;
        this.mLocality = mLocality;
        this.mCityId = mCityId;
        this.mCity = mCity;
        this.mState = mState;
        this.mCountry = mCountry;
        this.mPinCode = mPinCode;
        this.mMobile = mMobile;
        this.isSelected = isSelected;
    }

    public int getmId() {
        return mId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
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

    public int getmLocalityId() {
        return mLocalityId;
    }

    public void setmLocalityId(int mLocalityId) {
        this.mLocalityId = mLocalityId;
    }

    public String getmLocality() {
        return mLocality;
    }

    public void setmLocality(String mLocality) {
        this.mLocality = mLocality;
    }

    public int getmCityId() {
        return mCityId;
    }

    public void setmCityId(int mCityId) {
        this.mCityId = mCityId;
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

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The setter is named setIsSelected while the getter is isSelected. Callers use this name to
     * change the flag.
     */
    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }
}
