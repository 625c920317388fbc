package app.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * Realtime block of a forecast response.
 */
public final class CoroutineUtils {
    @SerializedName("status")
    private String status = "";

    public final String getStatus() {
        return status;
    }
}
