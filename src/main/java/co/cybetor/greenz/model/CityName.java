/*
 * Gson mapping of one city: its id, its name and the localities under it, read from the "locality"
 * array. The list is kept as given, so it is null if that key is missing from the JSON.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityName {
    @SerializedName("cityid")
    private int mCityId;

    @SerializedName("cityname")
    private String mCityName;

    @SerializedName("locality")
    private List<LocalityName> mLocalityNameList;

    public CityName(int mCityId, String mCityName, List<LocalityName> mLocalityNameList) {
        this.mCityId = mCityId;
        this.mCityName = mCityName;
        this.mLocalityNameList = mLocalityNameList;
    }

    public int getmCityId() {
        return mCityId;
    }

    public String getmCityName() {
        return mCityName;
    }

    public List<LocalityName> getmLocalityNameList() {
        return mLocalityNameList;
    }
}
