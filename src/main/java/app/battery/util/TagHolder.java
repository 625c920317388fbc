package app.battery.util;

/**
 * Only holds a shared instance; it declares no other fields or methods.
 */
public final class TagHolder {
    public static final TagHolder instance = new TagHolder();
}
