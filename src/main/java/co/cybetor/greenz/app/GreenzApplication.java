/*
 * Each value is a plain int with its own getter and setter. The values live as long as the
 * Application object, so any screen that reaches the application reads what another screen stored.
 * Nothing here saves or checks them. Each starts at zero and keeps the last value set until the
 * process ends.
 */
package co.cybetor.greenz.app;

import android.app.Application;

/**
 * The app's process-wide values: the signed-in customer, the basket count, and the meal time,
 * plan, payment method and order id of the order being placed.
 */
public class GreenzApplication extends Application {

    private int mCustomerID;
    private int mBasketItemCount;
    private int mMealTime;
    private int mPlanID;
    private int mPaymentMethod;
    private int mOrderId;

    public int getmCustomerID() {
        return mCustomerID;
    }

    public void setmCustomerID(int mCustomerID) {
        this.mCustomerID = mCustomerID;
    }

    public int getmBasketItemCount() {
        return mBasketItemCount;
    }

    /**
     * Named unlike the other setters. Within this class it is the only way to change the basket
     * count, since the field is private.
     */
    public void setBasketCount(int basketItemCount) {
        this.mBasketItemCount = basketItemCount;
    }

    public int getmMealTime() {
        return mMealTime;
    }

    public void setmMealTime(int mMealTime) {
        this.mMealTime = mMealTime;
    }

    public int getmPlanID() {
        return mPlanID;
    }

    public void setmPlanID(int mPlanID) {
        this.mPlanID = mPlanID;
    }

    public int getmPaymentMethod() {
        return mPaymentMethod;
    }

    public void setmPaymentMethod(int mPaymentMethod) {
        this.mPaymentMethod = mPaymentMethod;
    }

    public int getOrderId() {
        return mOrderId;
    }

    public void setOrderId(int orderId) {
        this.mOrderId = orderId;
    }
}
