/*
 * Holds the reply to an address deletion. Gson fills an integer status and the "address" JSON
 * array, and each element of that array becomes an UpdatedAddress with id, name, street lines,
 * city, locality, state, country, pin code and mobile. Nothing is computed here, so every value is
 * exactly what the JSON carried.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DeleteAddressResponse {

    /**
     * A status key absent from the JSON leaves this at 0, the int default, because Gson sets
     * fields by reflection rather than through the constructor.
     */
    @SerializedName(value = "status")
    private int status;
    /**
     * Maps the "address" JSON array. If the key is missing or null the list stays null, so check
     * before iterating. The field is public, so it can also be read or replaced without the
     * getter.
     */
    @SerializedName(value = "address")
    public ArrayList<UpdatedAddress> updatedAddresses;

    public DeleteAddressResponse(int status, ArrayList<UpdatedAddress> updatedAddresses) {
        this.status = status;
        this.updatedAddresses = updatedAddresses;
    }

    public int getStatus() {
        return status;
    }

    public ArrayList<UpdatedAddress> getUpdatedAddresses() {
        return updatedAddresses;
    }

    /**
     * Non-static inner class, so building one directly needs an enclosing instance, as in
     * response.new UpdatedAddress(...). Each field is read from the key named in its annotation.
     */
    public class UpdatedAddress {

        @SerializedName(value = "id")
        private int mID;
        @SerializedName(value = "consumer_name")
        private String mName;
        @SerializedName(value = "address")
        private String mAddress;
        @SerializedName(value = "address1")
        private String mAddress1;
        @SerializedName(value = "city")
        private String mCity;
        /**
         * cityid and localityid arrive as ints beside the text city and localityname, so an absent
         * id reads as 0 rather than null.
         */
        @SerializedName(value = "cityid")
        private int mCityId;
        @SerializedName(value = "localityid")
        private int mLocalityId;
        @SerializedName(value = "localityname")
        private String mLocalityName;
        /**
         * Filled from the "signin_state" key, not from a key named state.
         */
        @SerializedName(value = "signin_state")
        private String mState;
        @SerializedName(value = "country")
        private String mCountry;
        @SerializedName(value = "pincode")
        private String mPinCode;
        @SerializedName(value = "mobile")
        private String mMobile;

        /**
         * Arguments follow the field order, twelve in all. Many share a type, so swapping two ids
         * or two adjacent strings still compiles.
         */
        public UpdatedAddress(int mID, String mName, String mAddress, String mAddress1, String mCity, int mCityId, int mLocalityId, String mLocalityName, String mState, String mCountry, String mPinCode, String mMobile) {
            this.mID = mID;
            this.mName = mName;
            this.mAddress = mAddress;
            this.mAddress1 = mAddress1;
            this.mCity = mCity;
            this.mCityId = mCityId;
            this.mLocalityId = mLocalityId;
            this.mLocalityName = mLocalityName;
            this.mState = mState;
            this.mCountry = mCountry;
            this.mPinCode = mPinCode;
            this.mMobile = mMobile;
        }

        public int getmID() {
            return mID;
        }

        public String getmName() {
            return mName;
        }

        public String getmAddress() {
            return mAddress;
        }

        public String getmAddress1() {
            return mAddress1;
        }

        public String getmCity() {
            return mCity;
        }

        public int getmCityId() {
            return mCityId;
        }

        public int getmLocalityId() {
            return mLocalityId;
        }

        public String getmLocalityName() {
            return mLocalityName;
        }

        public String getmState() {
            return mState;
        }

        public String getmCountry() {
            return mCountry;
        }

        public String getmPinCode() {
            return mPinCode;
        }

        public String getmMobile() {
            return mMobile;
        }


    }


}
