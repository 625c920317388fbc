// Stand-in for a missing hidden-string helper. It decodes nothing (the bytes are taken as
// UTF-8 text) and does the StringBuilder work its callers expect.
package app.runtime.builders.codec;

import java.nio.charset.StandardCharsets;

public final class StringAppender {
    private StringAppender() {
    }

    public static String appendAndFinish(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendWithKey(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendWithValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
