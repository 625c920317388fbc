/*
 * Stateless singleton whose methods each hand a decoded key and a value to
 * EventBus.INSTANCE.publishIfNew; logValue and logLevel send their int argument as text, while
 * logPair and logEvent send two decoded constants.
 */
package app.bootstrap;

import com.strings.codec.StringDecoder;

import app.util.text.codec.bytes.ByteDecoder;
import app.events.impl.EventBus;

public final class LogShortcuts {

    public static final LogShortcuts INSTANCE = new LogShortcuts();

    private LogShortcuts() {
    }

    public final void logValue(int value) {
        // The int is sent as its decimal text, so 42 becomes "42".
        EventBus.INSTANCE.publishIfNew(ByteDecoder.decode(new byte[]{}, 48), String.valueOf(value));
    }

    public final void logPair() {
        EventBus.INSTANCE.publishIfNew(ByteDecoder.decode(new byte[]{}, 203), ByteDecoder.decode(new byte[]{}, 140));
    }

    public final void logEvent() {
        EventBus.INSTANCE.publishIfNew(StringDecoder.decode(new byte[]{}, 219), ByteDecoder.decode(new byte[]{}, 166));
    }

    public final void logLevel(int level) {
        EventBus.INSTANCE.publishIfNew(StringDecoder.decode(new byte[]{}, 162), String.valueOf(level));
    }
}
