/*
 * Static entry points that null-check their arguments and forward an event id and properties to
 * the sink from LoggerProvider. The mask-taking overloads apply defaults, then delegate to the
 * three-argument logMessage.
 */
package app.session.logging;

import app.util.text.codec.bytes.ByteDecoder;
import app.sdk.api.EventSink;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

public final class MessageLogger {

    public static final void logMessage(Object source, String eventId, String properties) {
        Preconditions.checkNotNullParameter(source, StringDecoder.decode(new byte[]{}, 113));
        Preconditions.checkNotNullParameter(eventId, ByteDecoder.decode(new byte[]{}, 84));
        Preconditions.checkNotNullParameter(properties, ByteDecoder.decode(new byte[]{}, 130));
        // Mask 4 makes the sink receive level 4 instead of the 0 passed here; eventId is kept
        // because bit 1 is clear, and source is only checked, never sent.
        EventSink.Defaults.send(LoggerProvider.INSTANCE.getLogger(), eventId, properties, 0, 4, null);
    }

    // Bit 1 of mask replaces eventId with its default value.
    public static void logMessageWithDefaults(Object source, String eventId, String properties, int mask, Object unused) {
        logMessage(source, (mask & 1) != 0 ? StringDecoder.decode(new byte[]{}, 106) : eventId, properties);
    }

    // The same defaults call under the name the event bus uses.
    public static void logMessage(Object source, String eventId, String properties, int mask, Object unused) {
        logMessageWithDefaults(source, eventId, properties, mask, unused);
    }
}
