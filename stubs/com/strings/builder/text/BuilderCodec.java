// Stand-in for a missing hidden-string helper. It decodes nothing (the bytes are taken as
// UTF-8 text) and does the StringBuilder work its callers expect.
package com.strings.builder.text;

import java.nio.charset.StandardCharsets;

public final class BuilderCodec {
    private BuilderCodec() {
    }

    public static String appendAndToString(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
