/*
 * A BiConsumer of a string and an integer, paired with priority levels 1 and 2 and four tag
 * strings. Each tag is declared both on the interface and on the nested ReporterConstants.
 */
package app.module.settings.value.provider;

import app.util.text.codec.bytes.ByteDecoder;

import com.strings.codec.StringDecoder;

import io.reactivex.rxjava3.functions.BiConsumer;

public interface ReporterTags extends BiConsumer<String, Integer> {

    final class ReporterConstants {
        /**
         * The priority values match the interface's own constants, so either set can be used for
         * them.
         */
        public static final int PRIORITY_HIGH = 2;
        public static final int PRIORITY_LOW = 1;
        public static final ReporterTags.ReporterConstants holder = new ReporterConstants();
        /**
         * These tags are decoded with different arguments than the same-named interface constants,
         * so the nested and interface tags are separate values.
         */
        public static final String tagPrimary = ByteDecoder.decode(new byte[]{}, 77);
        public static final String tagSecondary = ByteDecoder.decode(new byte[]{}, 180);
        public static final String tagThird = ByteDecoder.decode(new byte[]{}, 76);
        public static final String tagFallback = StringDecoder.decode(new byte[]{}, 101);

        private ReporterConstants() {
        }
    }
    /**
     * Reuses the nested class's own instance, so both holder names refer to one object.
     */
    public static final ReporterTags.ReporterConstants holder = ReporterConstants.holder;
    public static final int PRIORITY_HIGH = 2;
    public static final int PRIORITY_LOW = 1;
    public static final String tagPrimary = StringDecoder.decode(new byte[]{}, 221);
    public static final String tagSecondary = ByteDecoder.decode(new byte[]{}, 67);
    public static final String tagThird = StringDecoder.decode(new byte[]{}, 168);
    public static final String tagFallback = StringDecoder.decode(new byte[]{}, 98);
}
