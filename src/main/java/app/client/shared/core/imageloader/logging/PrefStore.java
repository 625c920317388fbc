/*
 * Logger whose tag is one static field, set when the class loads and replaceable at any time
 * through setTag.
 */
package app.client.shared.core.imageloader.logging;

import app.core.base.diagnostics.logging.LogWriter;

public final class PrefStore extends LogWriter {
    public static final PrefStore INSTANCE;
    private static String tag;

    private PrefStore() {
    }

    @Override
    public String getTag() {
        return tag;
    }

    static {
        INSTANCE = new PrefStore();
        tag = EvreZa.iIllLII1LL.ILlI1I1Ill1IL.IL1LLLii.IL1LLLii.IL1LLLii.IL1LLLii(new byte[]{}, 14);
    }

    @Override
    public void setTag(String tag) {
        PrefStore.tag = tag;
    }
}
