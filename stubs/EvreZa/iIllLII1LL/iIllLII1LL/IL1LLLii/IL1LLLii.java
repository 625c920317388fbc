// Stand-in for a missing hidden-string helper. It decodes nothing (the bytes are taken as
// UTF-8 text) and does the StringBuilder work its callers expect.
package EvreZa.iIllLII1LL.iIllLII1LL.IL1LLLii;

import java.nio.charset.StandardCharsets;

public final class IL1LLLii {
    private IL1LLLii() {
    }

    public static String IiI1l1iLIl1(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    public static String iI111LiIllL(String first, Object second) {
        return first + second;
    }
}
