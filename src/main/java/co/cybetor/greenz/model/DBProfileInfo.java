/*
 * Realm-stored profile record keyed by customer id, holding a status code and a link to a
 * DBProfileCustomerInfo object. The primary key allows one row per customer, so saving again with
 * the same id through an update call overwrites it. The linked info object is stored as its own
 * Realm row.
 */
package co.cybetor.greenz.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DBProfileInfo extends RealmObject {
    @PrimaryKey
    private int mCustomerId;

    private int mStatus;

    private DBProfileCustomerInfo dbCustomerInfo;

    public DBProfileInfo()
    {}

    public DBProfileInfo(int mCustomerId, int mStatus, DBProfileCustomerInfo dbCustomerInfo) {
        this.mCustomerId = mCustomerId;
        this.mStatus = mStatus;
        this.dbCustomerInfo = dbCustomerInfo;
    }

    public int getmCustomerId() {
        return mCustomerId;
    }

    public void setmCustomerId(int mCustomerId) {
        this.mCustomerId = mCustomerId;
    }

    public int getmStatus() {
        return mStatus;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public DBProfileCustomerInfo getDbCustomerInfo() {
        return dbCustomerInfo;
    }

    public void setDbCustomerInfo(DBProfileCustomerInfo dbCustomerInfo) {
        this.dbCustomerInfo = dbCustomerInfo;
    }
}
