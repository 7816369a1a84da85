/*
 * Weekly menu reply: an int status and the "data" array of DataValue items. It implements
 * Serializable for Java serialization, which succeeds only when each DataValue in the list is
 * itself Serializable. The setters allow both values to be replaced after parsing.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("unused")
public class WeeklyMenuResponse implements Serializable {

    @SerializedName(value = "status")
    private int status;
    @SerializedName(value = "data")
    private ArrayList<DataValue> data;

    public WeeklyMenuResponse(int status, ArrayList<DataValue> data) {
        this.status = status;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public ArrayList<DataValue> getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(ArrayList<DataValue> data) {
        this.data = data;
    }
}
