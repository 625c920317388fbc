package crashguard.core.api;

/** Told of each error the crash guard catches: a message (may be null) and the exception. */
public interface ErrorListener {
    void onError(String message, Exception exception);
}
