/*
 * Exposes one object, created when the class loads, whose tag getter and setter share a single
 * static string that starts as a decoder result.
 */
package app.core.lib.log.settings.impl;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;
import app.core.base.diagnostics.logging.LogWriter;

/**
 * Single shared instance that holds a replaceable tag value.
 */
public final class AppSettings extends LogWriter {
    public static final AppSettings instance = new AppSettings();

    private static String tag = app.text.codec.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 183);

    private AppSettings() {
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void setTag(String logTag) {
        // The argument goes through a precondition check before assignment, so the tag changes
        // only if that call returns.
        Preconditions.checkNotNull(logTag, StringDecoder.decode(new byte[]{}, 17));
        tag = logTag;
    }
}
