/*
 * Names the integer codes 0 to 6, each CODE_n equal to n. The five set in the static block are not
 * compile-time constants, so they cannot be switch case labels.
 */
package app.core.common;

public class StateCodes {
    public static final int CODE_0;
    public static final int CODE_1;
    public static final int CODE_2 = 2;
    public static final int CODE_3;
    public static final int CODE_4;
    public static final int CODE_5 = 5;
    public static final int CODE_6;

    static {
        CODE_4 = 4;
        CODE_0 = 0;
        CODE_3 = 3;
        CODE_6 = 6;
        CODE_1 = 1;
    }
}
