/*
 * Holds the same six fields as DBCustomerInfo, but is filled only through setters after the
 * no-argument constructor. With no primary key, rows are never matched by sign-up id, so two rows
 * can hold the same customer.
 */
package co.cybetor.greenz.model;

import io.realm.RealmObject;

/**
 * Customer details held by a DBProfileInfo in Realm. It has no primary key.
 */
public class DBProfileCustomerInfo extends RealmObject {
    /**
     * An ordinary column here, not a key; nothing in this class stops two rows from sharing an id.
     */
    private int mSignUp_ID;

    private String mFName;

    private String mLName;

    private String mMobileNumber;

    private String mEmailId;

    private String mEncodedImage;

    public DBProfileCustomerInfo() {
    }

    public int getmSignUp_ID() {
        return mSignUp_ID;
    }

    public void setmSignUp_ID(int mSignUp_ID) {
        this.mSignUp_ID = mSignUp_ID;
    }

    public String getmFName() {
        return mFName;
    }

    public void setmFName(String mFName) {
        this.mFName = mFName;
    }

    public String getmLName() {
        return mLName;
    }

    public void setmLName(String mLName) {
        this.mLName = mLName;
    }

    public String getmMobileNumber() {
        return mMobileNumber;
    }

    public void setmMobileNumber(String mMobileNumber) {
        this.mMobileNumber = mMobileNumber;
    }

    public String getmEmailId() {
        return mEmailId;
    }

    public void setmEmailId(String mEmailId) {
        this.mEmailId = mEmailId;
    }

    public String getmEncodedImage() {
        return mEncodedImage;
    }

    public void setmEncodedImage(String mEncodedImage) {
        this.mEncodedImage = mEncodedImage;
    }
}
