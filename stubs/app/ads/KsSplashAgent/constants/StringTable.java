// Stand-in for a missing table of hidden strings (the broadcast action and extra keys the network monitor reads).
// Like the decoder stand-ins it decodes nothing: each entry is the empty text its hidden bytes give here.
package app.ads.KsSplashAgent.constants;

public final class StringTable {
    private StringTable() {
    }

    public static String getString03() {
        return "";
    }

    public static String getExtraStateKey() {
        return "";
    }

    public static String getExtraConnectedKey() {
        return "";
    }
}
