package app.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * Daily block of a forecast response.
 */
public final class ResultCallback {
    @SerializedName("status")
    private String status = "";

    public final String getStatus() {
        return status;
    }
}
