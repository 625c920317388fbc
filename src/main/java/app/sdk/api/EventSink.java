package app.sdk.api;

import app.util.text.codec.bytes.ByteDecoder;

public interface EventSink {

    void send(String eventId, String properties, int level);

    boolean isReady();

    final class Defaults {
        // Each bit set in mask replaces the corresponding argument with its default value.
        public static void send(EventSink sink, String eventId, String properties, int level, int mask, Object unused) {
            if (unused != null) {
                throw new UnsupportedOperationException(ByteDecoder.decode(new byte[]{}, 228));
            }
            sink.send((mask & 1) != 0 ? ByteDecoder.decode(new byte[]{}, 91) : eventId, properties, (mask & 4) != 0 ? 4 : level);
        }
    }
}
