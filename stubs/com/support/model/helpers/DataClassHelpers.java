// Stand-in for a missing hidden-string helper. It decodes nothing (the bytes are taken as
// UTF-8 text) and does the StringBuilder work its callers expect.
package com.support.model.helpers;

import java.nio.charset.StandardCharsets;

public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static String appendAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
