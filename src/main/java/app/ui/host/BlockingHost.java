package app.ui.host;

/**
 * A screen that holds the user back (back key, leaving) until the content it shows has been
 * clicked; the feed's click listener releases it.
 */
public interface BlockingHost {
    void setBlocked(boolean blocked);
}
