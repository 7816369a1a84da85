package co.cybetor.greenz.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored user record keyed by customer id, joining a status, a linked DBCustomerInfo and a
 * list of DBAddressInfo rows. The RealmList holds links to address rows, so removing an entry
 * detaches the link without deleting the DBAddressInfo row. The list keeps the order in which
 * entries were added.
 */
public class DBUserDetails extends RealmObject {
    @PrimaryKey
    private int mCustomerId;

    private int mStatus;

    private DBCustomerInfo customerInfo;

    private RealmList<DBAddressInfo> addressInfoList;

    public DBUserDetails()
    {}

    public DBUserDetails(int mCustomerId, int mStatus, DBCustomerInfo customerInfo, RealmList<DBAddressInfo> addressInfoList) {
        this.mCustomerId = mCustomerId;
        this.mStatus = mStatus;
        this.customerInfo = customerInfo;
        this.addressInfoList = addressInfoList;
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

    public DBCustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(DBCustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    public RealmList<DBAddressInfo> getAddressInfoList() {
        return addressInfoList;
    }

    public void setAddressInfoList(RealmList<DBAddressInfo> addressInfoList) {
        this.addressInfoList = addressInfoList;
    }
}
