/*
 * Holds integer mode constants: six distinct non-zero codes from 0x1 to 0x6, plus a default of
 * zero. Nothing in this class reads them.
 */
package app.feature.main.list;

public class ListObserver {

    public static final int MODE_RAW = 0x1;

    public static final int MODE_FILTERED = 0x2;

    public static final int MODE_SUMMARY = 0x3;

    public static final int MODE_NSFW = 0x4;

    public static final int MODE_NETWORK = 0x5;

    public static final int MODE_NO_WATERMARK = 0x6;

    public static final int MODE_DEFAULT = 0;

}
