package app.core.ads.trigger.screen;

public final class TextUtilsKt {

    public static final String normalizeText(String input) {
        return StringTable.INSTANCE.lookup(input);
    }
}
