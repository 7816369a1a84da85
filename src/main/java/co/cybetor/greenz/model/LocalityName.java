/*
 * Pairs a locality id with its display name, both read by Gson from the "localityid" and
 * "localityname" keys. An absent id reads as 0 and an absent name as null.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class LocalityName {

    @SerializedName(value = "localityid")
    private int mLocalityId;
    @SerializedName(value = "localityname")
    private String mLocalityName;

    public LocalityName(int mLocalityId, String mLocalityName) {
        this.mLocalityId = mLocalityId;
        this.mLocalityName = mLocalityName;
    }

    public int getmLocalityId() {
        return mLocalityId;
    }

    public String getmLocalityName() {
        return mLocalityName;
    }
}
