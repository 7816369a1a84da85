/*
 * Top-level reply to the city lookup: a numeric status plus the "cities" array. Each city holds
 * its own locality list, so the data forms a city-to-localities tree.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityandLocality {
    @SerializedName("status")
    private int mStatus;

    @SerializedName("cities")
    private List<CityName> mCityName;

    public CityandLocality(int mStatus, List<CityName> mCityName) {
        this.mStatus = mStatus;
        this.mCityName = mCityName;
    }

    public int getmStatus() {
        return mStatus;
    }

    public List<CityName> getmCityName() {
        return mCityName;
    }
}
