/*
 * Reads only the "status" key, held in the field named success. A missing key reads as 0.
 */
package co.cybetor.greenz.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class SuccessResponse {

    @SerializedName(value = "status")
    private int success;

    public SuccessResponse(int success) {
        this.success = success;
    }

    public int getSuccess() {
        return success;
    }
}
