// Stand-in for the missing hidden-string decoder. It decodes nothing:
// each method just returns the given bytes as text (UTF-8).
package com.y.f;

import java.nio.charset.StandardCharsets;

public final class HCum {
    private HCum() {
    }

    public static String IL1LLLii(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
