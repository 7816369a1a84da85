/*
 * Describes the order body sent under "order": a list of Quote lines, each with product id,
 * quantity, date and meal time, plus a plan id and a total amount. Gson writes each field under
 * its annotated key. For example, new Order(list of Quote("7", 2, d, m), 3, 12.5f) becomes
 * {"quote":[{"productid":"7","quantity":2,...}],"planid":3,"amount":12.5}.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class Order {

    @SerializedName(value = "quote")
    public List<Quote> mQuote;
    @SerializedName(value = "planid")
    private int mPlanId;
    /**
     * Nothing here sums the quotes; the caller supplies this total.
     */
    @SerializedName(value = "amount")
    private float mAmount;

    public Order(List<Quote> mQuote, int mPlanId, float mAmount) {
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
     * Static nested, so it can be built without an Order instance. With Gson's default settings, a
     * null date or meal time is left out of the JSON rather than written as null.
     */
    public static class Quote{

        @SerializedName(value = "productid")
        private String mProductId;
        @SerializedName(value = "quantity")
        private int mQuantity;
        @SerializedName(value = "date")
        private String mDate;
        @SerializedName(value = "mealtime")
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
