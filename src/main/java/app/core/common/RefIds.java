/*
 * Holds integer view ids as constants; the private constructor blocks instances. Fields with
 * initializers are compile-time constants that javac copies into callers, while the three set in
 * the static block are read from this class at run time.
 */
package app.core.common;

public final class RefIds {

    public static final int ref_arrow = 2131297679;
    public static final int ref_debug = 2131297681;
    public static final int ref_desc = 2131297682;
    public static final int ref_refresh_ol = 2131297684;
    public static final int ref_text2;
    public static final int ref_text3;
    public static final int ref_title;
    public static final int ref_versions = 2131297689;
    public static final int webView = 2131298394;

    static {
        ref_text2 = 2131297685;
        ref_text3 = 2131297686;
        ref_title = 2131297688;
    }

    private RefIds() {
    }
}
