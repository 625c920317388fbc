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

    /** Folds a field's hash (0 for null) into the running hash: (hash + fieldHash) * multiplier. */
    public static int mixHash(Object field, int hash, int multiplier) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }
}
