// Stand-in for the missing hidden-string decoder. It decodes nothing:
// each method just returns the given bytes as text (UTF-8).
package app.common.text.codec;

import java.nio.charset.StandardCharsets;

public final class ResultCallback {
    public static final ResultCallback INSTANCE = new ResultCallback();

    private ResultCallback() {
    }

    public String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
