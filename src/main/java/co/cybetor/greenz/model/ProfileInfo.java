/*
 * Envelope of a profile reply: an int status, plus the "customer" object parsed into
 * ProfileCustomerInfo. If the customer key is missing or null the getter returns null, so check
 * for null before reading its fields.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ProfileInfo {

    @SerializedName(value = "status")
    private int mStatus;
    @SerializedName(value = "customer")
    private ProfileCustomerInfo profileCustomerInfo;

    public ProfileInfo(int mStatus, ProfileCustomerInfo profileCustomerInfo) {
        this.mStatus = mStatus;
        this.profileCustomerInfo = profileCustomerInfo;
    }

    public int getmStatus() {
        return mStatus;
    }

    public ProfileCustomerInfo getProfileCustomerInfo() {
        return profileCustomerInfo;
    }
}
