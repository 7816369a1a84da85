/*
 * A Realm model of a sign-up id, name, contact details and password, set through the full
 * constructor or one setter at a time. mSignUp_ID is the primary key, so an update copy with the
 * same id overwrites the stored credentials instead of adding a second set.
 */
package co.cybetor.greenz.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The credentials of the last sign-in in Realm, keyed by sign-up id; the splash screen signs in
 * again with them.
 */
public class DBUserLoginCredentials extends RealmObject {
    /**
     * Must be unique within the table. Copying with update matches rows by this value.
     */
    @PrimaryKey
    private int mSignUp_ID;

    private String mFName;

    private String mLName;

    private String mMobileNumber;

    private String mEmailId;

    private String mPassword;

    /**
     * Realm requires this no-argument constructor.
     */
    public DBUserLoginCredentials() {
    }

    /**
     * Sets all six fields in one step.
     */
    public DBUserLoginCredentials(int mSignUp_ID, String mFName, String mLName, String mMobileNumber, String mEmailId, String mPassword) {
        this.mSignUp_ID = mSignUp_ID;
        this.mFName = mFName;
        this.mLName = mLName;
        this.mMobileNumber = mMobileNumber;
        this.mEmailId = mEmailId;
        this.mPassword = mPassword;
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

    public String getmPassword() {
        return mPassword;
    }

    public void setmPassword(String mPassword) {
        this.mPassword = mPassword;
    }
}
