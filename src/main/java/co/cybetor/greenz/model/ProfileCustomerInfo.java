/*
 * Customer fields of a profile reply: picture string, first and last name, mobile and email. Each
 * is read from its annotated key and exposed only through getters. Unlike LoginCustomerDetails, it
 * carries no signup id, so it cannot identify the customer by itself.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ProfileCustomerInfo {

    /**
     * The "profile_pic" string is passed through as received; no decoding happens here.
     */
    @SerializedName(value = "profile_pic")
    private String mProfilePic;
    @SerializedName(value = "first_name")
    private String mFirstName;
    @SerializedName(value = "last_name")
    private String mLastName;
    @SerializedName(value = "mobile")
    private String mMobile;
    @SerializedName(value = "email_id")
    private String mEmailID;

    public ProfileCustomerInfo(String mProfilePic, String mFirstName, String mLastName, String mMobile, String mEmailID) {
        this.mProfilePic = mProfilePic;
        this.mFirstName = mFirstName;
        this.mLastName = mLastName;
        this.mMobile = mMobile;
        this.mEmailID = mEmailID;
    }

    public String getmProfilePic() {
        return mProfilePic;
    }

    public String getmFirstName() {
        return mFirstName;
    }

    public String getmLastName() {
        return mLastName;
    }

    public String getmMobile() {
        return mMobile;
    }

    public String getmEmailID() {
        return mEmailID;
    }
}
