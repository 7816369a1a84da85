package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One day of the weekly menu reply: its date (yyyy-MM-dd) and the items offered on it.
 */
@SuppressWarnings("unused")
public class DataValue implements Serializable {

    @SerializedName(value = "date")
    private String date;
    @SerializedName(value = "items")
    private ArrayList<Items> items;

    public String getDate() {
        return date;
    }

    public ArrayList<Items> getItems() {
        return items;
    }
}
