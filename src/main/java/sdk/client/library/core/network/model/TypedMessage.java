package sdk.client.library.core.network.model;

import com.google.gson.annotations.SerializedName;

/** One entry of the server's list answers (for instance an app version): its type and its text. */
public final class TypedMessage {
    @SerializedName("type")
    private String type;
    @SerializedName("message")
    private String message;

    public final String getType() {
        return type;
    }

    public final String getMessage() {
        return message;
    }
}
