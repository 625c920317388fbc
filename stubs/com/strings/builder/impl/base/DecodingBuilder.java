// Stand-in for a missing hidden-string helper. It decodes nothing (the bytes are taken as
// UTF-8 text) and does the StringBuilder work its callers expect.
package com.strings.builder.impl.base;

import java.nio.charset.StandardCharsets;

public final class DecodingBuilder {
    private DecodingBuilder() {
    }

    public static String decodeHeader(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String decodePath(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static StringBuilder createBuilder(Object start) {
        return new StringBuilder(String.valueOf(start));
    }
}
