/*
 * Registration request: names, mobile, email_id and password, plus the same platform,
 * notification_id, version and device_id keys that SignIn sends. It has no empty constructor and
 * no setters, so the ten-argument constructor fixes every value. Gson writes each value under its
 * annotated key, such as "first_name", and leaves out any that are null.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class SignUp {

    @SerializedName(value = "first_name")
    private String mFirstName;
    @SerializedName(value = "last_name")
    private String mLastName;
    @SerializedName(value = "mobile")
    private String mMobile;
    @SerializedName(value = "email_id")
    private String mEmailID;
    @SerializedName(value = "password")
    private String mPassword;
    @SerializedName(value = "platform")
    private int mPlatform;
    @SerializedName(value = "notification_id")
    private String mNotificationId;
    @SerializedName(value = "version_code")
    private String mVersionCode;
    @SerializedName(value = "version_name")
    private String mVersionName;
    @SerializedName(value = "device_id")
    private String mDeviceID;

    /**
     * Ten parameters, nine of them String, in field order. Swapping two strings such as mobile and
     * email compiles without error, so call sites must follow this order exactly.
     */
    public SignUp(String mFirstName, String mLastName, String mMobile, String mEmailID, String mPassword, int mPlatform, String mNotificationId, String mVersionCode, String mVersionName, String mDeviceID) {
        this.mFirstName = mFirstName;
        this.mLastName = mLastName;
        this.mMobile = mMobile;
        this.mEmailID = mEmailID;
        this.mPassword = mPassword;
        this.mPlatform = mPlatform;
        this.mNotificationId = mNotificationId;
        this.mVersionCode = mVersionCode;
        this.mVersionName = mVersionName;
        this.mDeviceID = mDeviceID;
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

    public String getmPassword() {
        return mPassword;
    }

    public int getmPlatform() {
        return mPlatform;
    }

    public String getmNotificationId() {
        return mNotificationId;
    }

    public String getmVersionCode() {
        return mVersionCode;
    }

    public String getmVersionName() {
        return mVersionName;
    }

    public String getmDeviceID() {
        return mDeviceID;
    }


}
