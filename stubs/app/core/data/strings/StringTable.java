// Stand-in for the app's missing hidden-string table (app.core.data.strings.StringTable): each entry
// is one of the app's hidden strings. It decodes nothing, so every entry is "" here.
package app.core.data.strings;

public final class StringTable {
    private StringTable() {
    }

    public static String getEntry432() {
        return "";
    }

    public static String getTag() {
        return "";
    }
}
