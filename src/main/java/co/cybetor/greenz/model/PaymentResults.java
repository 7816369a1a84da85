/*
 * Reply to a payment step, which Gson reads into status, orderid, code and description. There are
 * no setters, so values come only from the constructor or from deserialization. A missing numeric
 * key reads as 0 and a missing description as null.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PaymentResults {

    @SerializedName(value = "status")
    private int mStatus;
    @SerializedName(value = "orderid")
    private int mOrderId;
    @SerializedName(value = "code")
    private int mCode;
    @SerializedName(value = "description")
    private String mDescription;

    public PaymentResults(int mStatus, int mOrderId, int mCode, String mDescription) {
        this.mStatus = mStatus;
        this.mOrderId = mOrderId;
        this.mCode = mCode;
        this.mDescription = mDescription;
    }

    public int getmStatus() {
        return mStatus;
    }

    public int getmOrderId() {
        return mOrderId;
    }

    public int getmCode() {
        return mCode;
    }

    public String getmDescription() {
        return mDescription;
    }


}
