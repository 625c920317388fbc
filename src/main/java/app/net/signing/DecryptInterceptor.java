/*
 * Rewrites each HTTP response so that an encrypted field inside a JSON body is replaced by its
 * decrypted JSON object before later handlers see it. intercept reads the whole body, passes it
 * through decryptData, and rebuilds the response with the result under the original media type. If
 * parsing or decryption fails, the error is printed and passed to the throttle, and the body goes
 * on unchanged. lastErrorTime is the only state kept across calls.
 */
package app.net.signing;

import app.prefs.AesCipher;
import app.support.text.codec.strings.EncodedStrings;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class DecryptInterceptor implements Interceptor {
    /**
     * Milliseconds of the last error that passed the throttle; it starts at zero, so the first
     * error passes.
     */
    private long lastErrorTime;

    // Handles at most one error every five seconds.
    private final void logErrorThrottled(Exception error) {
        long currentTime = System.currentTimeMillis();
        // Example: after an error passes at 0 ms, one at 3000 ms is dropped, and one at 6000 ms
        // passes and becomes the new reference.
        if (currentTime - this.lastErrorTime < TimeUnit.SECONDS.toMillis(5)) {
        } else {
            this.lastErrorTime = currentTime;
            error.getClass().getSimpleName();
        }
    }

    // If the response carries a non-empty encrypted field, it is decrypted and stored back as a JSON object.
    private final String decryptData(String responseBody) throws Exception {
        JSONObject responseJson = new JSONObject(responseBody);
        if (responseJson.has(StringDecoder.decode(new byte[]{}, 32))) {
            String encryptedData = responseJson.getString(EncodedStrings.decode(new byte[]{}, 232));
            Intrinsics.checkNotNullExpressionValue(encryptedData, EncodedStrings.decode(new byte[]{}, 46));
            if (!(encryptedData.length() == 0)) {
                String decryptedData = AesCipher.decrypt(encryptedData);
                // The decrypted text must itself be a JSON object, or the constructor throws and
                // intercept keeps the original body.
                responseJson.put(EncodedStrings.decode(new byte[]{}, 228), new JSONObject(decryptedData));
                String modifiedResponse = responseJson.toString();
                Intrinsics.checkNotNullExpressionValue(modifiedResponse, EncodedStrings.decode(new byte[]{}, 38));
                return modifiedResponse;
            }
        }
        return responseBody;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, EncodedStrings.decode(new byte[]{}, 68));
        Response originalResponse = chain.proceed(chain.request());
        ResponseBody responseBody = originalResponse.body();
        MediaType mediaType = responseBody != null ? responseBody.contentType() : null;
        // string() consumes the body, which is why a new body is built for the returned response.
        String bodyString = responseBody != null ? responseBody.string() : null;
        if (bodyString == null) {
            bodyString = "";
        }
        try {
            bodyString = decryptData(bodyString);
        } catch (Exception e) {
            e.printStackTrace();
            logErrorThrottled(e);
        }
        // Reusing the original media type keeps the content type that downstream parsers expect.
        return originalResponse.newBuilder().body(ResponseBody.Companion.create(bodyString, mediaType)).build();
    }
}
