/*
 * Holds a server reply that Gson fills through the SerializedName field names, giving a caller
 * status, code, message and a typed data payload. isSuccess tests the status against one fixed
 * expected string.
 */
package app.net.signing;

import app.support.text.codec.strings.EncodedStrings;
import com.google.gson.annotations.SerializedName;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse<T> {
    /**
     * Stays null when the reply carries no such field.
     */
    @SerializedName("data")
    private T data;

    @SerializedName("code")
    private String code = StringDecoder.decode(new byte[]{}, 93);

    @SerializedName("message")
    private String message = "";

    @SerializedName("status")
    private String status = "";

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String value) {
        // Throws on null through the Kotlin check, as setCode does; setMessage and setData accept
        // any value.
        Intrinsics.checkNotNullParameter(value, EncodedStrings.decode(new byte[]{}, 247));
        this.status = value;
    }

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 33));
        this.code = value;
    }

    public final boolean isSuccess() {
        // areEqual is null-safe, so a status that Gson sets to null gives false rather than
        // throwing.
        return Intrinsics.areEqual(this.status, EncodedStrings.decode(new byte[]{}, 99));
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final T getData() {
        return this.data;
    }

    public final void setData(T t) {
        this.data = t;
    }
}
