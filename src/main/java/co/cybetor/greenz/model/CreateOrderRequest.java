/*
 * Request body that places an order, serialized by Gson: a list of quote lines, a plan id and an
 * amount. Each Quote line gives a product, a quantity, a date and a meal time. Quantity is an int
 * and the other three are strings.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateOrderRequest {
    /**
     * This list is public, unlike the other fields, so callers can reach it directly as well as
     * through getmQuote.
     */
    @SerializedName("quote")
    public List<Quote> mQuote;

    @SerializedName("planid")
    private int mPlanId;

    /**
     * The amount is held as a float and sent as a JSON number.
     */
    @SerializedName("amount")
    private float mAmount;

    public CreateOrderRequest(List<Quote> mQuote, int mPlanId,float mAmount) {
        this.mQuote = mQuote;
        this.mPlanId = mPlanId;
        this.mAmount = mAmount;
    }

    public List<Quote> getmQuote() {
        return mQuote;
    }

    public int getmPlanId() {
        return mPlanId;
    }

    public float getmAmount() {
        return mAmount;
    }

    /**
     * Static nested, so Gson can build and serialize it without an outer instance. The product id
     * is a string here, while BasketItem keys products by int.
     */
    public static class Quote {
        @SerializedName("productid")
        private String mProductId;

        @SerializedName("quantity")
        private int mQuantity;

        @SerializedName("date")
        private String mDate;

        @SerializedName("mealtime")
        private String mMealTime;

        public Quote(String mProductId, int mQuantity, String mDate, String mMealTime) {
            this.mProductId = mProductId;
            this.mQuantity = mQuantity;
            this.mDate = mDate;
            this.mMealTime = mMealTime;
        }

        public String getmProductId() {
            return mProductId;
        }

        public int getmQuantity() {
            return mQuantity;
        }

        public String getmDate() {
            return mDate;
        }

        public String getmMealTime() {
            return mMealTime;
        }
    }
}
