// Stand-in for a missing hidden-string helper. It decodes nothing (the bytes are taken as
// UTF-8 text) and does the StringBuilder work its callers expect.
package com.core.util.lang;

import java.nio.charset.StandardCharsets;

public final class ModelSupport {
    private ModelSupport() {
    }

    public static String finishWithDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
