package app.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * Top level of a forecast response: the server's status and the result it carries.
 */
public class ListEnvelope<T> {
    @SerializedName("status")
    private String status = "";
    @SerializedName("result")
    private T result;

    public final String getStatus() {
        return status;
    }

    public final T getResult() {
        return result;
    }
}
