package EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.IL1LLLii.tag;

import app.core.base.diagnostics.logging.LogWriter;

import com.strings.codec.StringDecoder;

public final class TagHolder extends LogWriter {

    public static final TagHolder INSTANCE = new TagHolder();

    private static String tag = StringDecoder.decode(new byte[]{}, 251);

    private TagHolder() {
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void setTag(String newTag) {
        tag = newTag;
    }
}
