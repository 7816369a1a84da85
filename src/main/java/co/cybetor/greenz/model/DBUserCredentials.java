/*
 * Realm-stored name and mobile number, keyed by the string mFaceBoookID rather than a numeric
 * customer id. As the primary key, that value must be unique across rows, so an update call with a
 * known mFaceBoookID overwrites the name and number stored for it.
 */
package co.cybetor.greenz.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DBUserCredentials extends RealmObject {
    private String mName;

    private String mMobileNumber;

    @PrimaryKey
    private String mFaceBoookID;

    public DBUserCredentials() {}

    public DBUserCredentials(String mName, String mMobileNumber, String mFaceBoookID) {
        this.mName = mName;
        this.mMobileNumber = mMobileNumber;
        this.mFaceBoookID = mFaceBoookID;
    }

    public String getmName() {
        return mName;
    }

    public String getmMobileNumber() {
        return mMobileNumber;
    }

    public String getmFaceBoookID() {
        return mFaceBoookID;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public void setmMobileNumber(String mMobileNumber) {
        this.mMobileNumber = mMobileNumber;
    }

    public void setmFaceBoookID(String mFaceBoookID) {
        this.mFaceBoookID = mFaceBoookID;
    }
}
