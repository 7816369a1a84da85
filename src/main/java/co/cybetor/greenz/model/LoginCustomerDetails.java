/*
 * Carries the customer block of a sign-in reply. Gson maps signup_id, the names, mobile, email_id
 * and profile_pic onto fields that are exposed only through getters and never changed afterwards.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class LoginCustomerDetails {

    /**
     * signup_id is an int, so a missing key gives 0, which callers cannot tell apart from a real
     * id of 0.
     */
    @SerializedName("signup_id")
    private int mSignUpID;
    @SerializedName("first_name")
    private String mFirstName;
    @SerializedName("last_name")
    private String mLastName;
    @SerializedName("mobile")
    private String mMobile;
    @SerializedName("email_id")
    private String mEmailID;
    /**
     * Holds whatever string the "profile_pic" key carries; nothing here decodes or checks it.
     */
    @SerializedName("profile_pic")
    private String mEncodedImage;

    public LoginCustomerDetails(int mSignUpID, String mFirstName, String mLastName, String mMobile, String mEmailID, String mEncodedImage) {
        this.mSignUpID = mSignUpID;
        this.mFirstName = mFirstName;
        this.mLastName = mLastName;
        this.mMobile = mMobile;
        this.mEmailID = mEmailID;
        this.mEncodedImage = mEncodedImage;
    }

    public int getmSignUpID() {
        return mSignUpID;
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

    public String getmEncodedImage() {
        return mEncodedImage;
    }


}
