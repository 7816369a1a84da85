/*
 * Sign-in request carrying mobile, email_id, password, platform, notification_id, version_code,
 * version_name and device_id, each under its annotated key. The empty constructor leaves every
 * string null and platform at 0. With Gson's defaults the null strings are omitted entirely, so
 * such an object produces only {"platform":0}.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class SignIn {

    @SerializedName(value = "mobile")
    private String mobileNo;
    @SerializedName(value = "email_id")
    private String email;
    @SerializedName(value = "password")
    private String password;
    @SerializedName(value = "platform")
    private int platform;
    @SerializedName(value = "notification_id")
    private String notificationIdentifier;
    /**
     * Kept as a String, so a numeric code must be converted first; for example, String.valueOf(12)
     * gives "12".
     */
    @SerializedName(value = "version_code")
    private String versionCode;
    @SerializedName(value = "version_name")
    private String versionName;
    @SerializedName(value = "device_id")
    private String deviceId;

    public SignIn() {
    }

    /**
     * Takes both mobile and email. Either may be null, in which case Gson leaves that key out of
     * the request.
     */
    public SignIn(String mobileNo, String email, String password, int platform, String notificationIdentifier, String versionCode, String versionName, String deviceId) {
        this.mobileNo = mobileNo;
        this.email = email;
        this.password = password;
        this.platform = platform;
        this.notificationIdentifier = notificationIdentifier;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.deviceId = deviceId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public int getPlatform() {
        return platform;
    }

    public String getNotificationIdentifier() {
        return notificationIdentifier;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
