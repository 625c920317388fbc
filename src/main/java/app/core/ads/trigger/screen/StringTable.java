package app.core.ads.trigger.screen;

/** Normalises the texts and keys the trigger screens show or look up. */
public final class StringTable {
    public static final StringTable INSTANCE = new StringTable();

    private StringTable() {
    }

    /** The text without surrounding blanks; null stays null. */
    public static String lookup(String text) {
        return text == null ? null : text.trim();
    }
}
