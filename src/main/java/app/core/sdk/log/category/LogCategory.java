package app.core.sdk.log.category;

/** A named log category; its name is the log tag's prefix. */
public class LogCategory {
    private final String name;

    public LogCategory(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public static final class Kind {
        public static final LogCategory DEFAULT = new LogCategory("sdk");

        private Kind() {
        }
    }
}
