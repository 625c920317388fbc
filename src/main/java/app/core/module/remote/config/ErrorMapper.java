/*
 * Turns numbers, text and failures into single-entry string maps, through static methods on a
 * stateless singleton. Keys and values come from decoded constants. toErrorMap picks the entry by
 * testing the throwable's type, so network, parsing, HTTP and coded errors each map to their own
 * key.
 */
package app.core.module.remote.config;

import android.net.ParseException;

import app.core.text.codec.cipher.StringCipher;

import com.google.gson.JsonParseException;
import com.strings.codec.StringDecoder;

import kotlin.collections.MapsKt;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

import org.json.JSONException;

import retrofit2.HttpException;

import kotlin.Pair;
import runtime.jvm.internal.Preconditions;

public final class ErrorMapper {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    public static final String reportKey = StringCipher.decode(new byte[]{}, 218);
    public static final String paramKey = StringDecoder.decode(new byte[]{}, 46);
    public static final String fieldKey = StringDecoder.decode(new byte[]{}, 41);
    public static final String entryKey = StringDecoder.decode(new byte[]{}, 152);
    private static final String tagKey = StringCipher.decode(new byte[]{}, 2);
    private static final String attrKey = StringDecoder.decode(new byte[]{}, 174);
    private static final String propKey = StringDecoder.decode(new byte[]{}, 77);

    private ErrorMapper() {}

    /**
     * The value is the decimal text of the int, so 42 gives "42".
     */
    public static final Map<String, String> toNumberMap(int value) {
        return MapsKt.mapOf(new Pair<>(StringDecoder.decode(new byte[]{}, 36), String.valueOf(value)));
    }

    /**
     * The instanceof checks run in order and the first match wins. ErrorCodeException is tested
     * after the library types, and none of those types is its supertype, so an earlier branch
     * never takes it.
     */
    public static final Map<String, String> toErrorMap(Throwable throwable) {
        Preconditions.checkNotNull(throwable, StringDecoder.decode(new byte[]{}, 250));
        // Only this branch and the ErrorCodeException branch carry a value from the throwable: the
        // HTTP status code as text, so a 404 response gives "404".
        if (throwable instanceof HttpException) {
            return MapsKt.mapOf(new Pair<>(StringCipher.decode(new byte[]{}, 157), String.valueOf(((HttpException) throwable).code())));
        }
        if (throwable instanceof JsonParseException) {
            return MapsKt.mapOf(new Pair<>(StringCipher.decode(new byte[]{}, 93), StringCipher.decode(new byte[]{}, 209)));
        }
        if (throwable instanceof JSONException) {
            return MapsKt.mapOf(new Pair<>(StringDecoder.decode(new byte[]{}, 102), StringDecoder.decode(new byte[]{}, 146)));
        }
        if (throwable instanceof ParseException) {
            return MapsKt.mapOf(new Pair<>(StringDecoder.decode(new byte[]{}, 128), StringDecoder.decode(new byte[]{}, 20)));
        }
        if (throwable instanceof ConnectException) {
            return MapsKt.mapOf(new Pair<>(StringDecoder.decode(new byte[]{}, 193), StringDecoder.decode(new byte[]{}, 120)));
        }
        if (throwable instanceof UnknownHostException) {
            return MapsKt.mapOf(new Pair<>(StringDecoder.decode(new byte[]{}, 241), StringCipher.decode(new byte[]{}, 93)));
        }
        // The value combines a decoded prefix with the exception's numeric code.
        if (throwable instanceof ErrorCodeException) {
            return MapsKt.mapOf(new Pair<>(StringCipher.decode(new byte[]{}, 209),
                    Preconditions.concat(StringDecoder.decode(new byte[]{}, 72), ((ErrorCodeException) throwable).getCode())));
        }
        // Any other throwable, including a plain IllegalStateException, falls through to this
        // fixed entry.
        return MapsKt.mapOf(new Pair<>(StringCipher.decode(new byte[]{}, 86), StringCipher.decode(new byte[]{}, 173)));
    }

    /**
     * The text is stored unchanged as the map's only value.
     */
    public static final Map<String, String> toTextMap(String text) {
        Preconditions.checkNotNull(text, StringCipher.decode(new byte[]{}, 93));
        return MapsKt.mapOf(new Pair<>(StringCipher.decode(new byte[]{}, 60), text));
    }
}
