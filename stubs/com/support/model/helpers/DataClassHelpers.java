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

    /** (hash + value.hashCode()) * multiplier, one step of a data-class hashCode (no decoding involved). */
    public static int addHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
