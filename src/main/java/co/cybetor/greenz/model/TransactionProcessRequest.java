/*
 * Request that ties a token to an existing order, written under the stripe_token, orderid and
 * payment_method keys. Gson omits a null token by default, in which case only orderid and
 * payment_method are sent.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class TransactionProcessRequest {

    @SerializedName(value = "stripe_token")
    private String stripe_token;
    @SerializedName(value = "orderid")
    private int orderId;
    @SerializedName(value = "payment_method")
    private int paymentMethod;

    public TransactionProcessRequest(String stripe_token, int orderId, int paymentMethod) {
        this.stripe_token = stripe_token;
        this.orderId = orderId;
        this.paymentMethod = paymentMethod;
    }

    public String getStripe_token() {
        return stripe_token;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

}
