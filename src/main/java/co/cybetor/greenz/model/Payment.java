/*
 * Payment part of an order: an int method code under "payment_method" and a token string under
 * "stripe_token", held in mStrikeToken. Both are set once in the constructor.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Payment {

    @SerializedName(value = "payment_method")
    private int mPaymentMethod;
    @SerializedName(value = "stripe_token")
    private String mStrikeToken;

    public Payment(int mPaymentMethod, String mStrikeToken) {
        this.mPaymentMethod = mPaymentMethod;
        this.mStrikeToken = mStrikeToken;
    }

    public int getmPaymentMethod() {
        return mPaymentMethod;
    }

    public String getmStrikeToken() {
        return mStrikeToken;
    }
}
