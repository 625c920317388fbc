// Stand-in for the missing hidden-string decoder. It decodes nothing:
// each method just returns the given bytes as text (UTF-8).
package EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii;

import java.nio.charset.StandardCharsets;

public final class IL1LLLii {
    private IL1LLLii() {
    }

    public static String IL1LLLii(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
