// Stand-in for the missing hidden-string decoder. It decodes nothing:
// each method just returns the given bytes as text (UTF-8).
// Its builder methods stand in for missing hidden-string helpers: they decode nothing either
// (the bytes are taken as text) and do the StringBuilder work their callers expect.
package app.text.codec.bytes.impl;

import java.nio.charset.StandardCharsets;

public final class ByteStringDecoder {
    private ByteStringDecoder() {
    }

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String appendAndClose(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendDecodedAlt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String buildDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static StringBuilder builderOf(Object start) {
        return new StringBuilder(String.valueOf(start));
    }

    public static String decodeFrom(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String decodeInto(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String decodeWithBuilder(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String finish(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String valueOf(Object value, String suffix) {
        return value + suffix;
    }
}
