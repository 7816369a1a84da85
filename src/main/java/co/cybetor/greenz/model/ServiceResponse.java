/*
 * Generic reply read into status, code and description through their annotated keys. Values are
 * fixed once constructed or parsed, and missing ints read as 0.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ServiceResponse {

    @SerializedName(value = "status")
    private int mStatus;
    @SerializedName(value = "code")
    private int mCode;
    @SerializedName(value = "description")
    private String mDescription;

    public ServiceResponse(int mStatus, int mCode, String mDescription) {
        this.mStatus = mStatus;
        this.mCode = mCode;
        this.mDescription = mDescription;
    }

    public int getmStatus() {
        return mStatus;
    }

    public int getmCode() {
        return mCode;
    }

    public String getmDescription() {
        return mDescription;
    }
}
