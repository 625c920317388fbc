/*
 * Callback that reports whether initialization succeeded, with a string argument.
 */
package ad.manager;

public interface ADInitListener {
    void onInitResult(boolean success, String s);
}
