/*
 * Holds one server answer, with Gson filling each field from the JSON key named in its
 * SerializedName annotation. Callers read the outcome through isSuccess and isError, which test
 * only the code, and read the payload through getData. Companion.error builds a failed answer
 * locally with null data, an empty status and a zero timestamp.
 */
package sdk.client.library.core.network.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The server's answer envelope: a code (200 on success), a message, the data, a status and the server time. */
public final class ApiResponse<T> {
    /**
     * isSuccess compares with this exact value, so any other code, including the 0 that the
     * default constructor fills in, counts as an error.
     */
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_ERROR = -1;
    /**
     * A single shared instance, reached as ApiResponse.Companion, whose error methods build failed
     * answers.
     */
    public static final Companion Companion = new Companion();

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T data;
    @SerializedName("status")
    private String status;
    @SerializedName("timestamp")
    private Long timestamp;

    public ApiResponse(int code, String message, T data, String status, Long timestamp) {
        this.code = code;
        this.message = message;
        this.data = data;
        this.status = status;
        this.timestamp = timestamp;
    }

    /** Kotlin's default-arguments constructor: each bit of mask set takes the default (0, "", null, "", 0). */
    public ApiResponse(int code, String message, T data, String status, Long timestamp, int mask,
                       DefaultConstructorMarker marker) {
        // Each mask bit swaps one argument for its default. For example, mask 6 (bits 2 and 4)
        // keeps code, status and timestamp but sets message to "" and data to null, while mask 31
        // gives (0, "", null, "", 0L).
        this((mask & 1) != 0 ? 0 : code, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? null : data,
                (mask & 8) != 0 ? "" : status, (mask & 16) != 0 ? Long.valueOf(0L) : timestamp);
    }

    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final T getData() {
        return data;
    }

    public final void setData(T data) {
        this.data = data;
    }

    /**
     * Only an exact 200 counts as success; the code alone decides, and message, status and data
     * are not looked at.
     */
    public final boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public final boolean isError() {
        return !isSuccess();
    }

    public static final class Companion {
        private Companion() {
        }

        public final <T> ApiResponse<T> error(int code, String message) {
            // The answer carries no data, so callers must check isError before they use getData.
            return new ApiResponse<>(code, message, null, "", 0L);
        }

        /** {@link #error} with the code defaulted to {@link #CODE_ERROR} when bit 1 of mask is set. */
        public static ApiResponse error$default(Companion companion, int code, String message, int mask, Object marker) {
            // companion must not be null, since error is called on it. For example,
            // error$default(c, 5, "x", 1, null) returns code -1 with message "x", while mask 0
            // keeps code 5.
            return companion.error((mask & 1) != 0 ? CODE_ERROR : code, message);
        }
    }
}
