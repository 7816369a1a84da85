/*
 * Gson model of a customer with a single address, nested as the "customer" and "address" objects.
 * The nested types are static, so Gson can build each one alone. Both are read-only after
 * construction.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

public class CustomerDetails {
    @SerializedName("customer")
    private Customer mCustomer;

    @SerializedName("address")
    private Address mAddress;

    public CustomerDetails(Customer mCustomer, Address mAddress) {
        this.mCustomer = mCustomer;
        this.mAddress = mAddress;
    }

    public Customer getmCustomer() {
        return mCustomer;
    }

    public Address getmAddress() {
        return mAddress;
    }

    public static class Customer {
        @SerializedName("name")
        private String mName;

        @SerializedName("mobilenumber")
        private String mMobileNumber;

        public Customer(String mName, String mMobileNumber)
        {
            this.mName = mName;
            this.mMobileNumber = mMobileNumber;
        }

        public String getmName() {
            return mName;
        }

        public String getmMobileNumber() {
            return mMobileNumber;
        }
    }

    public static class Address {
        /**
         * Pin code, city and locality are ints here, under "pincode", "city" and "locality". So
         * the "city" key holds a code, not the city name that CustomerAddress reads from the same
         * key.
         */
        @SerializedName("pincode")
        private int mPinCode;

        @SerializedName("city")
        private int mCityCode;

        @SerializedName("locality")
        private int mLocalityCode;

        /**
         * The street text, under "line", is a single string, unlike the two address lines in
         * CustomerAddress.
         */
        @SerializedName("line")
        private String mLine;

        public Address(int mPinCode, int mCityCode, int mLocalityCode, String mLine)
        {
            this.mPinCode=mPinCode;
            this.mCityCode=mCityCode;
            this.mLocalityCode=mLocalityCode;
            this.mLine=mLine;
        }

        public int getmPinCode()
        {
            return mPinCode;
        }

        public int getmCityCode()
        {
            return mCityCode;
        }

        public int getmLocalityCode()
        {
            return mLocalityCode;
        }

        public String getmLine() {
            return mLine;
        }
    }
}
