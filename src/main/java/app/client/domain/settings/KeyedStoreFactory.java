/*
 * Hands out TagLogger instances from Logger.getLogger whose names all begin with one prefix
 * decoded at class load. createStore uses the bare prefix, forKey adds a colon and a caller's
 * suffix, and getDefault appends a second decoded string. getStore, getTracker and getLogger all
 * delegate to createStore, so they return a logger for the same name.
 */
package app.client.domain.settings;

import app.data.kv.core.logging.tags.Logger;
import app.data.kv.core.logging.tags.Logger.TagLogger;
import app.util.text.codec.bytes.ByteDecoder;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.Preconditions;

public final class KeyedStoreFactory {
    public static final KeyedStoreFactory instance = new KeyedStoreFactory();
    /**
     * Both static names point to the one object built on the line above.
     */
    public static final KeyedStoreFactory INSTANCE = instance;
    /**
     * Decoded once when the class loads; every logger name built below starts with this value.
     */
    private static final String prefix = ByteDecoder.decode(new byte[]{}, 238);

    private KeyedStoreFactory() {
    }

    public final TagLogger createStore() {
        TagLogger logger = Logger.getLogger(prefix);
        // Throws if Logger.getLogger returned null, so callers of this factory never receive null.
        Preconditions.checkNotNullExpressionValue(logger, StringDecoder.decode(new byte[]{}, 155));
        return logger;
    }

    public final TagLogger forKey(String suffix) {
        Preconditions.checkNotNullParameter(suffix, StringDecoder.decode(new byte[]{}, 1));
        // For a suffix such as "sync" the name becomes the prefix followed by ":sync".
        TagLogger logger = Logger.getLogger(prefix + ':' + suffix);
        Preconditions.checkNotNullExpressionValue(logger, StringDecoder.decode(new byte[]{}, 165));
        return logger;
    }

    public final TagLogger getDefault() {
        // Unlike forKey, no colon is inserted here; stringPlus joins the prefix and the decoded
        // suffix directly.
        TagLogger logger = Logger.getLogger(Preconditions.stringPlus(prefix, StringDecoder.decode(new byte[]{}, 191)));
        Preconditions.checkNotNullExpressionValue(logger, StringDecoder.decode(new byte[]{}, 204));
        return logger;
    }

    public final String getPrefix() {
        return prefix;
    }

    public final TagLogger getStore() {
        return createStore();
    }

    // The same logger under the names other callers use.
    public final TagLogger getTracker() {
        return createStore();
    }

    public final TagLogger getLogger() {
        return createStore();
    }
}
