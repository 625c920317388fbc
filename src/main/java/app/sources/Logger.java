package app.sources;

/**
 * Holder of the bases of the forecast's dated entries: {@link DateEntry} extends {@link Entry} and
 * {@link DateRecord} extends {@link Record}, each adding its "date" field. No caller reads a member of the
 * bases, so they declare none.
 */
public final class Logger {
    private Logger() {
    }

    public static class Entry {
    }

    public static class Record {
    }
}
