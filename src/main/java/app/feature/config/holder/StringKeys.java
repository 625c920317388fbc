/*
 * Holds string constants produced at class initialization by passing empty byte arrays and numeric
 * arguments to TextDecoder or StringDecoder, plus two names read from AppSettings.INSTANCE. The
 * static getters and the KeysAccessor in instance both return those stored names, so callers see
 * the values captured when the class loaded, not a fresh read of AppSettings.
 */
package app.feature.config.holder;

import app.common.core.route.settings.AppSettings;
import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StringKeys {
    /**
     * Shared accessor, built through the marker constructor because the no-argument constructor is
     * private.
     */
    public static final KeysAccessor instance = new KeysAccessor(null);
    /**
     * Read once during class initialization; being final, it does not follow later changes in
     * AppSettings.
     */
    private static final String defaultName = AppSettings.INSTANCE.defaultName();
    private static final String fallbackName = AppSettings.INSTANCE.fallbackName();
    /**
     * Every key below is decoded during static initialization, so an exception from a decoder
     * surfaces as a class-initialization error on first use of StringKeys.
     */
    public static final String idKey = TextDecoder.decode(new byte[]{}, 19);
    public static final String layoutTag = StringDecoder.decode(new byte[]{}, 145);
    public static final String nameKey = StringDecoder.decode(new byte[]{}, 167);
    public static final String pathKey = StringDecoder.decode(new byte[]{}, 177);
    public static final String rootTag = StringDecoder.decode(new byte[]{}, 106);
    public static final String sizeKey = TextDecoder.decode(new byte[]{}, 179);
    public static final String tagSuffix = StringDecoder.decode(new byte[]{}, 108);
    public static final String titleKey = StringDecoder.decode(new byte[]{}, 3);
    public static final String valueKey = TextDecoder.decode(new byte[]{}, 163);
    public static final String typeKey = TextDecoder.decode(new byte[]{}, 125);
    public static final String modeKey = TextDecoder.decode(new byte[]{}, 175);
    public static final String stateKey = StringDecoder.decode(new byte[]{}, 102);
    public static final String indexKey = StringDecoder.decode(new byte[]{}, 4);
    public static final String countKey = TextDecoder.decode(new byte[]{}, 191);
    public static final String flagKey = StringDecoder.decode(new byte[]{}, 103);
    public static final String dataKey = TextDecoder.decode(new byte[]{}, 252);
    public static final String extraKey = TextDecoder.decode(new byte[]{}, 187);
    public static final String itemKey = StringDecoder.decode(new byte[]{}, 154);
    public static final String groupKey = StringDecoder.decode(new byte[]{}, 104);
    public static final String orderKey = StringDecoder.decode(new byte[]{}, 138);
    public static final String labelKey = TextDecoder.decode(new byte[]{}, 228);
    /**
     * Uses the same decoder and the same arguments as countKey.
     */
    public static final String codeKey = TextDecoder.decode(new byte[]{}, 191);
    public static final String sourceKey = StringDecoder.decode(new byte[]{}, 127);
    public static final String targetKey = TextDecoder.decode(new byte[]{}, 113);
    public static final String entryKey = TextDecoder.decode(new byte[]{}, 23);
    public static final String originKey = StringDecoder.decode(new byte[]{}, 105);

    /**
     * Instance-side view of the two names; each getter forwards to the matching static method of
     * the outer class.
     */
    public static final class KeysAccessor {
        private KeysAccessor() {
        }

        public final String getFallbackName() {
            return StringKeys.getFallbackName();
        }

        public final String getDefaultName() {
            return StringKeys.getDefaultName();
        }

        // Constructor taking the default-constructor marker.
        public KeysAccessor(DefaultConstructorMarker marker) {
            // The marker argument is ignored; this overload only lets outer code build the
            // accessor while the no-argument constructor stays private.
            this();
        }
    }

    public static final String getFallbackName() {
        return fallbackName;
    }

    public static final String getDefaultName() {
        return defaultName;
    }
}
